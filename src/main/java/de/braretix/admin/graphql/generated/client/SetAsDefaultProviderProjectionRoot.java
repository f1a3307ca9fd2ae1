/*
 * Builds the response selection for an operation whose result is an IdentityProviderConfig,
 * starting from a root with no parent. Every scalar selector records its field name with a null
 * value in the base node's field map and returns this root, so calls chain in any order. The only
 * selector that opens a child projection is targets, and no method here adds input arguments.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class SetAsDefaultProviderProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public SetAsDefaultProviderProjectionRoot() {
        // With no parent or root, this node is the top of the tree, and IdentityProviderConfig is
        // handed to the base node as its schema type name.
        super(null, null, Optional.of("IdentityProviderConfig"));
    }

    /**
     * Returns a child whose parent and root are both this node. The projection replaces any earlier
     * "targets" selection.
     */
    public IdpClientTargetProjection<SetAsDefaultProviderProjectionRoot<PARENT, ROOT>, SetAsDefaultProviderProjectionRoot<PARENT, ROOT>> targets(
        ) {
        // Chained calls on the returned child choose target fields. They do not return to this
        // root's selectors.
        IdpClientTargetProjection<SetAsDefaultProviderProjectionRoot<PARENT, ROOT>, SetAsDefaultProviderProjectionRoot<PARENT, ROOT>> projection = new IdpClientTargetProjection<>(this, this);
        getFields().put("targets", projection);
        return projection;
    }

    /**
     * Repeating a selector, for example id().id(), still leaves a single id key mapped to null.
     */
    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> idpName() {
        getFields().put("idpName", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> clientId() {
        getFields().put("clientId", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> clientSecret() {
        // This field is requested like any other scalar, and only the selectors actually called
        // end up in the field map.
        getFields().put("clientSecret", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> redirectUri() {
        getFields().put("redirectUri", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> userNameAttribute() {
        getFields().put("userNameAttribute", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> scope() {
        getFields().put("scope", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> authorizationUri() {
        getFields().put("authorizationUri", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> tokenUri() {
        getFields().put("tokenUri", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> userInfoUri() {
        getFields().put("userInfoUri", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> issuerUri() {
        getFields().put("issuerUri", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> jwkSetUri() {
        getFields().put("jwkSetUri", null);
        return this;
    }

    /**
     * The selectors from here to the end follow the same pattern. For example,
     * automaticMode().defaultProvider().enabled() adds three null-valued keys and returns this
     * root each time.
     */
    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> automaticMode() {
        getFields().put("automaticMode", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> defaultProvider() {
        getFields().put("defaultProvider", null);
        return this;
    }

    public SetAsDefaultProviderProjectionRoot<PARENT, ROOT> enabled() {
        getFields().put("enabled", null);
        return this;
    }
}
