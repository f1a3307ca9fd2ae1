/*
 * Resolves the trackingSettings field of Tenant and two mutations, each passing the request's
 * authorization context to the tenant application service. The mutations change the settings
 * first, then load the tenant again, so the answer shows the change.
 */
package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsData
import com.netflix.graphql.dgs.DgsDataFetchingEnvironment
import com.netflix.graphql.dgs.DgsMutation
import com.netflix.graphql.dgs.InputArgument
import com.netflix.graphql.dgs.context.DgsContext
import de.braretix.admin.application.web.TenantApplicationService
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.graphql.dataFetchers.util.toGql
import de.braretix.admin.graphql.generated.types.Tenant
import de.braretix.admin.graphql.generated.types.TrackingSettings
import de.braretix.admin.graphql.generated.types.TrackingSettingsInput

/**
 * The tracking settings of the caller's tenant; the mutations answer with the tenant.
 */
@DgsComponent
class TrackingSettingsFetcher(
    private val applicationService: TenantApplicationService,
) {
    /**
     * Null when the service finds no tracking settings; the safe call then skips the conversion to
     * the GraphQL type.
     */
    @DgsData(parentType = "Tenant", field = "trackingSettings")
    fun trackingSettings(dfe: DgsDataFetchingEnvironment): TrackingSettings? =
        applicationService.findTrackingSettings(DgsContext.getCustomContext<AuthorizationContext>(dfe))?.toGql()

    @DgsMutation(field = "upsertTracking")
    fun upsertTracking(@InputArgument input: TrackingSettingsInput, dfe: DgsDataFetchingEnvironment): Tenant {
        // Read once and passed to both calls, so the change and the reload work on the same
        // context.
        val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
        applicationService.upsertTrackingSettings(input, ctx)
        // Loaded after the upsert so the returned tenant reflects the new settings.
        return applicationService.getOne(ctx).toGql()
    }

    @DgsMutation(field = "deleteTracking")
    fun deleteTracking(dfe: DgsDataFetchingEnvironment): Tenant {
        val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
        applicationService.deactivateTracking(ctx)
        return applicationService.getOne(ctx).toGql()
    }
}
