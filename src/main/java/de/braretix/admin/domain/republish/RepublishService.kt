/*
 * Rebuilds downstream state by re-sending current data through the Publisher. It covers app
 * configs per tenant, IdP configs, and a full tenant sweep. republishAllTenants covers tenant
 * data, deleted tenants, tenant and app permissions and core app ids, then calls the other two
 * methods. In several places the per-item publishing runs inside a block handed to a publisher
 * republish call.
 */
package de.braretix.admin.domain.republish

import de.braretix.admin.domain.appsettings.AppSettingsPermissionService
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.deletedtenant.DeletedTenantService
import de.braretix.admin.domain.tenant.IdpConfigService
import de.braretix.admin.domain.tenant.TenantInvitationService
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.domain.tenant.TrackingSettingsService
import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.user.UserService
import de.braretix.admin.kafka.publisher.Publisher

import org.springframework.stereotype.Service

@Service
open class RepublishService(
    private val appSettingsService: AppSettingsService,
    private val appSettingsPermissionService: AppSettingsPermissionService,
    private val publisher: Publisher,
    private val deletedTenantService: DeletedTenantService,
    private val idpConfigService: IdpConfigService,
    private val tenantInvitationService: TenantInvitationService,
    private val tenantPermissionService: TenantPermissionService,
    private val tenantService: TenantService,
    private val userService: UserService,
    private val trackingSettingsService: TrackingSettingsService
) {

    /**
     * Tenant ids are read once; each tenant then gets its own apps-with-placements query and one
     * republishApps call.
     */
    open fun republishAllAppConfigs() = tenantService.getTenantIds().forEach {
        publisher.republishApps(it, appSettingsService.getAppsWithPlacements(it))
    }

    open fun republishAllIdpConfigs() {
        // Configs are loaded before the block is passed, so the block itself only publishes.
        val allIdpConfigs = idpConfigService.getAll()
        publisher.republishOAuthClients {
            allIdpConfigs.forEach { publisher.publishOAuthClientChange(it) }
        }
    }

    open fun republishAllTenants() {
        val allTenants = tenantService.getTenants()

        // Ids are derived once and shared by the tenant permission and core app id calls.
        allTenants.map { it.id }.let { allTenantIds ->
            republishTenantData(allTenants)

            republishDeletedTenants()

            // User groups are fetched as an argument, before the block that streams permissions
            // runs.
            publisher.republishTenantPermissions(allTenantIds, userService.getAllUserGroups()) {
                tenantPermissionService.forEachPermission(
                    publisher::publishTenantPermission
                )
            }

            publisher.republishCoreAppIdsToPermission(allTenantIds)

            publisher.republishAppPermissions {
                appSettingsPermissionService.forEachPermission(
                    publisher::publishAppPermission
                )
            }
        }

        // App and IdP configs are republished only after all tenant-related publishing above.
        republishAllAppConfigs()
        republishAllIdpConfigs()
    }

    private fun republishDeletedTenants() {
        val deletedTenants = deletedTenantService.getAll()
        deletedTenants.forEach { publisher.publishDeletedTenant(it.tenantId) }
    }

    private fun republishTenantData(allTenants: Collection<Tenant>) {
        // toSet keeps one entry per equal tenant; the invitation passed is the first one or null
        // when none exist.
        allTenants.toSet().forEach { tenant ->
            publisher.publishExistingTenant(
                tenant = tenant,
                tenantSettings = tenantService.getSettings(tenant.id),
                tenantInvitation = tenantInvitationService.getTenantInvitations(tenant.id).firstOrNull(),
                coreAppSettings = appSettingsService.getCoreAppsByTenant(tenant.id),
                trackingSettings = trackingSettingsService.findByTenantId(tenant.id),
            )
        }

        // The ids come from the original collection, so duplicates dropped by toSet still appear
        // here.
        publisher.republishTenantIdsToPermission(allTenants.map { it.id })
    }
}
