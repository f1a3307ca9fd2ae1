/*
 * Builds the field selection for the result of an identity-provider configuration mutation, typed
 * as IdentityProviderConfig in the schema, using the DGS client codegen projection model. Each
 * scalar selector records its field name with a null value in the inherited fields map and returns
 * this node, so calls chain. targets() instead opens a nested IdpClientTargetProjection and
 * returns that child. This root has no parent of its own, so it passes itself to the child as both
 * parent and root.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class AddIdentityProviderConfigProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public AddIdentityProviderConfigProjectionRoot() {
    // Null parent and root mark this node as the top of the projection tree, and the Optional
    // carries the schema type name.
    super(null, null, Optional.of("IdentityProviderConfig"));
  }

  public IdpClientTargetProjection<AddIdentityProviderConfigProjectionRoot<PARENT, ROOT>, AddIdentityProviderConfigProjectionRoot<PARENT, ROOT>> targets(
      ) {
    // Passing this twice makes this node the root of every node below targets, so navigating up
    // from the child ends here.
    IdpClientTargetProjection<AddIdentityProviderConfigProjectionRoot<PARENT, ROOT>, AddIdentityProviderConfigProjectionRoot<PARENT, ROOT>> fieldProjection = new IdpClientTargetProjection<>(this, this);
    // A second call to targets() creates a fresh child that replaces the earlier one under the
    // same key, dropping any fields chosen on it.
    getFields().put("targets", fieldProjection);
    return fieldProjection;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> id() {
    // The null value marks a leaf field, and repeating the call rewrites the same key, so the
    // field is requested once.
    getFields().put("id", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> idpName() {
    getFields().put("idpName", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> clientId() {
    getFields().put("clientId", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> clientSecret() {
    getFields().put("clientSecret", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> redirectUri() {
    getFields().put("redirectUri", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> userNameAttribute() {
    getFields().put("userNameAttribute", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> scope() {
    getFields().put("scope", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> authorizationUri() {
    getFields().put("authorizationUri", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> tokenUri() {
    getFields().put("tokenUri", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> userInfoUri() {
    getFields().put("userInfoUri", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> issuerUri() {
    getFields().put("issuerUri", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> jwkSetUri() {
    getFields().put("jwkSetUri", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> automaticMode() {
    getFields().put("automaticMode", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> defaultProvider() {
    getFields().put("defaultProvider", null);
    return this;
  }

  public AddIdentityProviderConfigProjectionRoot<PARENT, ROOT> enabled() {
    getFields().put("enabled", null);
    return this;
  }
}
