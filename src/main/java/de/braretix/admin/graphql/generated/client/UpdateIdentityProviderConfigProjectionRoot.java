/*
 * Builds the field selection for a GraphQL result of schema type IdentityProviderConfig using the
 * DGS BaseSubProjectionNode maps. Only targets opens a nested selection: it returns an
 * IdpClientTargetProjection whose parent and root are this instance. Every other method records
 * its field name with a null value, marking a leaf, and returns this so that selections chain.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class UpdateIdentityProviderConfigProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public UpdateIdentityProviderConfigProjectionRoot() {
    // Null parent and root make this the top node of its tree; the Optional names
    // IdentityProviderConfig as the schema type.
    super(null, null, Optional.of("IdentityProviderConfig"));
  }

  public IdpClientTargetProjection<UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT>, UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT>> targets(
      ) {
    // Both constructor arguments are this, so navigating up from the targets child leads back to
    // this root.
    IdpClientTargetProjection<UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT>, UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT>> projection = new IdpClientTargetProjection<>(this, this);
    // Calling targets again replaces the stored child, which drops any sub-fields chosen on the
    // earlier one.
    getFields().put("targets", projection);
    return projection;
  }

  /**
   * Leaf selections use put with null, so each name is stored once: repeated calls only overwrite
   * the same key, e.g. id().id() still yields a single id entry.
   */
  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> idpName() {
    getFields().put("idpName", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> clientId() {
    getFields().put("clientId", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> clientSecret() {
    getFields().put("clientSecret", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> redirectUri() {
    getFields().put("redirectUri", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> userNameAttribute() {
    getFields().put("userNameAttribute", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> scope() {
    getFields().put("scope", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> authorizationUri() {
    getFields().put("authorizationUri", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> tokenUri() {
    getFields().put("tokenUri", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> userInfoUri() {
    getFields().put("userInfoUri", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> issuerUri() {
    getFields().put("issuerUri", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> jwkSetUri() {
    getFields().put("jwkSetUri", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> automaticMode() {
    getFields().put("automaticMode", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> defaultProvider() {
    getFields().put("defaultProvider", null);
    return this;
  }

  public UpdateIdentityProviderConfigProjectionRoot<PARENT, ROOT> enabled() {
    getFields().put("enabled", null);
    return this;
  }
}
