/*
 * Coordinates per-tenant app settings: each method first checks the caller's tenant-manager rights
 * through the AuthorizationContext, then reads or writes through AppSettingsService and
 * AppSettingsPermissionService. Methods that change state are @Transactional and register a
 * TransactionSupport.afterCommit block that publishes the change, so nothing is published for a
 * rolled-back write. Several of these blocks re-read stored state, such as placements or the
 * tenant's full app list, instead of reusing the input, so the message carries the whole committed
 * state rather than only the delta. The tenant comes from the context, from the id, or from the
 * stored app.
 */
package de.braretix.admin.application.web

import de.braretix.admin.application.util.TransactionSupport
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.connector.toro.ToroConnector
import de.braretix.admin.domain.appsettings.AppSettingsPermissionService
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.domain.appsettings.model.AppSettings
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.graphql.dataFetchers.util.toDomain
import de.braretix.admin.graphql.dataFetchers.util.toDomainCoreApp
import de.braretix.admin.graphql.generated.types.CreateExternalAppInput
import de.braretix.admin.graphql.generated.types.UpdateCoreAppInput
import de.braretix.admin.graphql.generated.types.UpdateExternalAppInput
import de.braretix.admin.id.AppId
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.id.UserId
import de.braretix.admin.kafka.publisher.Publisher
import de.braretix.admin.model.Role
import org.springframework.stereotype.Service
import org.springframework.transaction.annotation.Transactional

@Service
class AppSettingsApplicationService(
    private val appSettingsPermissionService: AppSettingsPermissionService,
    private val appSettingsService: AppSettingsService,

    private val publisher: Publisher,
    private val toroConnector: ToroConnector,

    private val transactionSupport: TransactionSupport,
) {

    @Transactional
    fun updatePermissions(
        adds: Set<AppPermission>,
        removes: Set<AppPermission>,
        authContext: AuthorizationContext,
    ) {
        val tenantId = authContext.nonNullTenantId
        // Both sets are merged only to validate them together, and the union collapses an entry
        // present in both; an empty union passes every check below.
        val appPermissions = adds + removes
        // Every permission must belong to the caller's tenant before any rights check runs; one
        // foreign entry rejects the whole call.
        if (!appPermissions.all { it.tenantId == tenantId }) throw IllegalArgumentException("All AppPermissions need to be of the same Tenant.")
        authContext.checkTenantManager()
        // Besides managing the tenant, the caller must be allowed to read each grantee named in
        // the adds and removes.
        authContext.checkAllTenantReader(appPermissions.map { it.granteeId })

        appSettingsPermissionService.updatePermissions(adds, removes)
        // Published only after commit, so a rollback leaves no published change that was never
        // stored.
        transactionSupport.afterCommit {
            publisher.publishUpdatedAppPermissions(adds, removes)
        }
    }

    fun getAppConfigs(authorizationContext: AuthorizationContext): List<AppSettings> {
        authorizationContext.checkTenantManager()
        val tenantId = authorizationContext.nonNullTenantId

        return appSettingsService.getAppsByTenant(tenantId)
    }

    /**
     * The tenant is taken from the core app id itself, not from the context, so a manager is
     * checked against the tenant that owns the app.
     */
    fun getCoreAppSettings(coreAppId: CoreAppId, authorizationContext: AuthorizationContext) =
        authorizationContext.run {
            val tenantId = coreAppId.tenantId
            checkTenantManager(tenantId)

            appSettingsService.getCoreApp(coreAppId)
        }

    @Transactional
    fun updateCoreApp(
        input: UpdateCoreAppInput,
        authContext: AuthorizationContext,
    ): CoreAppSettings = authContext.run {
        val tenantId = input.id.tenantId
        checkTenantManager(tenantId)
        // A missing input list stays null rather than becoming empty, and is passed on as null to
        // the update.
        val placementAdds = input.placementAdds?.map { it.toDomainCoreApp(input.id, tenantId) }
        val placementRemoves = input.placementRemoves?.map { it.toDomainCoreApp(input.id, tenantId) }
        val updatedApp = appSettingsService.updateCoreApp(
            input.id,
            profileId,

            input.active,
            input.appColor,
            input.homeScreenAppColor,
            input.iconId,
            input.removeIcon,
            placementAdds,
            placementRemoves,
        )

        // Each placement added or removed yields a READER permission for that user on the core
        // app; for example, placements for users A and B give two READER permissions, and a null
        // list gives none.
        val permissionAdds =
            placementAdds?.map { AppPermission(it.tenantId, it.coreApp, it.userId, Role.READER) } ?: emptySet()
        val permissionRemoves =
            placementRemoves?.map { AppPermission(it.tenantId, it.coreApp, it.userId, Role.READER) } ?: emptySet()
        // Permissions change in the same transaction as the placements, so a failure in either
        // rolls back both.
        appSettingsPermissionService.updatePermissions(permissionAdds, permissionRemoves)

        transactionSupport.afterCommit {
            // Placements are read again after commit so the message lists all stored placements of
            // the app, not just this call's changes.
            val updatedPlacements = appSettingsService.getPlacements(updatedApp.id)
            publisher.publishUpdatedCoreAppSettings(updatedApp, updatedPlacements, permissionAdds, permissionRemoves)
        }

        updatedApp
    }

    /**
     * The app is loaded first because its tenant, needed for the rights check, is known only from
     * the stored record.
     */
    fun getExternalAppSettings(
        externalAppId: ExternalAppId,
        authContext: AuthorizationContext,
    ) = appSettingsService.getExternalApp(externalAppId).also { externalAppSettings ->
        authContext.checkTenantManager(externalAppSettings.tenantId)
    }

    fun getAppPermissions(app: CoreApp, authorizationContext: AuthorizationContext): Set<AppPermission> =
        authorizationContext.run {
            checkTenantManager()
            val tenantId = nonNullTenantId

            appSettingsPermissionService.getPermissions(tenantId, app)
        }

    fun getPlacements(appId: AppId, authorizationContext: AuthorizationContext): Set<AppPlacement> =
        authorizationContext.run {
            checkTenantManager()
            // Placements of another tenant make require throw IllegalArgumentException, so the
            // caller gets nothing rather than a filtered set.
            appSettingsService.getPlacements(appId).also { placements ->
                require(placements.all { it.tenantId == nonNullTenantId }) {
                    "Can only fetch AppPlacements of current Tenant."
                }
            }
        }

    @Transactional
    fun createExternalApp(input: CreateExternalAppInput, authorizationContext: AuthorizationContext) =
        authorizationContext.run {
            checkTenantManager()
            val tenantId = nonNullTenantId

            // The new app takes its position from getLastPosition for the caller's tenant; the
            // fields not passed here come from withDefaults.
            val newSettings = ExternalAppSettings.withDefaults(
                name = input.name,
                url = input.url,
                position = appSettingsService.getLastPosition(tenantId),
                tenantId = tenantId,
                clients = input.clients,
                active = input.active,
                iconId = input.iconId,
                openUrlIn = input.openUrlIn,
                homeScreenAppColor = input.homeScreenAppColor,
            )
            // Each requested placement points at the freshly built settings id and tenant, and the
            // user id string is parsed with UserId.fromString.
            val placements = input.placementAdds.map {
                AppPlacement(
                    appId = newSettings.id,
                    userId = UserId.fromString(it.userId),
                    type = it.type,
                    tenantId = newSettings.tenantId,
                )
            }.toSet()
            appSettingsService.createExternalApp(newSettings, placements, profileId)
            // Creating an app changes the tenant's app list, so the full list is reloaded and
            // published as positions along with the new settings.
            transactionSupport.afterCommit {
                publisher.publishUpdatedExternalAppSettings(newSettings, placements)
                val apps = appSettingsService.getAppsByTenant(tenantId)
                publisher.publishUpdatedAppPositions(apps)
            }
        }

    fun getExternalAppDefaults(authContext: AuthorizationContext) =
        authContext.run {
            checkTenantManager()

            // Only the shared Defaults object is returned, and only to a tenant manager.
            ExternalAppSettings.Companion.Defaults
        }

    @Transactional
    fun updateExternalApp(
        input: UpdateExternalAppInput,
        authContext: AuthorizationContext,
    ): ExternalAppSettings = authContext.run {
        // The stored app supplies the tenant used both for the rights check and for tagging the
        // placement changes.
        val origin = appSettingsService.getExternalApp(input.id)
        checkTenantManager(origin.tenantId)
        val placementAdds = input.placementAdds?.map { it.toDomain(input.id, origin.tenantId) }
        val placementRemoves = input.placementRemoves?.map { it.toDomain(input.id, origin.tenantId) }
        // Unlike updateCoreApp, no READER permissions are derived from the placement changes here.
        val updatedApp = appSettingsService.updateExternalApp(
            input.id,
            profileId,

            input.active,
            input.clients,
            input.homeScreenAppColor,
            input.iconId,
            input.removeIcon,
            input.name,
            input.url,
            input.openUrlIn,
            placementAdds,
            placementRemoves,
        )

        transactionSupport.afterCommit {
            val updatedPlacements = appSettingsService.getPlacements(updatedApp.id)
            publisher.publishUpdatedExternalAppSettings(updatedApp, updatedPlacements)
        }

        updatedApp
    }

    @Transactional
    fun deleteExternalApp(id: ExternalAppId, authContext: AuthorizationContext) =
        authContext.run {
            val origin = appSettingsService.getExternalApp(id)
            checkTenantManager(origin.tenantId)

            appSettingsService.deleteExternalApp(origin, profileId)
            transactionSupport.afterCommit {
                // The delete message carries an empty set as its second argument, and the tenant's
                // remaining apps are then republished with their positions.
                publisher.publishDeletedAppSettings(id, emptySet())
                val apps = appSettingsService.getAppsByTenant(origin.tenantId)
                publisher.publishUpdatedAppPositions(apps)
            }
        }

    @Transactional
    fun updateAppPositions(appIds: List<AppId>, authContext: AuthorizationContext) =
        authContext.run {
            checkTenantManager()
            val tenantId = nonNullTenantId

            // Core app ids carry their tenant, so they are checked without a lookup.
            val coreAppIds = appIds.filterIsInstance<CoreAppId>()
            if (!coreAppIds.all { it.tenantId == tenantId }) throw IllegalArgumentException("All CoreApps must be part of the same Tenant.")
            // Each external app id costs one load to learn its tenant, and an unknown id fails in
            // getExternalApp before anything is saved.
            val externalApps = appIds.filterIsInstance<ExternalAppId>().map { appSettingsService.getExternalApp(it) }
            if (!externalApps.all { it.tenantId == tenantId }) throw IllegalArgumentException("All ExternalApps must be part of the same Tenant.")

            // The whole ordered list is stored at once for the tenant, after both tenant checks
            // have passed.
            appSettingsService.saveAppPositions(appIds, tenantId)
            transactionSupport.afterCommit {
                val apps = appSettingsService.getAppsByTenant(tenantId)
                publisher.publishUpdatedAppPositions(apps)
            }
        }

    fun deleteAppHomeScreenPositionsOfUsers(authContext: AuthorizationContext) =
        authContext.run {
            checkTenantManager()
            val tenantId = nonNullTenantId

            // Only this method hands off to the Toro connector; it runs outside any transaction
            // and publishes nothing itself.
            toroConnector.deleteAppHomeScreenPositionsOfUsers(tenantId)
        }
}
