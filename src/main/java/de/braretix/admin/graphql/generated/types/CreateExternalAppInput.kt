/*
 * Carries the data for creating an external app as a GraphQL input object, using domain types for
 * the clients, icon id, color and open mode, and returns the values as name-value pairs from
 * fields().
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.id.DocumentId
import de.braretix.admin.model.HexColor

/**
 * name, url, clients, active and placementAdds have no default and must be given; the other
 * parameters fall back through default to null.
 */
class CreateExternalAppInput (
    val name: String,
    val url: String,
    val clients: List<ExternalAppSettings.Client>,
    val iconId: DocumentId? = default<CreateExternalAppInput, DocumentId?>("iconId", null),
    val active: Boolean,
    val homeScreenAppColor: HexColor? = default<CreateExternalAppInput, HexColor?>("homeScreenAppColor", null),
    val openUrlIn: ExternalAppSettings.OpenUrlIn? = default<CreateExternalAppInput, ExternalAppSettings.OpenUrlIn?>("openUrlIn", null),
    val placementAdds: List<AppPlacementInput>,
) : GraphQLInput() {
    /**
     * Keys follow the parameter names and order, and optional values that are null still appear in
     * the list.
     */
    override fun fields(): List<Pair<String, Any?>> = listOf(
        "name" to name,
        "url" to url,
        "clients" to clients,
        "iconId" to iconId,
        "active" to active,
        "homeScreenAppColor" to homeScreenAppColor,
        "openUrlIn" to openUrlIn,
        "placementAdds" to placementAdds,
    )
}
