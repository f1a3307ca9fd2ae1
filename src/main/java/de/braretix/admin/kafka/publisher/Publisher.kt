/*
 * A Spring service that turns changes to tenants, user groups, app settings, permissions and
 * identity provider configs into calls on five injected producers. Some methods gather the
 * producers' KafkaPublishOperation results so the caller can wait on them or inspect them. Other
 * methods make the same kinds of calls but drop the results. Once the application is ready, it
 * sends the permission configuration. The republish methods run their per-item calls inside a
 * block handed to a producer's republish method, and the producer decides how that batch is sent.
 */
package de.braretix.admin.kafka.publisher

import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.domain.appsettings.model.AppSettings
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.domain.tenant.model.IdentityProviderConfig
import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.tenant.model.TenantInvitation
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.domain.tenant.model.TenantSettings
import de.braretix.admin.domain.tenant.model.TrackingSettings
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.id.AppId
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.ItemId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import de.braretix.admin.kafka.publisher.model.KafkaPublishOperation
import de.braretix.admin.kafka.publisher.producer.AppSettingsProducer
import de.braretix.admin.kafka.publisher.producer.OauthClientProducer
import de.braretix.admin.kafka.publisher.producer.PermissionConfigProducer
import de.braretix.admin.kafka.publisher.producer.PermissionProducer
import de.braretix.admin.kafka.publisher.producer.TenantProducer
import de.braretix.admin.model.Role
import de.braretix.generated.proto.ClientRegistration
import org.springframework.boot.context.event.ApplicationReadyEvent
import org.springframework.context.event.EventListener
import org.springframework.stereotype.Service

@Service
class Publisher(
    private val permissionConfigProducer: PermissionConfigProducer,
    private val permissionProducer: PermissionProducer,
    private val tenantProducer: TenantProducer,
    private val oauthClientProducer: OauthClientProducer,
    private val appSettingsProducer: AppSettingsProducer
) {

    /**
     * Runs once when Spring publishes ApplicationReadyEvent, and sends the app config before the
     * tenant config.
     */
    @EventListener(ApplicationReadyEvent::class)
    private fun runAfterStartup() {
        permissionConfigProducer.sendAppConfig()
        permissionConfigProducer.sendTenantConfig()
    }

    /**
     * The returned operation holds only the tenant record and the four permission calls. The
     * per-app settings and positions published below are not part of it, so waiting on the result
     * does not cover them.
     */
    fun publishNewTenant(
        tenant: Tenant,
        tenantSettings: TenantSettings,
        allAppSettings: Collection<AppSettings>,
        tenantManagers: List<UserId>,
        tenantInvitation: TenantInvitation?
    ): KafkaPublishOperation {
        // Settings that are neither CoreAppSettings nor ExternalAppSettings match neither list
        // here, so they reach only the positions update below.
        val coreApps = allAppSettings.filterIsInstance<CoreAppSettings>()
        val externalApps = allAppSettings.filterIsInstance<ExternalAppSettings>()

        val operations = listOf(
            tenantProducer.publish(
                tenant,
                coreApps,
                tenantSettings,
                tenantInvitation?.tenantInvitationCode
            ),
            permissionProducer.registerTenant(tenant.id),
            permissionProducer.registerCoreAppsForTenant(tenant.id),
            permissionProducer.allowMembersToReadTenant(tenant.id),
            permissionProducer.applyTenantPermissions(tenantManagers.map {
                // Each manager id becomes a MANAGER permission on the new tenant. For example, two
                // ids produce two permissions sent in one applyTenantPermissions call.
                TenantPermission(tenant.id, it, Role.MANAGER)
            }),
        )
        coreApps.forEach {
            // Empty placements and empty permission changes mean only the app config itself is
            // published for the new tenant.
            publishUpdatedCoreAppSettings(it, emptySet(), emptySet(), emptySet())
        }
        externalApps.forEach {
            publishUpdatedExternalAppSettings(it, emptySet())
        }
        // Gets the full unfiltered collection, so apps of every subtype are included.
        publishUpdatedAppPositions(allAppSettings)

        return KafkaPublishOperation(operations)
    }

    fun publishNewUserGroup(
        userGroup: UserGroup,
        tenantPermissions: Collection<TenantPermission> = emptySet(),
        appPermissions: Collection<AppPermission> = emptySet(),
        appsWithPlacements: Map<AppSettings, Collection<AppPlacement>> = emptyMap(),
    ) {
        // Only this read grant always carries data, because every other argument defaults to
        // empty.
        permissionProducer.allowUserGroupToReadTenant(userGroup)
        permissionProducer.applyTenantPermissions(tenantPermissions)
        permissionProducer.applyAppPermissions(appPermissions)

        appsWithPlacements.forEach {
            val appSettings = it.key
            val placements = it.value
            // An AppSettings subtype outside these two branches is skipped without any error.
            when (appSettings) {
                is CoreAppSettings -> publishUpdatedCoreAppSettings(appSettings, placements)
                is ExternalAppSettings -> publishUpdatedExternalAppSettings(appSettings, placements)
            }
        }
    }

    fun publishDeletedTenant(
        tenantId: TenantId,
        tenantPermissions: List<TenantPermission> = emptyList(),
        appPermissions: List<AppPermission> = emptyList(),
    ) {
        // Only the grantee ids are kept. The revoked permissions are rebuilt below as MANAGER on
        // tenantId, whatever role or tenant the incoming permissions carried.
        val tenantManagerIds = tenantPermissions.map { it.granteeId }

        tenantProducer.publishDeletedTenant(tenantId)
        permissionProducer.deleteAllAppsForTenant(tenantId)
        permissionProducer.disallowMembersToReadTenant(tenantId)
        permissionProducer.revokeAppPermissions(appPermissions)
        permissionProducer.revokeTenantPermissions(tenantManagerIds.map { TenantPermission(tenantId, it, Role.MANAGER) })
        // The tenant item is deleted last, after its apps, member read access and permissions have
        // been handled.
        permissionProducer.deleteItem(tenantId)
    }

    fun publishDeletedProfile(
        appPermissions: List<AppPermission>,
        tenantManagerPermissions: List<TenantPermission>
    ): KafkaPublishOperation {
        val appPermissionOp = permissionProducer.revokeAppPermissions(appPermissions)
        val tenantManagerOps = permissionProducer.revokeTenantPermissions(tenantManagerPermissions)
        // The tenant manager operation comes first in the list, even though the app permissions
        // were revoked first above.
        return KafkaPublishOperation(listOf(tenantManagerOps, appPermissionOp))
    }

    fun publishDeletedUserGroup(
        userGroup: UserGroup,
        appPermissions: List<AppPermission>
    ): KafkaPublishOperation {
        return KafkaPublishOperation(
            listOf(
                permissionProducer.disallowUserGroupToReadTenant(userGroup),
                permissionProducer.revokeAppPermissions(appPermissions)
            )
        )
    }

    fun publishExistingTenant(
        tenant: Tenant,
        tenantSettings: TenantSettings,
        tenantInvitation: TenantInvitation?,
        coreAppSettings: Collection<CoreAppSettings>,
        trackingSettings: TrackingSettings?
    ): KafkaPublishOperation {
        // Calling toSet drops settings that are equal to each other. This is the only method here
        // that passes tracking settings on to the tenant producer.
        return tenantProducer.publish(tenant, coreAppSettings.toSet(), tenantSettings, tenantInvitation?.tenantInvitationCode, trackingSettings)
    }

    fun publishUpdatedAppPermissions(
        addedAppPermissions: Collection<AppPermission>,
        removedAppPermissions: Collection<AppPermission>
    ) {
        // Each call is awaited, so revokes are sent only after all adds have completed.
        permissionProducer.applyAppPermissions(addedAppPermissions).waitForCompletion()
        permissionProducer.revokeAppPermissions(removedAppPermissions).waitForCompletion()
    }

    fun publishAppPermission(appPermission: AppPermission): KafkaPublishOperation {
        return permissionProducer.applyAppPermissions(setOf(appPermission))
    }

    fun publishTenantPermission(tenantPermission: TenantPermission): KafkaPublishOperation {
        // Uses the producer's single-permission method, unlike publishAppPermission, which wraps
        // its permission in a one-element set.
        return permissionProducer.applyTenantPermission(tenantPermission)
    }

    fun publishUpdatedTenantPermissions(adds: Set<TenantPermission>, removes: Set<TenantPermission>) {
        // Neither result is awaited or returned, so the caller cannot wait on these changes.
        permissionProducer.applyTenantPermissions(adds)
        permissionProducer.revokeTenantPermissions(removes)
    }

    fun publishOAuthClientChange(idpConfig: IdentityProviderConfig) {
        // A disabled config publishes a deletion under its id instead of a registration, so
        // turning a provider off takes the same path as deleting it.
        if (idpConfig.enabled) {
            oauthClientProducer.publish(idpConfigToClientRegistration(idpConfig))
        } else {
            oauthClientProducer.publishDeletion(idpConfig.id)
        }
    }

    fun publishOAuthClientDeletion(id: ClientRegistrationId) {
        oauthClientProducer.publishDeletion(id)
    }

    fun republishOAuthClients(doRepublish: Runnable) {
        oauthClientProducer.republish(doRepublish)
    }

    /**
     * Nullable fields are turned into empty strings, because protobuf builder setters throw
     * NullPointerException when given null.
     */
    private fun idpConfigToClientRegistration(conf: IdentityProviderConfig): ClientRegistration {
        val builder = ClientRegistration.newBuilder().apply {
            // The registration id is the string form of the config id's value, and the deletion
            // calls also key on this id.
            registrationId = conf.id.value.toString()
            tenantId = conf.tenantId.toTypedString()
            clientId = conf.clientId.orEmpty()
            clientSecret = conf.clientSecret.orEmpty()
            clientName = conf.idpName
            authorizationGrantType = conf.authorizationGrantType.value
            // all whitespace is stripped from the scope list
            scope = conf.scope?.replace("""\s""".toRegex(), "").orEmpty()
            authorizationUri = conf.authorizationUri.orEmpty()
            tokenUri = conf.tokenUri.orEmpty()
            userInfoUri = conf.userInfoUri.orEmpty()
            issuerUri = conf.issuerUri.orEmpty()
            jwkSetUri = conf.jwkSetUri.orEmpty()
            userNameAttribute = conf.userNameAttribute.orEmpty()
            automaticMode = conf.automaticMode
            defaultProvider = conf.defaultProvider
            // Targets are matched to proto enum constants by name. A name with no matching
            // constant makes valueOf throw IllegalArgumentException.
            addAllTargets(conf.targets.map { ClientRegistration.Target.valueOf(it.name) })
        }
        return builder.build()
    }

    fun publishUpdatedAppPositions(apps: Collection<AppSettings>) {
        appSettingsProducer.publishPositionsUpdate(apps)
    }

    fun publishUpdatedCoreAppSettings(
        coreAppSettings: CoreAppSettings,
        placements: Collection<AppPlacement> = emptySet(),
        permissionAdds: Collection<AppPermission> = emptySet(),
        permissionRemoves: Collection<AppPermission> = emptySet(),
    ) {
        // The config is published before the permission changes. With the default arguments, both
        // permission calls get empty collections.
        appSettingsProducer.publishCoreAppConfig(coreAppSettings, placements)
        permissionProducer.applyAppPermissions(permissionAdds)
        permissionProducer.revokeAppPermissions(permissionRemoves)
    }

    fun publishUpdatedExternalAppSettings(
        externalAppSettings: ExternalAppSettings,
        placements: Collection<AppPlacement>
    ): KafkaPublishOperation {
        // Unlike the core variant, this returns the producer's operation, and it touches no
        // permissions.
        return appSettingsProducer.publishExternalAppConfig(externalAppSettings, placements)
    }

    fun publishDeletedAppSettings(id: AppId, deletedPermissions: Collection<AppPermission>) {
        appSettingsProducer.publishDeletedAppConfig(id)
        permissionProducer.revokeAppPermissions(deletedPermissions)
        // The app's item is deleted only after its config deletion and its permission revokes have
        // been sent.
        permissionProducer.deleteItem(id)
    }

    fun republishApps(tenantId: TenantId, appsWithPlacements: Map<AppSettings, Set<AppPlacement>>) {
        // Every app and every placement is checked before anything is published, so one foreign
        // placement rejects the whole map. An empty map passes the check and sends an empty
        // positions update.
        if (!appsWithPlacements.all { (app, placements) ->
                app.tenantId == tenantId && placements.all { it.tenantId == tenantId }
            }) {
            throw IllegalArgumentException("All Apps must be of tenant: '${tenantId}'.")
        }

        // The subtype branching matches publishNewUserGroup, so an unmatched subtype is skipped
        // here too, though its key still goes to the positions update.
        appsWithPlacements.forEach { (appSettings, placements) ->
            when (appSettings) {
                is CoreAppSettings -> publishUpdatedCoreAppSettings(appSettings, placements)
                is ExternalAppSettings -> publishUpdatedExternalAppSettings(appSettings, placements)
            }
        }
        publishUpdatedAppPositions(appsWithPlacements.keys)
    }

    fun republishTenantIdsToPermission(allTenantIds: Collection<TenantId>) {
        // Duplicate tenant ids are removed, so each tenant is registered once inside the
        // producer's TENANT-type republish block.
        permissionProducer.republishItems(ItemId.Type.TENANT) {
            allTenantIds.toSet().forEach { permissionProducer.registerTenant(it) }
        }
    }

    fun republishCoreAppIdsToPermission(allTenantIds: Collection<TenantId>) {
        permissionProducer.republishItems(ItemId.Type.APP) {
            // Core apps are registered per tenant, so the input is tenant ids even though the
            // republish type is APP.
            allTenantIds.toSet().forEach { permissionProducer.registerCoreAppsForTenant(it) }
        }
    }

    fun republishAppPermissions(doRepublish: () -> Unit) {
        permissionProducer.republishAppRoles(doRepublish)
    }

    fun republishTenantPermissions(
        tenantIds: Collection<TenantId>,
        userGroups: Collection<UserGroup>,
        forEachTenantPermission: () -> Unit
    ) {
        // Inside one republishTenantRoles block, member read access is granted for each distinct
        // tenant, then group read access for each distinct group, and after that the caller's
        // callback runs.
        permissionProducer.republishTenantRoles {
            tenantIds.toSet().forEach { permissionProducer.allowMembersToReadTenant(it) }
            userGroups.toSet().forEach { permissionProducer.allowUserGroupToReadTenant(it) }
            forEachTenantPermission()
        }
    }
}
