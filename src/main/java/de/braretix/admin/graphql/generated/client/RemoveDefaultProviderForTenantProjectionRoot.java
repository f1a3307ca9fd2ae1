/*
 * Records which fields of an IdentityProviderConfig result a GraphQL client wants back, building
 * the selection in the field map it inherits from the DGS codegen base node. Each leaf selector
 * stores its field name with a null value and returns this root so calls can be chained. The one
 * nested selector, targets, stores a child projection under its name and returns that child so its
 * sub-fields can be chosen. Nothing is sent from here; the node only records the selection.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * The P and R parameters exist to satisfy the base class; this root passes null for both, and its
 * child is typed with this class in both places.
 */
public class RemoveDefaultProviderForTenantProjectionRoot<P extends com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode<?, ?>, R extends com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<P, R> {
  public RemoveDefaultProviderForTenantProjectionRoot() {
    
    // Parent and root are null because this node is the top of its projection tree; the Optional
    // tags the node with the schema type name IdentityProviderConfig.
    super(null, null, Optional.of("IdentityProviderConfig"));
  }

  /**
   * Passes this as both parent and root to the new IdpClientTargetProjection, so the child's chain
   * leads back here. Calling targets() again puts a fresh child under the same key, which replaces
   * the earlier child and any fields chosen on it.
   */
  public de.braretix.admin.graphql.generated.client.IdpClientTargetProjection<de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R>> targets() {
    de.braretix.admin.graphql.generated.client.IdpClientTargetProjection<de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.IdpClientTargetProjection<de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R>>(this, this);
    getFields().put("targets", fieldProjection);
    return fieldProjection;
  }

  /**
   * A null value marks a leaf with no sub-selection. For example, root.id().idpName().enabled()
   * leaves three keys, and repeating a selector only rewrites its existing key.
   */
  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> id() {
    getFields().put("id", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> idpName() {
    getFields().put("idpName", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> clientId() {
    getFields().put("clientId", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> clientSecret() {
    getFields().put("clientSecret", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> redirectUri() {
    getFields().put("redirectUri", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> userNameAttribute() {
    getFields().put("userNameAttribute", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> scope() {
    getFields().put("scope", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> authorizationUri() {
    getFields().put("authorizationUri", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> tokenUri() {
    getFields().put("tokenUri", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> userInfoUri() {
    getFields().put("userInfoUri", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> issuerUri() {
    getFields().put("issuerUri", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> jwkSetUri() {
    getFields().put("jwkSetUri", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> automaticMode() {
    getFields().put("automaticMode", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> defaultProvider() {
    getFields().put("defaultProvider", null);
    return this;
  }

  public de.braretix.admin.graphql.generated.client.RemoveDefaultProviderForTenantProjectionRoot<P, R> enabled() {
    getFields().put("enabled", null);
    return this;
  }
}
