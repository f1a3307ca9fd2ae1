/*
 * Where an app sits on a tenant's home screen, as a position number.
 */
package de.braretix.admin.domain.appsettings.model

import de.braretix.admin.id.AppId
import de.braretix.admin.id.TenantId

data class AppHomeScreenPosition(
    val appId: AppId,
    val position: Int,
    val tenantId: TenantId,
)
