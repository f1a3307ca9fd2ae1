package de.braretix.admin.domain.appsettings.model

import de.braretix.admin.id.AppId
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.HexColor

/**
 * Settings of an app of a tenant, either one of the [CoreApp]s or an external app.
 */
sealed interface AppSettings {
    /**
     * Core and external apps use different AppId kinds.
     */
    val id: AppId
    val active: Boolean
    val iconId: DocumentId?
    val tenantId: TenantId
    val name: String
    val homeScreenAppColor: HexColor
    val position: Int
    val iconDefaultUrl: String
    val colorDefault: HexColor
}
