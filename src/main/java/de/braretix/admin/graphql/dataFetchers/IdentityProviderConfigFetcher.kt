/*
 * Exposes identity-provider configuration through GraphQL. One resolver adds an identityProviders
 * field to Tenant, and five mutations add, update and remove a provider, set one as the default,
 * or clear the tenant's default. Every resolver takes the AuthorizationContext from the DGS custom
 * context and passes it, together with the input, to IdpApplicationService. Each domain result is
 * mapped to a generated GraphQL type with toGql, and list results become sets, so configs that map
 * to equal GraphQL objects collapse into one.
 */
package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsData
import com.netflix.graphql.dgs.DgsDataFetchingEnvironment
import com.netflix.graphql.dgs.DgsMutation
import com.netflix.graphql.dgs.InputArgument
import com.netflix.graphql.dgs.context.DgsContext

import de.braretix.admin.application.web.IdpApplicationService
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.domain.tenant.model.AddIdentityProviderConfigInput
import de.braretix.admin.domain.tenant.model.UpdateIdentityProviderConfigInput
import de.braretix.admin.graphql.dataFetchers.util.toGql
import de.braretix.admin.graphql.generated.types.IdentityProviderConfig
import de.braretix.admin.graphql.generated.types.Tenant
import de.braretix.admin.id.ClientRegistrationId

@DgsComponent
class IdentityProviderConfigFetcher(
    private val idpApplicationService: IdpApplicationService
) {
    @DgsData(parentType = "Tenant", field = "identityProviders")
    fun identityProviders(dfe: DgsDataFetchingEnvironment): Set<IdentityProviderConfig> {
        // The id comes from the parent Tenant that was already resolved. Calling getSource with
        // Tenant only fits because this resolver is bound to parentType Tenant.
        val tenantId = dfe.getSource<Tenant>().id
        // The authorization context is handed to getIdps along with the id, and each returned
        // config is converted before the set is built.
        return idpApplicationService.getIdps(tenantId, DgsContext.getCustomContext<AuthorizationContext>(dfe)).map { it.toGql() }.toSet()
    }

    @DgsMutation(field = "addIdentityProviderConfig")
    fun addIdentityProvider(
        @InputArgument input: AddIdentityProviderConfigInput,
        dfe: DgsDataFetchingEnvironment
    ): IdentityProviderConfig = idpApplicationService
        .addIdp(input, DgsContext.getCustomContext<AuthorizationContext>(dfe))
        .toGql()

    @DgsMutation(field = "updateIdentityProviderConfig")
    fun updateIdentityProvider(
        @InputArgument input: UpdateIdentityProviderConfigInput,
        dfe: DgsDataFetchingEnvironment
    ): IdentityProviderConfig = idpApplicationService
        .updateIdp(input, DgsContext.getCustomContext<AuthorizationContext>(dfe))
        .toGql()

    @DgsMutation(field = "removeIdentityProviderConfig")
    fun removeIdentityProvider(
        @InputArgument id: ClientRegistrationId,
        dfe: DgsDataFetchingEnvironment
    ): Boolean {
        // removeIdp yields nothing, so the mutation returns true once the call returns. If
        // removeIdp throws, true is never reached and the exception propagates instead.
        idpApplicationService.removeIdp(id, DgsContext.getCustomContext<AuthorizationContext>(dfe))
        return true
    }

    /**
     * Returns the service's resulting set of configs rather than only the one that was chosen.
     */
    @DgsMutation(field = "setAsDefaultProvider")
    fun setAsDefaultProvider(
        @InputArgument id: ClientRegistrationId,
        dfe: DgsDataFetchingEnvironment,
    ): Set<IdentityProviderConfig> = idpApplicationService
        .setAsDefaultId(id, DgsContext.getCustomContext<AuthorizationContext>(dfe))
        .map { it.toGql() }
        .toSet()

    /**
     * Takes no argument, because the tenant is identified only through the authorization context.
     */
    @DgsMutation(field = "removeDefaultProviderForTenant")
    fun removeDefaultProviderForTenant(dfe: DgsDataFetchingEnvironment): Set<IdentityProviderConfig> =
        idpApplicationService
            .removeDefaultProviderForTenant(DgsContext.getCustomContext<AuthorizationContext>(dfe))
            .map { it.toGql() }
            .toSet()
}
