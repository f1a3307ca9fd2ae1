/*
 * Grants a user or group a role in a tenant; manager checks look for Role.MANAGER.
 */
package de.braretix.admin.domain.tenant.model

import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import de.braretix.admin.model.Role

data class TenantPermission(
    val tenantId: TenantId,
    val granteeId: UserId,
    val role: Role,
)
