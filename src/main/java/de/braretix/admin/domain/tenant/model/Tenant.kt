/*
 * A tenant as stored: its id and display name.
 */
package de.braretix.admin.domain.tenant.model

import de.braretix.admin.id.TenantId

data class Tenant(
    val id: TenantId,
    val name: String,
)
