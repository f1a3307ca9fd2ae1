/*
 * Drives tenant creation and renaming through TenantApplicationService and checks three things:
 * the stored tenant and its settings, the apps created for it in order, and the records that later
 * appear for the tenant, its permission items and its app configs. The record checks run inside
 * await().untilAsserted because the records arrive asynchronously, so they are retried until they
 * hold or the wait times out. Both tests also show which callers are refused.
 */
package de.braretix.admin.application.web

import de.braretix.admin.Callers
import de.braretix.admin.IntegrationTest
import de.braretix.admin.KafkaRecords
import de.braretix.admin.PermissionServiceConsumer
import de.braretix.admin.authorization.exceptions.NotAllowedException
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.model.HexColor
import org.assertj.core.api.Assertions.assertThat
import org.assertj.core.api.Assertions.assertThatThrownBy
import org.awaitility.Awaitility.await
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired

@IntegrationTest
class TenantApplicationServiceTest {
    @Autowired lateinit var tenantApplicationService: TenantApplicationService
    @Autowired lateinit var tenantService: TenantService
    @Autowired lateinit var appSettingsService: AppSettingsService
    @Autowired lateinit var callers: Callers
    @Autowired lateinit var records: KafkaRecords
    @Autowired lateinit var permissionService: PermissionServiceConsumer

    @Test
    fun `a super admin creates a tenant, which is announced with its apps`() {
        // Only a super admin may create tenants, and the service assigns the new tenant's id.
        val tenant = tenantApplicationService.createTenant("New tenant", callers.caller(null, superAdmin = true))
        val tenantKey = tenant.id.toTypedString()

        // A tenant created without a colour gets #016571 as its highlight colour, the same value
        // the tenant query later reports as default.
        assertThat(tenantService.getSettings(tenant.id).globalHighlightColor.toString()).isEqualTo("#016571")
        // startsWith rather than containsExactly, so further apps may follow these eleven as long
        // as these come first in this order.
        assertThat(appSettingsService.getAppsByTenant(tenant.id).map { it.name })
            .startsWith("News", "Chat", "Wiki", "Drive", "People", "Admin", "Events", "List", "Meet", "Support", "Website")
        await().untilAsserted {
            // single() fails if creating the tenant produced more than one record under the tenant
            // key.
            assertThat(records.texts("just.tenants", tenantKey).single()).contains("\"name\":\"New tenant\"")
            // The NEWS item id, derived from the app and the tenant id, is the key for both its
            // permission item and its app config record.
            assertThat(permissionService.values("just.permission.items", CoreApp.NEWS.asItemId(tenant.id))).hasSize(1)
            assertThat(records.texts("just.appConfig", CoreApp.NEWS.asItemId(tenant.id))).hasSize(1)
        }
    }

    @Test
    fun `a tenant manager renames the tenant, another caller may not`() {
        val tenant = tenantService.createTenant("Before")
        val manager = callers.caller(tenant.id, manager = true)
        val member = callers.caller(tenant.id)

        // A plain member is refused; the reads below show the tenant carries only the manager's
        // later values.
        assertThatThrownBy { tenantApplicationService.updateTenant(tenant.id, "Taken over", null, member) }
            .isInstanceOf(NotAllowedException::class.java)
        // Managing one tenant does not allow creating another.
        assertThatThrownBy { tenantApplicationService.createTenant("Another", manager) }.isInstanceOf(NotAllowedException::class.java)

        tenantApplicationService.updateTenant(tenant.id, "After", HexColor.fromString("#222222"), manager)

        assertThat(tenantService.getTenant(tenant.id).name).isEqualTo("After")
        assertThat(tenantService.getSettings(tenant.id).globalHighlightColor.toString()).isEqualTo("#222222")
        await().untilAsserted {
            // There is still exactly one record under the tenant key, and it carries both the new
            // name and the colour under GLOBAL_HIGHLIGHT_COLOR.
            assertThat(records.texts("just.tenants", tenant.id.toTypedString()).single())
                .contains("\"name\":\"After\"", "\"GLOBAL_HIGHLIGHT_COLOR\":\"#222222\"")
        }
    }
}
