/*
 * Exposes three GraphQL mutations that make the republish service send out again all app configs,
 * all IDP configs or all tenants.
 */
package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsMutation
import de.braretix.admin.domain.republish.RepublishService

/**
 * Republishing answers true; a failure surfaces as an error.
 */
@DgsComponent
class RepublishFetcher(
    private val republishService: RepublishService,
) {
    @DgsMutation(field = "republishAllAppConfigs")
    fun republishAllAppConfigs(): Boolean {
        republishService.republishAllAppConfigs()
        // The value carries no result of the call; it is true whenever the call returns without
        // throwing.
        return true
    }

    @DgsMutation(field = "republishAllIdpConfigs")
    fun republishAllIdpConfigs(): Boolean {
        republishService.republishAllIdpConfigs()
        return true
    }

    @DgsMutation(field = "republishAllTenants")
    fun republishAllTenants(): Boolean {
        republishService.republishAllTenants()
        return true
    }
}
