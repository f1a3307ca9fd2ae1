package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsData
import com.netflix.graphql.dgs.DgsDataFetchingEnvironment
import com.netflix.graphql.dgs.DgsMutation
import com.netflix.graphql.dgs.InputArgument
import com.netflix.graphql.dgs.context.DgsContext
import de.braretix.admin.application.web.TenantApplicationService
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.graphql.dataFetchers.util.toDomain
import de.braretix.admin.graphql.dataFetchers.util.toGql
import de.braretix.admin.graphql.generated.types.Tenant
import de.braretix.admin.graphql.generated.types.TenantPermission
import de.braretix.admin.graphql.generated.types.TenantPermissionInput
import de.braretix.admin.id.TenantId

@DgsComponent
class TenantPermissionFetcher(
    private val tenantApplicationService: TenantApplicationService,
) {

    @DgsData(parentType = "Tenant", field = "tenantPermissions")
    fun tenantPermissions(dfe: DgsDataFetchingEnvironment): List<TenantPermission> {
        // The parent Tenant resolved earlier is the source, and only its id is used. Each Tenant
        // in a response therefore triggers its own findPermissionsBy call, with no batching.
        val tenant = dfe.getSource<Tenant>()
        val permissions = tenantApplicationService.findPermissionsBy(
            tenant.id,
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )

        return permissions.map { it.toGql() }
    }

    @DgsMutation(field = "updateTenantPermissions")
    fun updateTenantPermissions(
        dfe: DgsDataFetchingEnvironment,
        @InputArgument tenantId: TenantId,
        @InputArgument add: List<TenantPermissionInput>?,
        @InputArgument remove: List<TenantPermissionInput>?,
    ): Tenant {
        // A null or omitted list becomes an empty set. toSet drops inputs whose converted domain
        // values are equal, so two identical entries count as one add.
        val toAdd = add?.map { it.toDomain(tenantId) }?.toSet() ?: emptySet()
        val toRemove = remove?.map { it.toDomain(tenantId) }?.toSet() ?: emptySet()
        // Adds and removes travel in a single service call. The returned tenant is converted with
        // toGql, so the client can select tenantPermissions on the result and see the updated list
        // from the fetcher above.
        val tenant = tenantApplicationService.updatePermissions(
            tenantId = tenantId,
            adds = toAdd,
            removes = toRemove,
            authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )

        return tenant.toGql()
    }
}
