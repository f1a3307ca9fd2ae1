/*
 * Represents a CoreApp selection under a parent projection such as AppPermissionProjection: it
 * sets only its type name and its parent and root links, and offers no field selectors.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class CoreAppProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public CoreAppProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("CoreApp"));
  }
}
