/*
 * A user's profile in a tenant, with its display data and its active and blocked flags.
 */
package de.braretix.admin.domain.user.model

import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId

data class Profile(
    override val id: ProfileId,
    override val tenantId: TenantId,
    val firstName: String,
    val lastName: String,
    val imageUrl: String,
    val active: Boolean,
    val blocked: Boolean,
) : Grantee
