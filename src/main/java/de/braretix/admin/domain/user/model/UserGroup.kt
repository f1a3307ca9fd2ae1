package de.braretix.admin.domain.user.model

import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId

/**
 * A group of users of a tenant; every tenant has one group of all its users.
 */
data class UserGroup(
    override val id: UserGroupId,
    val name: String,
    override val tenantId: TenantId,
    val isAllTenantUsersGroup: Boolean,
) : Grantee
