// Stand-in for the permission client library's Role, which no registry serves: only the members
// that the admin service calls.
package de.braretix.permission.client.model

import java.util.UUID

/**
 * A role in the permission service: a role on an item ("READER@TENANT,<uuid>"), or the role of
 * being a user, a member of a user group or a member of a tenant, named by its typed id.
 */
data class Role private constructor(val name: String) {
    override fun toString() = name

    /**
     * The item the role is on; null for a role of users.
     */
    val itemId: String?
        get() = name.substringAfter('@', "").ifEmpty { null }

    companion object {
        fun create(name: String) = Role(name)

        fun itemRole(roleName: String, itemId: String) = Role("$roleName@$itemId")

        fun reader(itemId: String) = itemRole("READER", itemId)

        fun writer(itemId: String) = itemRole("WRITER", itemId)

        fun manager(itemId: String) = itemRole("MANAGER", itemId)

        fun exporter(itemId: String) = itemRole("EXPORTER", itemId)

        fun noInteract(itemId: String) = itemRole("NO_INTERACT", itemId)

        fun useAllTenantUsersGroup(itemId: String) = itemRole("USE_ALL_TENANT_USERS_GROUP", itemId)

        fun tenantRole(tenantId: UUID) = create("TENANT,$tenantId")

        fun userGroupRole(userGroupId: UUID) = create("USER_GROUP,$userGroupId")
    }
}
