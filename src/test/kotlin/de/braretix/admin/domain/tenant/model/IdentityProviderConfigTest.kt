/*
 * Checks the constructor validation of IdentityProviderConfig: outside automatic mode the token
 * URI must be present and not blank, while in automatic mode a missing token URI is accepted.
 */
package de.braretix.admin.domain.tenant.model

import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.TenantId
import org.assertj.core.api.Assertions.assertThatCode
import org.assertj.core.api.Assertions.assertThatThrownBy
import org.junit.jupiter.api.Test

class IdentityProviderConfigTest {
    /**
     * Only automaticMode and tokenUri vary, and the authorization and key-set URIs are always
     * filled, so any failure points at tokenUri.
     */
    private fun config(automaticMode: Boolean, tokenUri: String?) = IdentityProviderConfig(
        id = ClientRegistrationId.random(), tenantId = TenantId.random(), clientId = "client", clientSecret = null,
        idpName = "IdP", userNameAttribute = null, scope = null, issuerUri = null,
        authorizationUri = "https://idp/auth", tokenUri = tokenUri, userInfoUri = null, jwkSetUri = "https://idp/jwk",
        targets = emptySet(), automaticMode = automaticMode, defaultProvider = false, enabled = true,
    )

    @Test
    fun `endpoints are required outside automatic mode only`() {
        // A blank string counts as missing, and the exception message names the field.
        assertThatThrownBy { config(automaticMode = false, tokenUri = " ") }
            .isInstanceOf(IllegalArgumentException::class.java)
            .hasMessageContaining("tokenUri")
        assertThatCode { config(automaticMode = true, tokenUri = null) }.doesNotThrowAnyException()
    }
}
