/*
 * Grants a user or group a role on one core app within a tenant.
 */
package de.braretix.admin.domain.appsettings.model

import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import de.braretix.admin.model.Role

data class AppPermission(
    val tenantId: TenantId,
    val app: CoreApp,
    val granteeId: UserId,
    val role: Role,
)
