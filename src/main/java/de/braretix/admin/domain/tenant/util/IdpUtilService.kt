package de.braretix.admin.domain.tenant.util

import de.braretix.admin.id.ClientRegistrationId

/**
 * The path uses the id's value, not its typed string.
 */
object IdpUtilService {
    /**
     * The path on which the sign-in service receives the identity provider's answer for the
     * client registration [id].
     */
    fun createRedirectUri(id: ClientRegistrationId) = "/login/oauth2/code/${id.value}"
}
