/*
 * Holds the arguments for updating an external app as a GraphQL input object. It has a required id
 * and optional update fields, and each optional field's default comes from default(...) called
 * with its own argument name. fields() hands all of them to the GraphQLInput base as name/value
 * pairs.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.model.HexColor

/**
 * Only id is required and every other property is nullable, so a caller can pass just the values
 * that change, such as name = "Mail", and leave the rest at their defaults. placementAdds and
 * placementRemoves are separate lists, so additions and removals travel independently in one
 * update.
 */
public class UpdateExternalAppInput(
    public val id: ExternalAppId,
    public val active: Boolean? = default<UpdateExternalAppInput, Boolean?>("active", null),
    public val clients: List<ExternalAppSettings.Client>? = default<UpdateExternalAppInput, List<ExternalAppSettings.Client>?>("clients", null),
    public val iconId: DocumentId? = default<UpdateExternalAppInput, DocumentId?>("iconId", null),
    public val removeIcon: Boolean? = default<UpdateExternalAppInput, Boolean?>("removeIcon", null),
    public val name: String? = default<UpdateExternalAppInput, String?>("name", null),
    public val url: String? = default<UpdateExternalAppInput, String?>("url", null),
    public val homeScreenAppColor: HexColor? = default<UpdateExternalAppInput, HexColor?>("homeScreenAppColor", null),
    public val openUrlIn: ExternalAppSettings.OpenUrlIn? = default<UpdateExternalAppInput, ExternalAppSettings.OpenUrlIn?>("openUrlIn", null),
    public val placementAdds: List<AppPlacementInput>? = default<UpdateExternalAppInput, List<AppPlacementInput>?>("placementAdds", null),
    public val placementRemoves: List<AppPlacementInput>? = default<UpdateExternalAppInput, List<AppPlacementInput>?>("placementRemoves", null),
) : GraphQLInput() {
  /**
   * Lists all eleven properties in declaration order under the same names used in the default
   * calls, null values included. A property added to the constructor but not here is invisible to
   * the base class.
   */
  override fun fields(): List<Pair<String, Any?>> = listOf(
      "id" to id,
      "active" to active,
      "clients" to clients,
      "iconId" to iconId,
      "removeIcon" to removeIcon,
      "name" to name,
      "url" to url,
      "homeScreenAppColor" to homeScreenAppColor,
      "openUrlIn" to openUrlIn,
      "placementAdds" to placementAdds,
      "placementRemoves" to placementRemoves,
  )
}
