/*
 * Stands for a WikiRoleToReadVersionHistory value in a selection tree. It offers no field methods,
 * so it records only the type name and its place under parent and root.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class WikiRoleToReadVersionHistoryProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public WikiRoleToReadVersionHistoryProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("WikiRoleToReadVersionHistory"));
  }
}
