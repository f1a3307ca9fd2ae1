package de.braretix.admin.domain.appsettings.model

import de.braretix.admin.id.AppId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId

/**
 * Places the app [appId] on the home screen of the user or group [userId]. Placements are equal
 * when all four values are, whatever their class.
 */
open class AppPlacement(
    open val appId: AppId,
    val userId: UserId,
    val type: AppPlacementType,
    val tenantId: TenantId,
) {
    /**
     * Uses is rather than the exact class, so a CoreAppPlacement equals an AppPlacement with the
     * same values and the two can be mixed in sets.
     */
    override fun equals(other: Any?) = other is AppPlacement &&
        appId == other.appId && userId == other.userId && type == other.type && tenantId == other.tenantId

    /**
     * Hashes the same four values as equals, keeping hash sets consistent with it.
     */
    override fun hashCode() = listOf(appId, userId, type, tenantId).hashCode()

    override fun toString() = "AppPlacement(appId=$appId, userId=$userId, type=$type, tenantId=$tenantId)"
}
