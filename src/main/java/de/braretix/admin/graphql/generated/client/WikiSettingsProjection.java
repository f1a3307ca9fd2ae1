/*
 * Selects fields of WikiSettings, with id as a leaf and roleToReadVersionHistory as a child node.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class WikiSettingsProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public WikiSettingsProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("WikiSettings"));
  }

  public WikiRoleToReadVersionHistoryProjection<WikiSettingsProjection<PARENT, ROOT>, ROOT> roleToReadVersionHistory(
      ) {
    // The child gets this node as parent but this node's own root as root. Its ROOT type therefore
    // stays the top of the tree rather than becoming WikiSettings.
    WikiRoleToReadVersionHistoryProjection<WikiSettingsProjection<PARENT, ROOT>, ROOT> fieldProjection = new WikiRoleToReadVersionHistoryProjection<>(this, this.getRoot());
    getFields().put("roleToReadVersionHistory", fieldProjection);
    return fieldProjection;
  }

  public WikiSettingsProjection<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }
}
