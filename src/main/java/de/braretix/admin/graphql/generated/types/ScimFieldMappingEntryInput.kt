package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

/**
 * Requires both attributes at construction, and fields() returns them as name/value pairs with
 * sourceAttribute first.
 */
class ScimFieldMappingEntryInput(
  val sourceAttribute: String,
  val justAttribute: String,
) : GraphQLInput() {
  override fun fields(): List<Pair<String, Any?>> =
      listOf(Pair("sourceAttribute", sourceAttribute), Pair("justAttribute", justAttribute))
}
