/*
 * Selects fields of a TenantPermission object. tenant(), grantee() and role() each add a child
 * projection under their field name and return it for nested selection. id(), tenantId() and
 * granteeId() add leaf entries and return this node. Children receive this node as parent and the
 * inherited root unchanged, so the root type stays fixed at any depth.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class TenantPermissionProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<
        ?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public TenantPermissionProjection(PARENT parentNode, ROOT rootNode) {
        super(parentNode, rootNode, Optional.of("TenantPermission"));
    }

    /**
     * tenant() returns a full TenantProjection, so a query can go from a tenant to its permissions
     * and back to a tenant again, with each level adding a new node.
     */
    public TenantProjection<TenantPermissionProjection<PARENT, ROOT>, ROOT> tenant() {
        TenantProjection<TenantPermissionProjection<PARENT, ROOT>, ROOT> projection =
                new TenantProjection<>(this, getRoot());
        getFields().put("tenant", projection);
        return projection;
    }

    public GranteeProjection<TenantPermissionProjection<PARENT, ROOT>, ROOT> grantee() {
        GranteeProjection<TenantPermissionProjection<PARENT, ROOT>, ROOT> projection =
                new GranteeProjection<>(this, getRoot());
        getFields().put("grantee", projection);
        return projection;
    }

    public TenantRoleProjection<TenantPermissionProjection<PARENT, ROOT>, ROOT> role() {
        TenantRoleProjection<TenantPermissionProjection<PARENT, ROOT>, ROOT> projection =
                new TenantRoleProjection<>(this, getRoot());
        getFields().put("role", projection);
        return projection;
    }

    public TenantPermissionProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public TenantPermissionProjection<PARENT, ROOT> tenantId() {
        getFields().put("tenantId", null);
        return this;
    }

    public TenantPermissionProjection<PARENT, ROOT> granteeId() {
        getFields().put("granteeId", null);
        return this;
    }
}
