/*
 * Declares the selection node for the TenantRole GraphQL type; it offers no field selectors, so it
 * only records its type name plus the parent and root it is given.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class TenantRoleProjection<PARENT extends BaseSubProjectionNode<?, ?>,
    ROOT extends BaseSubProjectionNode<?, ?>> extends
    BaseSubProjectionNode<PARENT, ROOT> {
  public TenantRoleProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("TenantRole"));
  }
}
