/*
 * Selects the custom and default fields of a Color value nested under another projection, each
 * recorded as a leaf entry.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ColorProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public ColorProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("Color"));
  }

  public ColorProjection<PARENT, ROOT> custom() {
    getFields().put("custom", null);
    return this;
  }

  /**
   * The leading underscore avoids the Java keyword default, while the key written is the schema
   * name default.
   */
  public ColorProjection<PARENT, ROOT> _default() {
    getFields().put("default", null);
    return this;
  }
}
