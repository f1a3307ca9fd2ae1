/*
 * Holds a grantee id and a role as input, and fields lists both under their names.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

class TenantPermissionInput(
    val granteeId: String,
    val role: TenantRole
) : GraphQLInput() {
    override fun fields(): List<Pair<String, Any?>> = listOf(
        "granteeId" to granteeId,
        "role" to role
    )
}
