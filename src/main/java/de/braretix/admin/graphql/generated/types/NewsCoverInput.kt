/*
 * Carries optional open-on-start, cycle-delay and sections values as GraphQL input, with fields()
 * pairing each key with its value, nulls included, in that order.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

public class NewsCoverInput(
  public val openOnStart: Boolean? = default<NewsCoverInput, Boolean?>("openOnStart", null),
  public val cycleDelay: Int? = default<NewsCoverInput, Int?>("cycleDelay", null),
  public val sections: List<NewsCoverSectionInput>? = default<NewsCoverInput, List<NewsCoverSectionInput>?>("sections", null),
) : GraphQLInput() {
  override fun fields(): List<Pair<String, Any?>> = listOf(
      "openOnStart" to openOnStart,
      "cycleDelay" to cycleDelay,
      "sections" to sections
    )
}
