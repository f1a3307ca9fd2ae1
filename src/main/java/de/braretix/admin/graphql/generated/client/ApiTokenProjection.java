/*
 * Selects fields of an ApiToken value inside a larger projection: token() and expiresAt() each add
 * a leaf entry to the inherited fields map and return this node so they can be chained.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ApiTokenProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public ApiTokenProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("ApiToken"));
  }

  public ApiTokenProjection<PARENT, ROOT> token() {
    getFields().put("token", null);
    return this;
  }

  public ApiTokenProjection<PARENT, ROOT> expiresAt() {
    getFields().put("expiresAt", null);
    return this;
  }
}
