/*
 * Selects fields of an AppPlacement: user() opens a GranteeProjection stored under the key user,
 * type() opens an AppPlacementTypeProjection, and userId() records a scalar leaf and returns this
 * node.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class AppPlacementProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public AppPlacementProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("AppPlacement"));
  }

  public GranteeProjection<AppPlacementProjection<PARENT, ROOT>, ROOT> user() {
    // The schema field is named user, but its selection uses the Grantee projection type. The
    // child keeps this tree's root, so deep chains share one root.
    GranteeProjection<AppPlacementProjection<PARENT, ROOT>, ROOT> fieldProjection = new GranteeProjection<>(this, this.getRoot());
    getFields().put("user", fieldProjection);
    return fieldProjection;
  }

  public AppPlacementTypeProjection<AppPlacementProjection<PARENT, ROOT>, ROOT> type() {
    AppPlacementTypeProjection<AppPlacementProjection<PARENT, ROOT>, ROOT> fieldProjection = new AppPlacementTypeProjection<>(this, this.getRoot());
    getFields().put("type", fieldProjection);
    return fieldProjection;
  }

  public AppPlacementProjection<PARENT, ROOT> userId() {
    getFields().put("userId", null);
    return this;
  }
}
