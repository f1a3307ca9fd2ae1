/*
 * Selects fields of an IdentityProviderConfig object under a given parent projection. Fifteen leaf
 * selectors each add a null-valued entry and return this. The targets method opens a nested
 * IdpClientTarget branch in the same field map.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class IdentityProviderConfigProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public IdentityProviderConfigProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("IdentityProviderConfig"));
    }

    public IdpClientTargetProjection<IdentityProviderConfigProjection<PARENT, ROOT>, ROOT> targets(
        ) {
        // The child gets this node as parent but keeps the root handed to this node, so one root
        // reference runs through every nested level. A second targets call replaces the first
        // branch.
        IdpClientTargetProjection<IdentityProviderConfigProjection<PARENT, ROOT>, ROOT> fieldProjection = new IdpClientTargetProjection<>(this, this.getRoot());
        getFields().put("targets", fieldProjection);
        return fieldProjection;
    }

    /**
     * Every selector from here down marks its field as a leaf and returns this, so calls can be
     * chained, for example config.id().idpName().enabled().
     */
    public IdentityProviderConfigProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> idpName() {
        getFields().put("idpName", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> clientId() {
        getFields().put("clientId", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> clientSecret() {
        getFields().put("clientSecret", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> redirectUri() {
        getFields().put("redirectUri", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> userNameAttribute() {
        getFields().put("userNameAttribute", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> scope() {
        getFields().put("scope", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> authorizationUri() {
        getFields().put("authorizationUri", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> tokenUri() {
        getFields().put("tokenUri", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> userInfoUri() {
        getFields().put("userInfoUri", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> issuerUri() {
        getFields().put("issuerUri", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> jwkSetUri() {
        getFields().put("jwkSetUri", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> automaticMode() {
        getFields().put("automaticMode", null);
        return this;
    }

    public IdentityProviderConfigProjection<PARENT, ROOT> defaultProvider() {
        getFields().put("defaultProvider", null);
        return this;
    }

    /**
     * Repeated calls overwrite the same map key, so calling enabled() twice still selects enabled
     * once.
     */
    public IdentityProviderConfigProjection<PARENT, ROOT> enabled() {
        getFields().put("enabled", null);
        return this;
    }
}
