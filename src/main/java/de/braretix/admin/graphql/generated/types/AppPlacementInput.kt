/*
 * Carries a placement's user id and type as GraphQL input, exposing both as name-value pairs, in
 * this order, to GraphQLInput.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput
import de.braretix.admin.domain.appsettings.model.AppPlacementType

/**
 * Angaben zur Platzierung der App.
 */
class AppPlacementInput(
    val userId: String,
    val type: AppPlacementType
) : GraphQLInput() {
    override fun fields() = listOf(
        "userId" to userId,
        "type" to type
    )
}
