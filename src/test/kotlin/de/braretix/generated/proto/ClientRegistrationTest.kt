/*
 * Checks that a protobuf ClientRegistration parses back from its own bytes into an equal message,
 * including the order of its repeated targets. It also pins the field number of userInfoUri,
 * because bytes already written by protobuf identify fields by number, not by name.
 */
package de.braretix.generated.proto

import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test

class ClientRegistrationTest {
    @Test
    fun `a registration survives its bytes`() {
        val registration = ClientRegistration.newBuilder()
            .setRegistrationId("id")
            .setTenantId("TENANT,1")
            .setUserInfoUri("https://idp/userinfo")
            .setDefaultProvider(true)
            .addAllTargets(listOf(ClientRegistration.Target.DESKTOP, ClientRegistration.Target.MOBILE_SOCIAL))
            .build()

        val parsed = ClientRegistration.parseFrom(registration.toByteArray())

        assertThat(parsed).isEqualTo(registration)
        // Repeated enum values come back in the order they were added.
        assertThat(parsed.targetsList).containsExactly(ClientRegistration.Target.DESKTOP, ClientRegistration.Target.MOBILE_SOCIAL)
        assertThat(ClientRegistration.getDescriptor().findFieldByNumber(11).name).isEqualTo("userInfoUri")
    }
}
