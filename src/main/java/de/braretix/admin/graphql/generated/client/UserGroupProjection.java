/*
 * Selects fields of a UserGroup under some parent projection. Each method adds one leaf field to
 * the field map and returns this node, so several calls can be chained.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class UserGroupProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public UserGroupProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("UserGroup"));
  }

  public UserGroupProjection<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public UserGroupProjection<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  /**
   * isAllTenantUsersGroup is a leaf like id and name. The tenant root reaches this class through
   * allTenantUsersGroup.
   */
  public UserGroupProjection<PARENT, ROOT> isAllTenantUsersGroup() {
    getFields().put("isAllTenantUsersGroup", null);
    return this;
  }
}
