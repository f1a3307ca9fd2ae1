package de.braretix.admin.domain.tenant

import de.braretix.admin.domain.tenant.model.TenantInvitation
import de.braretix.admin.id.TenantId
import de.braretix.admin.mybatis.mapper.TenantInvitationMapper
import org.springframework.stereotype.Service
import java.util.UUID

/**
 * A new invitation code is a random UUID string.
 */
@Service
class TenantInvitationService(private val tenantInvitationRepo: TenantInvitationMapper) {
    /**
     * The tenant's active invitation; none while invitations are switched off.
     */
    fun getTenantInvitations(tenantId: TenantId): List<TenantInvitation> = tenantInvitationRepo.findActive(tenantId)

    /**
     * The first activation makes the tenant's invitation code; later ones reuse it.
     */
    fun setTenantInvitationActive(tenantId: TenantId, active: Boolean) =
        tenantInvitationRepo.upsert(tenantId, UUID.randomUUID().toString(), active)
}
