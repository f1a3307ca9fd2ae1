package de.braretix.admin.application.internal.appconfigmigration

import de.braretix.admin.domain.appsettings.model.AppPlacementType
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.HexColor

/**
 * An app configuration as Toro kept it. [id] is the typed app id: a core app's id names the app
 * and the tenant, an external app needs its [url]. Values left out take the app's defaults.
 */
data class MigrateAppConfigToroDto(
    val id: String,
    val tenantId: TenantId,
    val name: String? = null,
    val active: Boolean? = null,
    val iconId: DocumentId? = null,
    val appColor: HexColor? = null,
    val homeScreenAppColor: HexColor? = null,
    val position: Int,
    val url: String? = null,
    val clients: Set<ExternalAppSettings.Client>? = null,
    val openUrlIn: ExternalAppSettings.OpenUrlIn? = null,
    val placements: List<Placement> = emptyList(),
) {
    /**
     * userId is a typed string of a profile or user group; it is parsed only when the placement is
     * migrated.
     */
    data class Placement(val userId: String, val type: AppPlacementType)
}
