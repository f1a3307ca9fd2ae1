/*
 * Checks URL validation of external apps, both through validateUrl alone and through withDefaults,
 * which refuses a bad URL the same way.
 */
package de.braretix.admin.domain.appsettings.model

import de.braretix.admin.id.TenantId
import org.assertj.core.api.Assertions.assertThat
import org.assertj.core.api.Assertions.assertThatThrownBy
import org.junit.jupiter.api.Test

class ExternalAppSettingsTest {
    @Test
    fun `only allowed urls pass`() {
        assertThat(ExternalAppSettings.validateUrl("https://example.org/app")).isEqualTo("https://example.org/app")
        // A script URL is refused with IllegalArgumentException, while an https URL is returned
        // unchanged.
        assertThatThrownBy { ExternalAppSettings.validateUrl("javascript:alert(1)") }
            .isInstanceOf(IllegalArgumentException::class.java)
        assertThatThrownBy { ExternalAppSettings.withDefaults(TenantId.random(), "App", "ftp://example.org", 1) }
            .isInstanceOf(IllegalArgumentException::class.java)
    }
}
