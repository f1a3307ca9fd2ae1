package de.braretix.admin.domain.user.model

import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId

/**
 * Who can be granted permissions and app placements in a tenant.
 */
sealed interface Grantee {
    /**
     * A ProfileId or a UserGroupId, depending on the grantee's kind.
     */
    val id: UserId
    val tenantId: TenantId
}
