package de.braretix.admin.kafka.publisher.producer

import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.id.ItemId
import de.braretix.admin.id.TenantId
import de.braretix.admin.kafka.publisher.model.KafkaPublishOperation
import de.braretix.admin.model.Role as AdminRole
import de.braretix.permission.client.kafka.PermissionItemProducer
import de.braretix.permission.client.kafka.SingleRoleAssignmentProducer
import de.braretix.permission.client.model.Role
import org.springframework.stereotype.Component
import java.util.Optional

/**
 * Producer for permission related Kafka messages.
 *
 * @see [de.braretix.permission.client.PermissionItemClient] and
 * [de.braretix.permission.client.SingleRoleAssignmentClient] for detailed
 * information about how to use [PermissionItemProducer] and [SingleRoleAssignmentProducer].
 */
@Component
class PermissionProducer(
    private val permissionItemProducer: PermissionItemProducer,
    private val singleRoleAssignmentProducer: SingleRoleAssignmentProducer,
) {

    /**
     * The role mapping is kept private to this producer so every add and delete path translates
     * admin roles the same way.
     */
    companion object {
        private fun getPermissionClientRole(appPermission: AppPermission): Role =
            when (appPermission.role) {
                // Every app role targets the app item of the permission's own tenant, so the same
                // CoreApp yields a different item per tenant.
                AdminRole.READER -> Role.reader(appPermission.app.asItemId(appPermission.tenantId))
                AdminRole.WRITER -> Role.writer(appPermission.app.asItemId(appPermission.tenantId))
                AdminRole.MANAGER -> Role.manager(appPermission.app.asItemId(appPermission.tenantId))
                // Chat roles have no dedicated factory on Role, so they are built as item roles by
                // name; the name string must match what the permission side expects for the app
                // item.
                AdminRole.CHAT_CREATE_ONE_TO_ONE ->
                    Role.itemRole("CHAT_CREATE_ONE_TO_ONE", appPermission.app.asItemId(appPermission.tenantId))

                AdminRole.CHAT_CREATE_MANY_TO_MANY ->
                    Role.itemRole("CHAT_CREATE_MANY_TO_MANY", appPermission.app.asItemId(appPermission.tenantId))

                AdminRole.EXPORTER -> Role.exporter(appPermission.app.asItemId(appPermission.tenantId))
                // Only tenant-level roles are rejected here; an app permission carrying
                // NO_INTERACT or USE_ALL_TENANT_USERS_GROUP fails the whole batch in
                // applyAppPermissions or revokeAppPermissions, because the exception is thrown
                // while mapping.
                AdminRole.NO_INTERACT, AdminRole.USE_ALL_TENANT_USERS_GROUP -> throw NotImplementedError("This role '${appPermission.role}' may not be applied to an App.")
            }

        private fun getPermissionClientRole(tenantPermission: TenantPermission): Role =
            when (tenantPermission.role) {
                // Tenant roles target the tenant item itself, which registerTenant publishes under
                // the same typed string.
                AdminRole.READER -> Role.reader(tenantPermission.tenantId.toTypedString())
                AdminRole.WRITER -> Role.writer(tenantPermission.tenantId.toTypedString())
                AdminRole.MANAGER -> Role.manager(tenantPermission.tenantId.toTypedString())
                // These roles exist only per app; a tenant permission carrying one of them throws
                // before anything is published, so no partial role assignment is sent for it.
                AdminRole.CHAT_CREATE_ONE_TO_ONE,
                AdminRole.CHAT_CREATE_MANY_TO_MANY,
                AdminRole.EXPORTER,
                    -> throw NotImplementedError("This role '${tenantPermission.role}' may not be applied to a Tenant.")

                AdminRole.NO_INTERACT -> Role.noInteract(tenantPermission.tenantId.toTypedString())
                AdminRole.USE_ALL_TENANT_USERS_GROUP -> Role.useAllTenantUsersGroup(tenantPermission.tenantId.toTypedString())
            }
    }

    /**
     * Publishes an item for the given [tenantId] (the tenant-ID is used for the item-ID).
     */
    internal fun registerTenant(tenantId: TenantId): KafkaPublishOperation =
        KafkaPublishOperation(
            permissionItemProducer.publishItem(tenantId.toTypedString(), Optional.empty()),
        )

    /**
     * Publishes all core-apps of the given [tenantId] (the tenant-ID is used for the item-ID).
     */
    internal fun registerCoreAppsForTenant(tenantId: TenantId): KafkaPublishOperation =
        KafkaPublishOperation(
            CoreApp.entries
                .map {
                    // Each core app is published with the tenant as its parent, so one tenant with
                    // N entries in CoreApp produces N item messages, all combined into one
                    // operation.
                    permissionItemProducer.publishItem(
                        it.asItemId(tenantId),
                        Optional.of(tenantId.toTypedString()),
                    )
                }
                .map(::KafkaPublishOperation),
        )

    /**
     * Publishes the removal of an item for the given [itemId] .
     */
    internal fun deleteItem(itemId: ItemId): KafkaPublishOperation =
        KafkaPublishOperation(
            permissionItemProducer.publishDeletedItem(
                itemId.toTypedString(),
            ),
        )

    /**
     * Publishes the removal of all core-apps of the given [tenantId].
     */
    internal fun deleteAllAppsForTenant(tenantId: TenantId): KafkaPublishOperation =
        KafkaPublishOperation(
            CoreApp.entries
                .map { permissionItemProducer.publishDeletedItem(it.asItemId(tenantId)) }
                .map(::KafkaPublishOperation),
        )

    /**
     * For a given [tenantId] this method allows all users of this tenant to access this tenant.
     */
    internal fun allowMembersToReadTenant(tenantId: TenantId) =
        KafkaPublishOperation(
            singleRoleAssignmentProducer.addRoleReplacement(
                Role.reader(tenantId.toTypedString()),
                Role.tenantRole(tenantId.value),
            ),
        )

    /**
     * This method allows all users of a given [userGroup] to access its tenant.
     */
    internal fun allowUserGroupToReadTenant(userGroup: UserGroup) =
        KafkaPublishOperation(
            singleRoleAssignmentProducer.addRoleReplacement(
                Role.reader(userGroup.tenantId.toTypedString()),
                Role.userGroupRole(userGroup.id.value),
            ),
        )

    /**
     * Applies all the given [addedPermissions] to the role-assignment database.
     */
    internal fun applyAppPermissions(addedPermissions: Collection<AppPermission>): KafkaPublishOperation =
        KafkaPublishOperation(
            addedPermissions.toSet()
                .map {
                    // Duplicates are dropped by toSet before publishing, so two equal permissions
                    // yield one message; equality depends on AppPermission's equals.
                    singleRoleAssignmentProducer.addRoleReplacement(
                        getPermissionClientRole(it),
                        Role.create(it.granteeId.toTypedString()),
                    )
                }
                .stream(),
        )

    /**
     * Applies [tenantPermission] to the role assignment database (adds the new role assignments).
     */
    internal fun applyTenantPermission(tenantPermission: TenantPermission): KafkaPublishOperation {
        // The grantee role is built before the granted role here, while revokeTenantPermission
        // does the reverse; only the order of evaluation differs, since the exception from
        // getPermissionClientRole comes before any publish either way.
        val granteeRole = Role.create(tenantPermission.granteeId.toTypedString())
        val grantedRole = getPermissionClientRole(tenantPermission)
        return KafkaPublishOperation(
            singleRoleAssignmentProducer.addRoleReplacement(grantedRole, granteeRole),
        )
    }

    /**
     * Applies all the given [tenantPermissions] to the role-assignment database.
     */
    internal fun applyTenantPermissions(tenantPermissions: Collection<TenantPermission>): KafkaPublishOperation =
        KafkaPublishOperation(
            tenantPermissions.toSet()
                .map {
                    // Each element reuses applyTenantPermission, so one invalid role aborts
                    // mapping and no operation is returned for the batch, although earlier
                    // elements were already sent.
                    applyTenantPermission(it)
                },
        )

    /**
     * For a given [tenantId] this method removes read-access to the tenant for all tenant users.
     */
    internal fun disallowMembersToReadTenant(tenantId: TenantId) =
        KafkaPublishOperation(
            singleRoleAssignmentProducer.deleteRoleReplacement(
                Role.reader(tenantId.toTypedString()),
                Role.tenantRole(tenantId.value),
            ),
        )

    /**
     * For a given [userGroup] this method removes read-access to the current tenant.
     */
    internal fun disallowUserGroupToReadTenant(userGroup: UserGroup) =
        KafkaPublishOperation(
            singleRoleAssignmentProducer.deleteRoleReplacement(
                Role.reader(userGroup.tenantId.toTypedString()),
                Role.userGroupRole(userGroup.id.value),
            ),
        )

    /**
     * Removes all the given [deletedPermissions] from the role-assignment database.
     */
    internal fun revokeAppPermissions(deletedPermissions: Collection<AppPermission>): KafkaPublishOperation =
        KafkaPublishOperation(
            deletedPermissions.toSet()
                .map {
                    // Mirrors applyAppPermissions: the same role pair must be built so the delete
                    // matches the earlier add.
                    singleRoleAssignmentProducer.deleteRoleReplacement(
                        getPermissionClientRole(it),
                        Role.create(it.granteeId.toTypedString()),
                    )
                }
                .stream(),
        )

    /**
     * Removes [tenantPermission] from the role assignment database
     */
    internal fun revokeTenantPermission(tenantPermission: TenantPermission): KafkaPublishOperation {
        // Unlike applyTenantPermissions, revokeTenantPermissions does not deduplicate, so equal
        // permissions are each sent as a separate delete.
        val grantedRole = getPermissionClientRole(tenantPermission)
        val granteeRole = Role.create(tenantPermission.granteeId.toTypedString())
        return KafkaPublishOperation(
            singleRoleAssignmentProducer.deleteRoleReplacement(
                grantedRole,
                granteeRole,
            ),
        )
    }

    /**
     * Removes all the given [tenantPermissions] from the role-assignment database.
     */
    internal fun revokeTenantPermissions(tenantPermissions: Collection<TenantPermission>): KafkaPublishOperation =
        KafkaPublishOperation(tenantPermissions.map(::revokeTenantPermission))

    /**
     * Republishes all items on the permission database.
     */
    internal fun republishItems(
        itemType: ItemId.Type,
        doRepublish: () -> Unit,
    ) =
        permissionItemProducer.republish(itemType.name, doRepublish)

    /**
     * Republishes all tenant roles on the permission database.
     */
    internal fun republishTenantRoles(doRepublish: () -> Unit) =
        singleRoleAssignmentProducer.republishForAllItemRoles(ItemId.Type.TENANT.toString(), doRepublish)

    /**
     * Republishes all app roles on the permission database.
     */
    internal fun republishAppRoles(doRepublish: () -> Unit) =
        singleRoleAssignmentProducer.republishForAllItemRoles(ItemId.Type.APP.toString(), doRepublish)
}
