/*
 * Resolves the settings-backed fields of the GraphQL Tenant type and provides mutations for
 * invitation state, logo and deeplKey. Each field fetcher takes the parent Tenant's id and calls
 * TenantApplicationService on its own. A query selecting deeplKey, color and logoId therefore
 * makes three separate getTenantSettings calls. Each mutation returns the updated tenant through
 * toGql, so a client can re-select these fields in the same response. Every call passes the
 * AuthorizationContext from the DGS custom context.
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
import de.braretix.admin.domain.tenant.model.TenantSettings
import de.braretix.admin.graphql.dataFetchers.util.toGql
import de.braretix.admin.graphql.generated.types.Color
import de.braretix.admin.graphql.generated.types.Tenant
import de.braretix.admin.graphql.generated.types.TenantInvitation
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.TenantId

@DgsComponent
class TenantSettingsFetcher(
    val applicationService: TenantApplicationService,
) {

    @DgsData(parentType = "Tenant", field = "deeplKey")
    fun deeplKey(dfe: DgsDataFetchingEnvironment): String? {
        val tenant = dfe.getSource<Tenant>()
        val tenantSettings = applicationService.getTenantSettings(
            tenant.id,
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )

        // The return type is nullable, so an unset key resolves to GraphQL null rather than an
        // error.
        return tenantSettings.deeplKey
    }

    @DgsData(parentType = "Tenant", field = "color")
    fun color(dfe: DgsDataFetchingEnvironment): Color {
        val tenant = dfe.getSource<Tenant>()
        val tenantSettings = applicationService.getTenantSettings(
            tenant.id,
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )

        // The tenant's own globalHighlightColor and the constant default from TenantSettings are
        // returned together. A client can compare the two or fall back to the default without a
        // second query.
        return Color
            .Builder()
            .withCustom(tenantSettings.globalHighlightColor)
            .withDefault(TenantSettings.Companion.Defaults.globalHighlightColor)
            .build()
    }

    @DgsData(parentType = "Tenant", field = "logoId")
    fun logoId(dfe: DgsDataFetchingEnvironment): DocumentId? {
        val tenant = dfe.getSource<Tenant>()
        val tenantSettings = applicationService.getTenantSettings(
            tenant.id,
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )

        // A null logoId passes through as GraphQL null.
        return tenantSettings.logoId
    }

    @DgsData(parentType = "Tenant", field = "tenantInvitation")
    fun tenantInvitation(dfe: DgsDataFetchingEnvironment): TenantInvitation? {
        val tenant = dfe.getSource<Tenant>()
        val tenantInvitation = applicationService.getTenantInvitation(
            tenant.id,
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )
        // getTenantInvitation may return null. The safe call then makes the field resolve to null
        // instead of failing.
        return tenantInvitation?.toGql()
    }

    @DgsMutation(field = "setTenantInvitationActive")
    fun setTenantInvitationActive(
        dfe: DgsDataFetchingEnvironment,
        @InputArgument tenantId: TenantId,
        @InputArgument isInvitationActive: Boolean,
    ): Tenant {
        // isInvitationActive is a non-null Boolean, so the argument must always be supplied. The
        // same call can turn the invitation on or off.
        val tenant = applicationService.setTenantInvitationActive(
            tenantId,
            isInvitationActive,
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )
        return tenant.toGql()
    }

    @DgsMutation(field = "setTenantLogo")
    fun setTenantLogo(
        dfe: DgsDataFetchingEnvironment,
        @InputArgument tenantId: TenantId,
        @InputArgument logoId: DocumentId?,
    ): Tenant {
        // logoId is nullable, and a null value is forwarded unchanged to setLogo.
        val tenant = applicationService.setLogo(
            tenantId,
            logoId,
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )
        return tenant.toGql()
    }

    @DgsMutation(field = "updateDeeplKey")
    fun updateDeeplKey(
        dfe: DgsDataFetchingEnvironment,
        @InputArgument tenantId: TenantId,
        @InputArgument deeplKey: String?,
    ): Tenant {
        // A null deeplKey is forwarded unchanged to updateDeeplKey, just as the logo mutation
        // forwards a null logoId.
        val tenant = applicationService.updateDeeplKey(
            tenantId,
            deeplKey,
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )
        return tenant.toGql()
    }
}
