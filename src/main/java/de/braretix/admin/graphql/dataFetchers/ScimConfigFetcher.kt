/*
 * Serves a tenant's SCIM settings (token, field mapping and the list of available fields) as
 * fields on Tenant, plus mutations that change them. Token and mapping work goes straight to
 * ToroConnector, keyed by the caller's nonNullTenantId after checkTenantManager runs. The
 * available-field list goes through ScimConfigApplicationService, which receives the whole
 * AuthorizationContext. Each mutation re-reads the tenant through TenantApplicationService.getOne
 * after writing, so the response carries the state as read back afterwards. The mapping is held as
 * a map from a source attribute to a set of target attributes and flattened to pairs for GraphQL.
 */
package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsData
import com.netflix.graphql.dgs.DgsDataFetchingEnvironment
import com.netflix.graphql.dgs.DgsMutation
import com.netflix.graphql.dgs.InputArgument
import com.netflix.graphql.dgs.context.DgsContext

import de.braretix.admin.application.web.ScimConfigApplicationService
import de.braretix.admin.application.web.TenantApplicationService
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.connector.toro.ToroConnector
import de.braretix.admin.graphql.dataFetchers.util.toGql
import de.braretix.admin.graphql.generated.types.ApiToken
import de.braretix.admin.graphql.generated.types.ScimFieldMappingEntry
import de.braretix.admin.graphql.generated.types.ScimFieldMappingEntryInput
import de.braretix.admin.graphql.generated.types.Tenant

@DgsComponent
class ScimConfigFetcher(
    private val toroConnector: ToroConnector,
    private val tenantApplicationService: TenantApplicationService,
    private val scimConfigApplicationService: ScimConfigApplicationService,
) {
    @DgsData(parentType = "Tenant", field = "scimToken")
    fun token(
        dfe: DgsDataFetchingEnvironment,
    ): ApiToken? {
        val authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe)
        // The tenant-manager check runs before nonNullTenantId is read, so the connector is only
        // reached once the check has returned.
        authContext.checkTenantManager()

        // The return type is nullable, so a tenant without a token can resolve to null here.
        return toroConnector
            .getScimToken(authContext.nonNullTenantId)
    }

    @DgsData(parentType = "Tenant", field = "scimAvailableConfigFields")
    fun availableConfigFields(
        dfe: DgsDataFetchingEnvironment,
    ): List<String> {
        val authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe)
        // toList copies the service's result into the List that the schema field expects.
        return scimConfigApplicationService
            .getAllScimFields(authContext)
            .toList()
    }

    @DgsData(parentType = "Tenant", field = "scimFieldMapping")
    fun scimFieldMapping(
        dfe: DgsDataFetchingEnvironment,
    ): List<ScimFieldMappingEntry> {
        val authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe)
        authContext.checkTenantManager()

        val mapping = toroConnector.getFieldMapping(authContext.nonNullTenantId)

        val output = mutableListOf<ScimFieldMappingEntry>()
        // Flattens the map to one entry per source and target pair. For example, email mapped to
        // {mail, upn} yields two entries, both with source email. A source whose set is empty
        // yields no entry at all.
        mapping.entries.forEach { entry ->
            entry.value.forEach { attribute ->
                output += ScimFieldMappingEntry(
                    { entry.key },
                    { attribute },
                )
            }
        }
        return output
    }

    /**
     * Like the other SCIM operations, this mutation makes the tenant-manager check before writing
     * the mapping.
     */
    @DgsMutation(field = "replaceScimFieldMapping")
    fun replaceScimFieldMapping(
        dfe: DgsDataFetchingEnvironment,
        @InputArgument input: List<ScimFieldMappingEntryInput>,
    ): Tenant {
        val authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe)
        authContext.checkTenantManager()

        val mapping = mutableMapOf<String, Set<String>>()

        // Groups the input rows by sourceAttribute and unions their target attributes. For
        // example, the rows (email, mail), (email, upn) and (email, mail) give email mapped to
        // {mail, upn}, so duplicate rows collapse.
        input.forEach {
            val updatedSet = mapping.getOrDefault(it.sourceAttribute, emptySet()) + it.justAttribute
            mapping[it.sourceAttribute] = updatedSet
        }

        // The whole rebuilt map is sent in one call, so an empty input list sends an empty map.
        toroConnector.replaceFieldMapping(
            mapping = mapping,
            tenantId = authContext.nonNullTenantId,
        )

        // The tenant is read again after the write, so nested fields such as scimFieldMapping
        // resolve from what the connector now returns.
        return tenantApplicationService.getOne(authContext).toGql()
    }

    @DgsMutation(field = "replaceAvailableScimFields")
    fun replaceAvailableScimFields(
        dfe: DgsDataFetchingEnvironment,
        @InputArgument input: List<String>,
    ): Tenant {
        val authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe)

        // The service receives the new list along with the full authorization context.
        scimConfigApplicationService.replaceAllScimFields(input, authContext)

        return tenantApplicationService.getOne(authContext).toGql()
    }

    @DgsMutation(field = "setAvailableScimFieldsToDefault")
    fun setAvailableScimFieldsToDefault(
        dfe: DgsDataFetchingEnvironment,
    ): Tenant {
        val authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe)

        // No input is taken; the service is given only the authorization context.
        scimConfigApplicationService.setScimFieldsToDefault(authContext)

        return tenantApplicationService.getOne(authContext).toGql()
    }

    @DgsMutation(field = "generateScimToken")
    fun generateToken(
        dfe: DgsDataFetchingEnvironment,
    ): Tenant {
        val authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe)
        authContext.checkTenantManager()

        val tenantId = authContext.nonNullTenantId
        // The new token is not returned directly. The response is the tenant, whose scimToken
        // field resolves through token() above.
        toroConnector.generateScimToken(tenantId = tenantId)

        return tenantApplicationService.getOne(authContext).toGql()
    }

    @DgsMutation(field = "deleteScimToken")
    fun deleteToken(
        dfe: DgsDataFetchingEnvironment,
    ): Tenant {
        val authContext = DgsContext.getCustomContext<AuthorizationContext>(dfe)
        authContext.checkTenantManager()

        val tenantId = authContext.nonNullTenantId
        // As with generation, the caller sees the result by selecting scimToken on the returned
        // tenant.
        toroConnector.deleteScimToken(tenantId = tenantId)

        return tenantApplicationService.getOne(authContext).toGql()
    }
}
