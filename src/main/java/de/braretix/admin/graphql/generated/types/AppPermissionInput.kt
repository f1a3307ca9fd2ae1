/*
 * Sends a grantee id and role as GraphQL input; fields() pairs each with its name.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

class AppPermissionInput(
  val granteeId: String,
  val role: AppRole,
) : GraphQLInput() {
  override fun fields(): List<Pair<String, Any?>> = listOf(
    "granteeId" to granteeId,

    "role" to role,
  )
}
