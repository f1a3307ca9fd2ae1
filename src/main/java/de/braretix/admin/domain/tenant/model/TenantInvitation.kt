package de.braretix.admin.domain.tenant.model

import de.braretix.admin.id.TenantId

/**
 * The code with which new users join the tenant.
 */
data class TenantInvitation(
    val tenantId: TenantId,
    val tenantInvitationCode: String,
)
