/*
 * Resolves the GraphQL query field config with the web app config that the config application
 * service builds for the caller's authorization context.
 */
package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsDataFetchingEnvironment
import com.netflix.graphql.dgs.DgsQuery
import com.netflix.graphql.dgs.context.DgsContext
import de.braretix.admin.application.web.ConfigApplicationService
import de.braretix.admin.application.web.model.WebAppConfig
import de.braretix.admin.authorization.AuthorizationContext

@DgsComponent
class ConfigFetcher(
    private val configApplicationService: ConfigApplicationService,
) {
    /**
     * getCustomContext returns this request's DGS custom context, typed as AuthorizationContext.
     */
    @DgsQuery(field = "config")
    fun config(dfe: DgsDataFetchingEnvironment): WebAppConfig =
        configApplicationService.getConfig(DgsContext.getCustomContext<AuthorizationContext>(dfe))
}
