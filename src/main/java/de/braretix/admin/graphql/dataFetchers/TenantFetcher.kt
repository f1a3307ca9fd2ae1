/*
 * Resolves tenants for GraphQL: the caller's own tenant, the tenant behind a TenantPermission, the
 * list of tenants, and mutations to create, update and delete one. Each call passes the
 * AuthorizationContext from the DGS custom context to TenantApplicationService and maps the domain
 * result with toGql. Both single-tenant resolvers skip the service when isIdOnlyQuery reports that
 * only the id was selected, and build a Tenant holding just that id.
 */
package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsData
import com.netflix.graphql.dgs.DgsDataFetchingEnvironment
import com.netflix.graphql.dgs.DgsMutation
import com.netflix.graphql.dgs.DgsQuery
import com.netflix.graphql.dgs.InputArgument
import com.netflix.graphql.dgs.context.DgsContext

import de.braretix.admin.application.web.TenantApplicationService
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.graphql.dataFetchers.util.isIdOnlyQuery
import de.braretix.admin.graphql.dataFetchers.util.toGql
import de.braretix.admin.graphql.generated.types.Tenant
import de.braretix.admin.graphql.generated.types.TenantPermission
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.HexColor

@DgsComponent
class TenantFetcher(
    private val applicationService: TenantApplicationService,
) {
    @DgsQuery(field = "tenant")
    fun tenant(
        dfe: DgsDataFetchingEnvironment
    ): Tenant {
        val authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe)
        // nonNullTenantId is read before the id-only branch, so even that shortcut depends on a
        // tenant id being present in the context.
        val tenantId = authContext.nonNullTenantId

        // A query selecting only tenant { id } returns without a service call. Selecting any other
        // field loads the full tenant.
        return if (dfe.isIdOnlyQuery()) {
            Tenant.Builder().withId(tenantId).build()
        } else {
            applicationService.getOne(authContext).toGql()
        }
    }

    @DgsData(parentType = "TenantPermission", field = "tenant")
    fun tenantInPermission(
        dfe: DgsDataFetchingEnvironment
    ): Tenant {
        val source = dfe.getSource<TenantPermission>()
        // The id comes from the parent TenantPermission, not from the caller's context, so it can
        // differ from the caller's own tenant.
        val tenantId = source.tenantId

        return if (dfe.isIdOnlyQuery()) {
            Tenant.Builder().withId(tenantId).build()
        } else {
            // Uses the getOne overload that takes an explicit id and still passes along the
            // caller's authorization context.
            applicationService.getOne(
                id = tenantId,
                authorizationContext = DgsContext.getCustomContext<AuthorizationContext>(dfe),
            ).toGql()
        }
    }

    @DgsQuery(field = "tenants")
    fun tenants(dfe: DgsDataFetchingEnvironment): List<Tenant> {
        return applicationService
            .getAllTenants(authorizationContext = DgsContext.getCustomContext<AuthorizationContext>(dfe))
            .map { it.toGql() }
    }

    @DgsMutation(field = "createTenant")
    fun createTenant(
        dfe: DgsDataFetchingEnvironment,
        @InputArgument name: String,
    ): Tenant =
        applicationService
            .createTenant(name, DgsContext.getCustomContext<AuthorizationContext>(dfe))
            .toGql()

    /**
     * name and color are nullable and are handed to updateTenant as given, null included.
     */
    @DgsMutation(field = "updateTenant")
    fun updateTenant(
        @InputArgument id: TenantId,
        @InputArgument name: String?,
        @InputArgument color: HexColor?,
        dfe: DgsDataFetchingEnvironment,
    ): Tenant =
        applicationService
            .updateTenant(id, name, color, DgsContext.getCustomContext<AuthorizationContext>(dfe))
            .toGql()

    @DgsMutation(field = "deleteTenant")
    fun deleteTenant(
        @InputArgument id: TenantId,
        dfe: DgsDataFetchingEnvironment
    ): Boolean {
        // The deletion yields nothing, so true is returned once deleteTenant returns; an exception
        // from it skips the return.
        applicationService.deleteTenant(id, DgsContext.getCustomContext<AuthorizationContext>(dfe))
        return true
    }
}
