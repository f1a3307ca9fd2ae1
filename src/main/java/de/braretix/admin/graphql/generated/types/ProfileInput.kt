/*
 * Holds the first name, last name, email, tenant id and password for a profile; fields() lists
 * them as name-value pairs in declaration order for its GraphQLInput base.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput
import de.braretix.admin.id.TenantId

class ProfileInput(
  val firstName: String,
  val lastName: String,
  val email: String,
  val tenantId: TenantId,
  val password: String
): GraphQLInput() {
  override fun fields(): List<Pair<String, Any>> = listOf(
      "firstName" to firstName,
      "lastName" to lastName,
      "email" to email,
      "tenantId" to tenantId,
      "password" to password,
  )
}
