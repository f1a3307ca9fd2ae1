/*
 * Input for adding an identity provider configuration. The name, targets and three flags are
 * required, and every OAuth client field may be null.
 */
package de.braretix.admin.domain.tenant.model

data class AddIdentityProviderConfigInput(
    val idpName: String,
    val clientId: String? = null,
    val clientSecret: String? = null,
    val userNameAttribute: String? = null,
    val scope: String? = null,
    val authorizationUri: String? = null,
    val tokenUri: String? = null,
    val userInfoUri: String? = null,
    val issuerUri: String? = null,
    val jwkSetUri: String? = null,
    val targets: Set<IdpClientTarget>,
    val automaticMode: Boolean,
    val defaultProvider: Boolean,
    val enabled: Boolean,
)
