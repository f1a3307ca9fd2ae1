/*
 * Unit tests for the typed id strings "KIND,value". They cover round trips between parsing and
 * printing, the AppId and UserId parsers that choose a subtype from the kind and the value, and
 * rejection of wrong kinds or malformed values through isValid or IdParseException.
 */
package de.braretix.admin.id

import de.braretix.admin.domain.appsettings.model.CoreApp
import org.assertj.core.api.Assertions.assertThat
import org.assertj.core.api.Assertions.assertThatThrownBy
import org.junit.jupiter.api.Test
import java.util.UUID

class IdsTest {
    /**
     * JUnit 5 creates a new instance per test method by default, so each test gets its own random
     * UUID.
     */
    private val uuid = UUID.randomUUID()

    @Test
    fun `typed strings parse back to the same id`() {
        val tenantId = TenantId.fromValue(uuid)
        assertThat(tenantId.toTypedString()).isEqualTo("TENANT,$uuid")
        assertThat(TenantId.fromString("TENANT,$uuid")).isEqualTo(tenantId)
        assertThat(UserGroupId.fromString("USER_GROUP,$uuid").value).isEqualTo(uuid)
        // ProfileId holds a Long parsed from the digits after the comma.
        assertThat(ProfileId.fromString("PROFILE,42").value).isEqualTo(42L)
        // A core app id's typed string is the same key that CoreApp.asItemId builds for that app
        // and tenant.
        assertThat(CoreAppId.fromAppAndTenantId(CoreApp.WIKI, tenantId).toTypedString())
            .isEqualTo(CoreApp.WIKI.asItemId(tenantId))
    }

    @Test
    fun `app and user ids pick their kind from the value`() {
        val tenantId = TenantId.random()
        // "chat_<uuid>" resolves to a CoreAppId with CHAT as the app and the UUID after the
        // underscore as the tenant. "EXTERNAL_<uuid>" resolves to an ExternalAppId instead.
        val coreAppId = AppId.fromString("APP,chat_${tenantId.value}")
        assertThat(coreAppId).isInstanceOf(CoreAppId::class.java)
        assertThat((coreAppId as CoreAppId).coreApp).isEqualTo(CoreApp.CHAT)
        assertThat(coreAppId.tenantId).isEqualTo(tenantId)
        assertThat(AppId.fromString("APP,EXTERNAL_$uuid")).isEqualTo(ExternalAppId.fromUuid(uuid))
        assertThat(UserId.fromString("PROFILE,7")).isEqualTo(ProfileId.fromValue(7))
        assertThat(UserId.fromString("USER_GROUP,$uuid")).isEqualTo(UserGroupId.fromValue(uuid))
    }

    @Test
    fun `a wrong prefix or value is refused`() {
        assertThat(TenantId.isValid("USER_GROUP,$uuid")).isFalse()
        // An app value whose prefix is not accepted as a core app fails isValid rather than
        // throwing.
        assertThat(CoreAppId.isValid("APP,mail_$uuid")).isFalse()
        assertThatThrownBy { TenantId.fromString("TENANT,no-uuid") }.isInstanceOf(IdParseException::class.java)
        assertThatThrownBy { ProfileId.fromString("PROFILE,abc") }.isInstanceOf(IdParseException::class.java)
        // UserId accepts only the PROFILE and USER_GROUP kinds; a TENANT string throws.
        assertThatThrownBy { UserId.fromString("TENANT,$uuid") }.isInstanceOf(IdParseException::class.java)
        // A core app value without its tenant part cannot be split, so parsing throws.
        assertThatThrownBy { AppId.fromString("APP,chat") }.isInstanceOf(IdParseException::class.java)
    }
}
