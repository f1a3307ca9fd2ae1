/*
 * Selects fields of an AppConfigIcon nested under another projection: documentId() and
 * defaultUrl() each record a leaf field with a null value and return this node, while parent and
 * root come from the node that created it.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class AppConfigIconProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public AppConfigIconProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("AppConfigIcon"));
  }

  public AppConfigIconProjection<PARENT, ROOT> documentId() {
    getFields().put("documentId", null);
    return this;
  }

  public AppConfigIconProjection<PARENT, ROOT> defaultUrl() {
    getFields().put("defaultUrl", null);
    return this;
  }
}
