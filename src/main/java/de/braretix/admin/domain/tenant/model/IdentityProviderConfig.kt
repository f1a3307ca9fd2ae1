/*
 * Holds one tenant's OAuth2 identity provider registration, with the grant type defaulting to
 * authorization code.
 */
package de.braretix.admin.domain.tenant.model

import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.TenantId
import org.springframework.security.oauth2.core.AuthorizationGrantType

data class IdentityProviderConfig(
    val id: ClientRegistrationId,
    val tenantId: TenantId,
    val clientId: String?,
    val clientSecret: String?,
    val idpName: String,
    val userNameAttribute: String?,
    val authorizationGrantType: AuthorizationGrantType = AuthorizationGrantType.AUTHORIZATION_CODE,
    val scope: String?,
    val issuerUri: String?,
    val authorizationUri: String?,
    val tokenUri: String?,
    val userInfoUri: String?,
    val jwkSetUri: String?,
    val targets: Set<IdpClientTarget>,
    val automaticMode: Boolean,
    val defaultProvider: Boolean,
    val enabled: Boolean
) {
    /**
     * Outside automatic mode, the client id and the authorization, token and JWK set URIs must be
     * non-blank; otherwise require throws IllegalArgumentException and the object is never built.
     * In automatic mode nothing is checked, so all four may be null.
     */
    init {
        if (!automaticMode) {
            require(!clientId.isNullOrBlank()) { "If automaticMode is disabled, clientId is mandatory." }
            require(!authorizationUri.isNullOrBlank()) { "If automaticMode is disabled, authorizationUri is mandatory." }
            require(!tokenUri.isNullOrBlank()) { "If automaticMode is disabled, tokenUri is mandatory." }
            require(!jwkSetUri.isNullOrBlank()) { "If automaticMode is disabled, jwkSetUri is mandatory." }
        }
    }
}
