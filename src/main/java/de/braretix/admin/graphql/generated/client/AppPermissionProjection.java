/*
 * Selects fields of an AppPermission. The scalar selectors id(), tenantId() and granteeId() record
 * leaf entries and return this node for chaining. app(), grantee() and role() each create a child
 * projection with this node as parent and the shared root, store it under the field name and
 * return the child, so the caller continues inside that nested selection.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class AppPermissionProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public AppPermissionProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("AppPermission"));
  }

  public CoreAppProjection<AppPermissionProjection<PARENT, ROOT>, ROOT> app() {
    // The child is built with this node as parent, and the root is passed through, so navigation
    // back up stays typed.
    CoreAppProjection<AppPermissionProjection<PARENT, ROOT>, ROOT> fieldProjection = new CoreAppProjection<>(this, this.getRoot());
    getFields().put("app", fieldProjection);
    return fieldProjection;
  }

  public GranteeProjection<AppPermissionProjection<PARENT, ROOT>, ROOT> grantee() {
    GranteeProjection<AppPermissionProjection<PARENT, ROOT>, ROOT> fieldProjection = new GranteeProjection<>(this, this.getRoot());
    // As with every nested selector here, calling grantee() again puts a new child under the same
    // key and drops whatever the old child had selected.
    getFields().put("grantee", fieldProjection);
    return fieldProjection;
  }

  public AppRoleProjection<AppPermissionProjection<PARENT, ROOT>, ROOT> role() {
    AppRoleProjection<AppPermissionProjection<PARENT, ROOT>, ROOT> fieldProjection = new AppRoleProjection<>(this, this.getRoot());
    getFields().put("role", fieldProjection);
    return fieldProjection;
  }

  public AppPermissionProjection<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public AppPermissionProjection<PARENT, ROOT> tenantId() {
    getFields().put("tenantId", null);
    return this;
  }

  public AppPermissionProjection<PARENT, ROOT> granteeId() {
    getFields().put("granteeId", null);
    return this;
  }
}
