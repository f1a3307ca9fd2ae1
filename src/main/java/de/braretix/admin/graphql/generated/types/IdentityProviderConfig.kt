/*
 * A settings holder for one identity provider, filled by Jackson through its nested Builder. Each
 * of the sixteen fields is stored as a zero-argument function, not as a value. The Builder starts
 * every field at a companion default that throws IllegalStateException, and each with-method swaps
 * in a function that returns the given value. build() hands these functions to the constructor,
 * whose init block stores them, and every getter calls its function again on each read. A key
 * missing from the JSON therefore fails only when its property is read, while a key present with
 * null reads back as null on the nullable fields.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.domain.tenant.model.IdpClientTarget
import de.braretix.admin.id.ClientRegistrationId

@JsonDeserialize(builder = IdentityProviderConfig.Builder::class)
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
class IdentityProviderConfig(
    id: () -> ClientRegistrationId = idDefault,
    idpName: () -> String = idpNameDefault,
    clientId: () -> String? = clientIdDefault,
    clientSecret: () -> String? = clientSecretDefault,
    redirectUri: () -> String? = redirectUriDefault,
    userNameAttribute: () -> String? = userNameAttributeDefault,
    scope: () -> String? = scopeDefault,
    authorizationUri: () -> String? = authorizationUriDefault,
    tokenUri: () -> String? = tokenUriDefault,
    userInfoUri: () -> String? = userInfoUriDefault,
    issuerUri: () -> String? = issuerUriDefault,
    jwkSetUri: () -> String? = jwkSetUriDefault,
    targets: () -> List<IdpClientTarget> = targetsDefault,
    automaticMode: () -> Boolean = automaticModeDefault,
    defaultProvider: () -> Boolean = defaultProviderDefault,
    enabled: () -> Boolean = enabledDefault
) {
    /**
     * Holds the function rather than its result, so an unset field keeps throwing on every read,
     * not just the first one.
     */
    private val idProvider: () -> ClientRegistrationId

    /**
     * Sets the JVM getter name explicitly. Jackson serializes through public getters, so
     * serializing an instance that has any unset field throws from that getter.
     */
    @get:JvmName("getId")
    val id: ClientRegistrationId
        get() = idProvider()

    private val idpNameProvider: () -> String

    @get:JvmName("getIdpName")
    val idpName: String
        get() = idpNameProvider()

    /**
     * For the nullable fields, null is a real value set through the Builder and is distinct from
     * "not set", which throws.
     */
    private val clientIdProvider: () -> String?

    @get:JvmName("getClientId")
    val clientId: String?
        get() = clientIdProvider()

    private val clientSecretProvider: () -> String?

    @get:JvmName("getClientSecret")
    val clientSecret: String?
        get() = clientSecretProvider()

    private val redirectUriProvider: () -> String?

    @get:JvmName("getRedirectUri")
    val redirectUri: String?
        get() = redirectUriProvider()

    private val userNameAttributeProvider: () -> String?

    @get:JvmName("getUserNameAttribute")
    val userNameAttribute: String?
        get() = userNameAttributeProvider()

    private val scopeProvider: () -> String?

    @get:JvmName("getScope")
    val scope: String?
        get() = scopeProvider()

    private val authorizationUriProvider: () -> String?

    @get:JvmName("getAuthorizationUri")
    val authorizationUri: String?
        get() = authorizationUriProvider()

    private val tokenUriProvider: () -> String?

    @get:JvmName("getTokenUri")
    val tokenUri: String?
        get() = tokenUriProvider()

    private val userInfoUriProvider: () -> String?

    @get:JvmName("getUserInfoUri")
    val userInfoUri: String?
        get() = userInfoUriProvider()

    private val issuerUriProvider: () -> String?

    @get:JvmName("getIssuerUri")
    val issuerUri: String?
        get() = issuerUriProvider()

    private val jwkSetUriProvider: () -> String?

    @get:JvmName("getJwkSetUri")
    val jwkSetUri: String?
        get() = jwkSetUriProvider()

    /**
     * withTargets captures the list it is given, so every read returns that same list instance; no
     * copy is made.
     */
    private val targetsProvider: () -> List<IdpClientTarget>

    @get:JvmName("getTargets")
    val targets: List<IdpClientTarget>
        get() = targetsProvider()

    /**
     * Non-null Boolean. Unlike the String? fields, there is no null state that can be read, only a
     * value or the throwing default.
     */
    private val automaticModeProvider: () -> Boolean

    @get:JvmName("getAutomaticMode")
    val automaticMode: Boolean
        get() = automaticModeProvider()

    private val defaultProviderProvider: () -> Boolean

    @get:JvmName("getDefaultProvider")
    val defaultProvider: Boolean
        get() = defaultProviderProvider()

    private val enabledProvider: () -> Boolean

    @get:JvmName("getEnabled")
    val enabled: Boolean
        get() = enabledProvider()


    /**
     * Only copies the function references. Construction therefore never throws, even when every
     * argument is a throwing default; any failure is deferred to the first property read.
     */
    init {
        this.idProvider  = id
        this.idpNameProvider  = idpName
        this.clientIdProvider  = clientId
        this.clientSecretProvider  = clientSecret
        this.redirectUriProvider  = redirectUri
        this.userNameAttributeProvider  = userNameAttribute
        this.scopeProvider  = scope
        this.authorizationUriProvider  = authorizationUri
        this.tokenUriProvider  = tokenUri
        this.userInfoUriProvider  = userInfoUri
        this.issuerUriProvider  = issuerUri
        this.jwkSetUriProvider  = jwkSetUri
        this.targetsProvider  = targets
        this.automaticModeProvider  = automaticMode
        this.defaultProviderProvider  = defaultProvider
        this.enabledProvider  = enabled
    }

    companion object {
        // Used for fields missing from the query; reading such a field fails.
        private val idDefault: () -> ClientRegistrationId =
            { throw IllegalStateException("Field `id` was not requested") }
        /**
         * Each default's message names its own field, so the exception shows which unset property
         * was read rather than where the object was built.
         */
        private val idpNameDefault: () -> String =
            { throw IllegalStateException("Field `idpName` was not requested") }
        private val clientIdDefault: () -> String? =
            { throw IllegalStateException("Field `clientId` was not requested") }
        private val clientSecretDefault: () -> String? =
            { throw IllegalStateException("Field `clientSecret` was not requested") }
        private val redirectUriDefault: () -> String? =
            { throw IllegalStateException("Field `redirectUri` was not requested") }
        private val userNameAttributeDefault: () -> String? =
            { throw IllegalStateException("Field `userNameAttribute` was not requested") }
        private val scopeDefault: () -> String? =
            { throw IllegalStateException("Field `scope` was not requested") }
        private val authorizationUriDefault: () -> String? =
            { throw IllegalStateException("Field `authorizationUri` was not requested") }
        private val tokenUriDefault: () -> String? =
            { throw IllegalStateException("Field `tokenUri` was not requested") }
        private val userInfoUriDefault: () -> String? =
            { throw IllegalStateException("Field `userInfoUri` was not requested") }
        private val issuerUriDefault: () -> String? =
            { throw IllegalStateException("Field `issuerUri` was not requested") }
        private val jwkSetUriDefault: () -> String? =
            { throw IllegalStateException("Field `jwkSetUri` was not requested") }
        private val targetsDefault: () -> List<IdpClientTarget> =
            { throw IllegalStateException("Field `targets` was not requested") }
        private val automaticModeDefault: () -> Boolean =
            { throw IllegalStateException("Field `automaticMode` was not requested") }
        private val defaultProviderDefault: () -> Boolean =
            { throw IllegalStateException("Field `defaultProvider` was not requested") }
        /**
         * The constructor parameters and the Builder fields share these same default instances.
         * Both direct construction and Jackson deserialization therefore treat an omitted field in
         * the same way.
         */
        private val enabledDefault: () -> Boolean =
            { throw IllegalStateException("Field `enabled` was not requested") }
    }

    /**
     * JsonPOJOBuilder's defaults expect the "with" prefix and a method named build. The GraphQL
     * __typename key is ignored, because otherwise it would be an unknown property, which Jackson
     * rejects by default.
     */
    @JsonPOJOBuilder
    @JsonIgnoreProperties("__typename")
    class Builder() {
        /**
         * Each Builder field starts at the throwing default and keeps it unless its with-method is
         * called, which happens only when the JSON contains that key.
         */
        private var id: () -> ClientRegistrationId = idDefault
        private var idpName: () -> String = idpNameDefault
        private var clientId: () -> String? = clientIdDefault
        private var clientSecret: () -> String? = clientSecretDefault
        private var redirectUri: () -> String? = redirectUriDefault
        private var userNameAttribute: () -> String? = userNameAttributeDefault
        private var scope: () -> String? = scopeDefault
        private var authorizationUri: () -> String? = authorizationUriDefault
        private var tokenUri: () -> String? = tokenUriDefault
        private var userInfoUri: () -> String? = userInfoUriDefault
        private var issuerUri: () -> String? = issuerUriDefault
        private var jwkSetUri: () -> String? = jwkSetUriDefault
        private var targets: () -> List<IdpClientTarget> = targetsDefault
        private var automaticMode: () -> Boolean = automaticModeDefault
        private var defaultProvider: () -> Boolean = defaultProviderDefault
        private var enabled: () -> Boolean = enabledDefault

        @JsonProperty("id")
        fun withId(id: ClientRegistrationId): Builder {
            // Wraps the value in a closure. If the same key is set twice, for example through a
            // duplicate JSON key, the later call replaces the earlier closure and the last value
            // wins.
            this.id = { id }
            return this
        }

        @JsonProperty("idpName")
        fun withIdpName(idpName: String): Builder {
            this.idpName = { idpName }
            return this
        }

        @JsonProperty("clientId")
        fun withClientId(clientId: String?): Builder {
            // A JSON null is stored as a closure returning null, so clientId reads back as null
            // instead of throwing "not requested".
            this.clientId = { clientId }
            return this
        }

        @JsonProperty("clientSecret")
        fun withClientSecret(clientSecret: String?): Builder {
            this.clientSecret = { clientSecret }
            return this
        }

        @JsonProperty("redirectUri")
        fun withRedirectUri(redirectUri: String?): Builder {
            this.redirectUri = { redirectUri }
            return this
        }

        @JsonProperty("userNameAttribute")
        fun withUserNameAttribute(userNameAttribute: String?): Builder {
            this.userNameAttribute = { userNameAttribute }
            return this
        }

        @JsonProperty("scope")
        fun withScope(scope: String?): Builder {
            this.scope = { scope }
            return this
        }

        @JsonProperty("authorizationUri")
        fun withAuthorizationUri(authorizationUri: String?): Builder {
            this.authorizationUri = { authorizationUri }
            return this
        }

        @JsonProperty("tokenUri")
        fun withTokenUri(tokenUri: String?): Builder {
            this.tokenUri = { tokenUri }
            return this
        }

        @JsonProperty("userInfoUri")
        fun withUserInfoUri(userInfoUri: String?): Builder {
            this.userInfoUri = { userInfoUri }
            return this
        }

        @JsonProperty("issuerUri")
        fun withIssuerUri(issuerUri: String?): Builder {
            this.issuerUri = { issuerUri }
            return this
        }

        @JsonProperty("jwkSetUri")
        fun withJwkSetUri(jwkSetUri: String?): Builder {
            this.jwkSetUri = { jwkSetUri }
            return this
        }

        @JsonProperty("targets")
        fun withTargets(targets: List<IdpClientTarget>): Builder {
            // The closure keeps a reference to the caller's list. Later changes to that list, if
            // it is mutable, show up in every built instance that captured it.
            this.targets = { targets }
            return this
        }

        @JsonProperty("automaticMode")
        fun withAutomaticMode(automaticMode: Boolean): Builder {
            // Captures the Boolean value. Reading automaticMode returns it unchanged and never
            // consults the default again.
            this.automaticMode = { automaticMode }
            return this
        }

        @JsonProperty("defaultProvider")
        fun withDefaultProvider(defaultProvider: Boolean): Builder {
            this.defaultProvider = { defaultProvider }
            return this
        }

        @JsonProperty("enabled")
        fun withEnabled(enabled: Boolean): Builder {
            // Last with-method in the chain. Like every other setter, it returns this so calls can
            // be chained before build().
            this.enabled = { enabled }
            return this
        }

        /**
         * Passes the Builder's current closures to the constructor. A later with-call only
         * reassigns a Builder field, so instances that were already built keep the closures they
         * received, and the Builder can be reused.
         */
        fun build(): IdentityProviderConfig {
            // Named arguments map each Builder field onto the constructor parameter of the same
            // name. Any field left unset passes its throwing default through unchanged.
            return IdentityProviderConfig(id = id, idpName = idpName, clientId = clientId,
                clientSecret = clientSecret, redirectUri = redirectUri, userNameAttribute = userNameAttribute,
                scope = scope, authorizationUri = authorizationUri, tokenUri = tokenUri,
                userInfoUri = userInfoUri, issuerUri = issuerUri, jwkSetUri = jwkSetUri, targets = targets,
                automaticMode = automaticMode, defaultProvider = defaultProvider, enabled = enabled)
        }
    }
}
