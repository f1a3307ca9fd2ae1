/*
 * Record of a deleted tenant: its id, its name and who deleted it.
 */
package de.braretix.admin.domain.deletedtenant.model

import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId

data class DeletedTenant(
    val tenantId: TenantId,
    val name: String,
    val deletedBy: ProfileId,
)
