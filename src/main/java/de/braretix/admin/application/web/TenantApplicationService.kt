/*
 * Handles tenant administration requests: each public method first runs an authorization check on
 * the AuthorizationContext, then delegates to the tenant, permission, invitation, app-settings and
 * tracking services, and many then publish the resulting tenant state through Publisher. Methods
 * that change state mostly pass the publish call to transactionSupport.afterCommit instead of
 * running it inline. updateDeeplKey, upsertTrackingSettings and deactivateTracking carry no
 * @Transactional and call the publish helper directly. fetchAndPublishUpdatedTenant is the shared
 * step that assembles the full tenant snapshot for publishExistingTenant, loading any part the
 * caller did not supply.
 */
package de.braretix.admin.application.web

import de.braretix.admin.application.util.TransactionSupport
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.authorization.exceptions.NotAllowedException
import de.braretix.admin.config.ServerConfigService
import de.braretix.admin.domain.appsettings.AppSettingsPermissionService
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.AppSettings
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.deletedtenant.DeletedTenantService
import de.braretix.admin.domain.deletedtenant.model.DeletedTenant
import de.braretix.admin.domain.tenant.TenantInvitationService
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.domain.tenant.TrackingSettingsService
import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.tenant.model.TenantInvitation
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.domain.tenant.model.TenantSettings
import de.braretix.admin.domain.tenant.model.TrackingSettings
import de.braretix.admin.graphql.dataFetchers.util.toDomain
import de.braretix.admin.graphql.generated.types.TrackingSettingsInput
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.TenantId
import de.braretix.admin.kafka.publisher.Publisher
import de.braretix.admin.model.HexColor
import org.springframework.stereotype.Service
import org.springframework.transaction.annotation.Transactional

/**
 * Every collaborator is constructor-injected and held read-only, so the service keeps no state of
 * its own between calls.
 */
@Service

class TenantApplicationService(
    private val appSettingsPermissionService: AppSettingsPermissionService,
    private val deletedTenantService: DeletedTenantService,
    private val tenantService: TenantService,
    private val tenantPermissionService: TenantPermissionService,
    private val tenantInvitationService: TenantInvitationService,
    private val appSettingsService: AppSettingsService,
    private val publisher: Publisher,
    private val serverConfigService: ServerConfigService,
    private val transactionSupport: TransactionSupport,
    private val trackingSettingsService: TrackingSettingsService,
) {


    /**
     * Create a new tenant
     */
    @Transactional
    fun createTenant(name: String, authContext: AuthorizationContext): Tenant {
        // Only a super admin may create tenants, whatever the server configuration.
        authContext.checkSuperAdmin()

        // With zero existing tenants, tenantExists is false, so the first tenant is created even
        // when multi-tenant creation is disabled; with one or more, the config flag decides.
        val tenantExists = tenantService.getTenants().isNotEmpty()

        if (tenantExists && !serverConfigService.isMultiTenantCreationEnabled) {
            throw NotAllowedException("Tenant creation is disabled.")
        }

        val tenant = tenantService.createTenant(name)
        // The initial app settings returned here are kept so the creation event can carry them
        // without reading them back.
        val allDefaultAppSettings: List<AppSettings> = appSettingsService.createInitialApps(tenant.id)

        // The event bundles the tenant, its settings, the initial apps, an empty list and the
        // first invitation, or null if getTenantInvitations returns none.
        transactionSupport.afterCommit {
            publisher.publishNewTenant(
                tenant,
                tenantService.getSettings(tenant.id),
                allDefaultAppSettings,
                emptyList(),
                tenantInvitationService.getTenantInvitations(tenant.id).firstOrNull(),
            )
        }

        return tenant
    }

    /**
     * Delete a tenant
     */
    @Transactional
    fun deleteTenant(tenantId: TenantId, authContext: AuthorizationContext) {
        // Tenant and permissions are read before deleteTenant runs, so the name and permission
        // list are still available for the DeletedTenant record and the event.
        authContext.checkTenantManager(tenantId)

        val tenant = tenantService.getTenant(tenantId)
        val tenantPermissions = tenantPermissionService.findBy(tenantId)
        // Permissions are deleted once per CoreApp entry, and the per-app lists are flattened into
        // one list for the event.
        val deletedAppPermissions = CoreApp.entries.map {
            appSettingsPermissionService.deletePermissions(tenantId, it)
        }.flatten()

        tenantService.deleteTenant(tenantId)
        // The record stores the tenant id, its name and the profile id of the caller who deleted
        // it.
        deletedTenantService.create(DeletedTenant(tenantId, tenant.name, authContext.profileId))

        transactionSupport.afterCommit {
            publisher.publishDeletedTenant(tenantId, tenantPermissions, deletedAppPermissions)
        }
    }

    fun updateDeeplKey(tenantId: TenantId, deeplKey: String?, authContext: AuthorizationContext): Tenant {
        authContext.checkTenantManager(tenantId)

        tenantService.updateDeeplKey(tenantId, deeplKey)
        val tenant = tenantService.getTenant(tenantId)
        fetchAndPublishUpdatedTenant(tenantId, tenant)

        return tenant
    }

    /**
     * Listing every tenant is restricted to super admins.
     */
    fun getAllTenants(authorizationContext: AuthorizationContext): List<Tenant> {
        authorizationContext.checkSuperAdmin()
        return tenantService.getTenants()
    }

    /**
     * Updates a tenant
     */
    @Transactional
    fun updateTenant(id: TenantId, name: String? = null, color: HexColor? = null, authContext: AuthorizationContext): Tenant {
        // A null name or color leaves that field unchanged; if both are null the tenant is only
        // re-read and republished.
        authContext.checkTenantManager(id)

        if (name != null) {
            tenantService.updateName(id, name)
        }
        if (color != null) {
            tenantService.updateHighlightColor(id, color)
        }

        val tenant = tenantService.getTenant(id)
        transactionSupport.afterCommit {
            fetchAndPublishUpdatedTenant(id, tenant)
        }

        return tenant
    }

    /**
     * findOne returns null for an unknown id, while getOne goes through getTenant.
     */
    fun findOne(id: TenantId, authorizationContext: AuthorizationContext): Tenant? {
        authorizationContext.checkTenantManager(id)
        return tenantService.findTenant(id)
    }

    /**
     * Resolves the tenant from the caller's context via getNonNullTenantId and applies the same
     * manager check as the explicit overload.
     */
    fun getOne(authorizationContext: AuthorizationContext): Tenant = getOne(authorizationContext.getNonNullTenantId(), authorizationContext)

    fun getOne(id: TenantId, authorizationContext: AuthorizationContext): Tenant {
        authorizationContext.checkTenantManager(id)
        return tenantService.getTenant(id)
    }

    fun findPermissionsBy(tenantId: TenantId, authContext: AuthorizationContext): List<TenantPermission> {
        authContext.checkTenantManager(tenantId)
        return tenantPermissionService.findBy(tenantId)
    }

    /**
     * Update profiles and their permissions for this tenant
     */
    @Transactional
    fun updatePermissions(tenantId: TenantId, adds: Set<TenantPermission>, removes: Set<TenantPermission>, authContext: AuthorizationContext): Tenant {
        authContext.checkTenantManager(tenantId)
        // Grantees from both sets are combined into one list, so a grantee in both appears twice,
        // and all of them go through checkAllTenantReader for this tenant before anything is
        // changed.
        val affectedGranteeIds = adds.map { it.granteeId } + removes.map { it.granteeId }
        authContext.checkAllTenantReader(affectedGranteeIds, tenantId)

        tenantPermissionService.update(tenantId, adds, removes)

        transactionSupport.afterCommit {
            publisher.publishUpdatedTenantPermissions(adds, removes)
        }

        // The tenant is read again after the permission update and returned to the caller.
        return tenantService.getTenant(tenantId)
    }

    fun getTenantSettings(tenantId: TenantId, authorizationContext: AuthorizationContext): TenantSettings {
        authorizationContext.checkTenantManager(tenantId)
        return tenantService.getSettings(tenantId)
    }

    @Transactional
    fun setLogo(tenantId: TenantId, logoId: DocumentId?, authorizationContext: AuthorizationContext): Tenant {
        authorizationContext.checkTenantManager(tenantId)

        // setLogo returns the updated settings, which are passed to the publish helper so it does
        // not query them again.
        val tenantSettings = tenantService.setLogo(tenantId, logoId, authorizationContext.profileId)
        val tenant = tenantService.getTenant(tenantId)

        transactionSupport.afterCommit {
            fetchAndPublishUpdatedTenant(tenantId, tenant, tenantSettings)
        }

        return tenant
    }

    fun getTenantInvitation(tenantId: TenantId, authorizationContext: AuthorizationContext): TenantInvitation? {
        authorizationContext.checkTenantManager(tenantId)
        // Only the first invitation from the list is exposed; an empty list yields null.
        return tenantInvitationService.getTenantInvitations(tenantId).firstOrNull()
    }

    @Transactional
    fun setTenantInvitationActive(tenantId: TenantId, isInvitationActive: Boolean, authorizationContext: AuthorizationContext): Tenant {
        authorizationContext.checkTenantManager(tenantId)
        // Once the flag changes, the tenant is re-read and the full snapshot is republished, so
        // the published invitation state matches the change.
        tenantInvitationService.setTenantInvitationActive(tenantId, isInvitationActive)

        val tenant = tenantService.getTenant(tenantId)

        transactionSupport.afterCommit {
            fetchAndPublishUpdatedTenant(tenantId, tenant)
        }


        return tenant
    }

    fun findTrackingSettings(authContext: AuthorizationContext): TrackingSettings? {
        // The no-argument manager check and getNonNullTenantId both work from the tenant held in
        // the context rather than a passed id.
        authContext.checkTenantManager()
        val tenantId = authContext.getNonNullTenantId()

        return trackingSettingsService.findByTenantId(tenantId)
    }

    fun upsertTrackingSettings(input: TrackingSettingsInput, authContext: AuthorizationContext) {
        authContext.checkTenantManager()
        val tenantId = authContext.getNonNullTenantId()

        // The GraphQL input is converted to the domain model bound to the caller's tenant before
        // the upsert.
        trackingSettingsService.upsertSettings(input.toDomain(tenantId))

        fetchAndPublishUpdatedTenant(tenantId)

    }

    fun deactivateTracking(authContext: AuthorizationContext) {
        authContext.checkTenantManager();
        val tenantId = authContext.getNonNullTenantId()

        // After deactivation the whole tenant snapshot, including the current tracking settings,
        // is published directly.
        trackingSettingsService.deactivateTracking(tenantId)

        fetchAndPublishUpdatedTenant(tenantId)
    }

    /**
     * Kotlin evaluates each default argument only when the caller omits it, at call time. Inside
     * an afterCommit lambda, these lookups therefore run when the lambda runs, not when it is
     * registered; a call passing only tenantId triggers five lookups.
     */
    private fun fetchAndPublishUpdatedTenant(
        tenantId: TenantId,
        tenant: Tenant = tenantService.getTenant(tenantId),
        tenantSettings: TenantSettings = tenantService.getSettings(tenantId),
        tenantInvitation: TenantInvitation? = tenantInvitationService.getTenantInvitations(tenantId).firstOrNull(),
        allAppSettings: List<CoreAppSettings> = appSettingsService.getCoreAppsByTenant(tenantId),
        trackingSettings: TrackingSettings? = trackingSettingsService.findByTenantId(tenantId)
    ) {
        publisher.publishExistingTenant(tenant, tenantSettings, tenantInvitation, allAppSettings, trackingSettings)
    }
}
