/*
 * Represents an AppRole selection under a parent projection: only the type name and the parent and
 * root links are set, and it offers no field selectors.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class AppRoleProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public AppRoleProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("AppRole"));
  }
}
