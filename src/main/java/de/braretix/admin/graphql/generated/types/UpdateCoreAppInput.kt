/*
 * Carries a partial update for one core app, identified by its CoreAppId, as GraphQL input.
 * fields() pairs each name with its value for the GraphQLInput base.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.DocumentId
import de.braretix.admin.model.HexColor

/**
 * Every field except id is optional, and its default comes from default, called with the field's
 * name and null. iconId and removeIcon are separate fields, as are placementAdds and
 * placementRemoves, so this type allows both fields of a pair to be given at once.
 */
class UpdateCoreAppInput(
    val id: CoreAppId,
    val active: Boolean? = default<UpdateCoreAppInput, Boolean?>("active", null),
    val appColor: HexColor? = default<UpdateCoreAppInput, HexColor?>("appColor", null),
    val homeScreenAppColor: HexColor? = default<UpdateCoreAppInput, HexColor?>("homeScreenAppColor", null),
    val iconId: DocumentId? = default<UpdateCoreAppInput, DocumentId?>("iconId", null),
    val removeIcon: Boolean? = default<UpdateCoreAppInput, Boolean?>("removeIcon", null),
    val placementAdds: List<AppPlacementInput>? = default<UpdateCoreAppInput, List<AppPlacementInput>?>("placementAdds", null),
    val placementRemoves: List<AppPlacementInput>? = default<UpdateCoreAppInput, List<AppPlacementInput>?>("placementRemoves", null)
) : GraphQLInput() {
    override fun fields(): List<Pair<String, Any?>> = listOf(
        "id" to id,
        "active" to active,
        "appColor" to appColor,
        "homeScreenAppColor" to homeScreenAppColor,
        "iconId" to iconId,
        "removeIcon" to removeIcon,
        "placementAdds" to placementAdds,
        "placementRemoves" to placementRemoves
    )
}
