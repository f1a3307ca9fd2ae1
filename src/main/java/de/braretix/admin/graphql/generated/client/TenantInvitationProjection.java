/*
 * Selects fields of a TenantInvitation object nested under a tenant node; its one selector adds a
 * leaf entry to the fields map and returns this node for chaining.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class TenantInvitationProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<
        ?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public TenantInvitationProjection(PARENT parentNode, ROOT rootNode) {
        super(parentNode, rootNode, Optional.of("TenantInvitation"));
    }

    public TenantInvitationProjection<PARENT, ROOT> tenantInvitationCode() {
        getFields().put("tenantInvitationCode", null);
        return this;
    }
}
