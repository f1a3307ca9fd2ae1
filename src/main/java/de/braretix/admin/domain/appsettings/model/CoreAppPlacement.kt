package de.braretix.admin.domain.appsettings.model

import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId

/**
 * Narrows appId to a CoreAppId; equality still compares only AppPlacement's four values.
 */
class CoreAppPlacement(
    override val appId: CoreAppId,
    userId: UserId,
    type: AppPlacementType,
    tenantId: TenantId,
) : AppPlacement(appId, userId, type, tenantId) {
    val coreApp: CoreApp
        get() = appId.coreApp

    companion object {
        /**
         * The core apps that every user sees by default: the ones active from the start.
         */
        val appsWithDefaultPlacements = CoreApp.defaultValues().toList()
    }
}
