/*
 * Represents an AppPlacementType selection beneath a parent node, carrying only its schema type
 * name and its parent and root links, with no field selectors.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class AppPlacementTypeProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public AppPlacementTypeProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("AppPlacementType"));
  }
}
