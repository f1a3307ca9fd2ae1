/*
 * Tests domain rules of tenant and app permissions, and of app positions, directly on the domain
 * services without caller objects. Permission updates take a set to add and a set to remove in one
 * call, and the assertions check the resulting stored state. A tenant keeps at least one manager.
 * Some roles of a grantee replace each other while others sit alongside them. Deleting an app
 * renumbers the positions of the rest.
 */
package de.braretix.admin.domain

import de.braretix.admin.IntegrationTest
import de.braretix.admin.domain.appsettings.AppSettingsPermissionService
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.Role
import org.assertj.core.api.Assertions.assertThat
import org.assertj.core.api.Assertions.assertThatThrownBy
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired

@IntegrationTest
class DomainRulesTest {
    @Autowired lateinit var tenantPermissionService: TenantPermissionService
    @Autowired lateinit var appSettingsPermissionService: AppSettingsPermissionService
    @Autowired lateinit var appSettingsService: AppSettingsService
    @Autowired lateinit var tenantService: TenantService

    private val tenantId = TenantId.random()
    private val alice = ProfileId.fromValue(21)
    private val bob = ProfileId.fromValue(22)

    @Test
    fun `the last manager of a tenant stays`() {
        val aliceManages = TenantPermission(tenantId, alice, Role.MANAGER)
        val bobManages = TenantPermission(tenantId, bob, Role.MANAGER)
        tenantPermissionService.save(setOf(aliceManages))

        // Removing the only manager with nothing added is refused with IllegalArgumentException,
        // and the stored permissions stay unchanged, as the next line checks.
        assertThatThrownBy { tenantPermissionService.update(tenantId, emptySet(), setOf(aliceManages)) }
            .isInstanceOf(IllegalArgumentException::class.java)
        assertThat(tenantPermissionService.findBy(tenantId)).containsExactly(aliceManages)

        // Adding bob and removing alice in one call succeeds, so the rule is checked against the
        // combined result. The returned set then holds only bobManages.
        assertThat(tenantPermissionService.update(tenantId, setOf(bobManages), setOf(aliceManages))).containsExactly(bobManages)
    }

    @Test
    fun `a grantee holds one VSL role per tenant and per app`() {
        tenantPermissionService.save(setOf(TenantPermission(tenantId, alice, Role.MANAGER), TenantPermission(tenantId, bob, Role.MANAGER)))
        // alice keeps MANAGER, so the last-manager rule is not hit. Adding READER for bob replaces
        // his MANAGER role instead of adding a second one.
        tenantPermissionService.update(tenantId, setOf(TenantPermission(tenantId, bob, Role.READER)), emptySet())
        assertThat(tenantPermissionService.findBy(tenantId).filter { it.granteeId == bob }.map { it.role }).containsExactly(Role.READER)

        fun app(role: Role) = AppPermission(tenantId, CoreApp.DRIVE, alice, role)
        // Trace: READER and EXPORTER are both kept. WRITER then replaces READER, but the third
        // call's READER does not displace WRITER. EXPORTER survives all three calls.
        appSettingsPermissionService.updatePermissions(setOf(app(Role.READER), app(Role.EXPORTER)))
        appSettingsPermissionService.updatePermissions(setOf(app(Role.WRITER)))
        appSettingsPermissionService.updatePermissions(setOf(app(Role.READER)))
        assertThat(appSettingsPermissionService.getPermissions(tenantId, CoreApp.DRIVE)).containsExactlyInAnyOrder(app(Role.WRITER), app(Role.EXPORTER))
    }

    @Test
    fun `positions are rebuilt after an app goes`() {
        val tenant = tenantService.createTenant("Tenant")
        appSettingsService.createInitialApps(tenant.id)
        val before = appSettingsService.getAppsByTenant(tenant.id).map { it.id }

        appSettingsService.deleteCoreApp(appSettingsService.getCoreApp(tenant.id, CoreApp.TASKS), alice)

        val after = appSettingsService.getAppsByTenant(tenant.id)
        // The remaining ids keep their order, and only TASKS is gone; the ids are compared through
        // their typed strings.
        assertThat(after.map { it.id }).isEqualTo(before.filter { it.toTypedString() != CoreApp.TASKS.asItemId(tenant.id) })
        // Positions are renumbered to 0 up to size minus one with no gap. For example, if TASKS
        // held position 3, the app formerly at 4 now holds 3.
        assertThat(after.map { it.position }).isEqualTo(after.indices.toList())
    }
}
