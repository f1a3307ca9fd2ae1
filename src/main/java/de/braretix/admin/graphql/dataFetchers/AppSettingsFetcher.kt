/*
 * Resolves the app-settings part of the GraphQL schema: fields under Tenant, CoreAppConfig and
 * ExternalAppConfig, plus mutations for core and external apps, home-screen positions and
 * permissions. Every resolver reads the request's AuthorizationContext from the DGS custom context
 * and hands it to AppSettingsApplicationService, then converts domain results with toGql. Every
 * mutation except deleteAppHomeScreenPositionsOfUsers writes first and then re-reads the whole
 * Tenant through TenantApplicationService, so a client can select the updated state in the same
 * response.
 */
package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsData
import com.netflix.graphql.dgs.DgsDataFetchingEnvironment
import com.netflix.graphql.dgs.DgsMutation
import com.netflix.graphql.dgs.InputArgument
import com.netflix.graphql.dgs.context.DgsContext
import de.braretix.admin.application.web.AppSettingsApplicationService
import de.braretix.admin.application.web.TenantApplicationService
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.graphql.dataFetchers.util.toDomain
import de.braretix.admin.graphql.dataFetchers.util.toGql
import de.braretix.admin.graphql.generated.types.AppConfig
import de.braretix.admin.graphql.generated.types.AppPermission
import de.braretix.admin.graphql.generated.types.AppPermissionInput
import de.braretix.admin.graphql.generated.types.AppPlacement
import de.braretix.admin.graphql.generated.types.CoreAppConfig
import de.braretix.admin.graphql.generated.types.CreateExternalAppInput
import de.braretix.admin.graphql.generated.types.ExternalAppConfig
import de.braretix.admin.graphql.generated.types.ExternalAppConfigDefaults
import de.braretix.admin.graphql.generated.types.Tenant
import de.braretix.admin.graphql.generated.types.UpdateCoreAppInput
import de.braretix.admin.graphql.generated.types.UpdateExternalAppInput
import de.braretix.admin.id.AppId
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.ExternalAppId

/**
 * Spring creates this as a DGS component and injects both services through the constructor.
 */
@DgsComponent
class AppSettingsFetcher(
  private val appSettingsApplicationService: AppSettingsApplicationService,
  private val tenantApplicationService: TenantApplicationService
) {

  @DgsData(parentType = "Tenant", field = "appConfigs")
  fun appConfigs(dfe: DgsDataFetchingEnvironment): List<AppConfig> {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    return appSettingsApplicationService.getAppConfigs(ctx).map { it.toGql() }
  }

  @DgsData(parentType = "Tenant", field = "coreAppConfig")
  fun coreApp(@InputArgument id: CoreAppId, dfe: DgsDataFetchingEnvironment): AppConfig {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    return appSettingsApplicationService.getCoreAppSettings(id, ctx).toGql()
  }

  @DgsMutation(field = "updateCoreApp")
  fun updateCoreApp(@InputArgument input: UpdateCoreAppInput, dfe: DgsDataFetchingEnvironment): Tenant {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    appSettingsApplicationService.updateCoreApp(input, ctx)
    // The tenant is loaded after the update returns; reading it first would send back the state
    // from before the write.
    return tenantApplicationService.getOne(ctx).toGql()
  }

  @DgsData(parentType = "Tenant", field = "externalAppConfig")
  fun externalApp(@InputArgument id: ExternalAppId, dfe: DgsDataFetchingEnvironment): AppConfig {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    return appSettingsApplicationService.getExternalAppSettings(id, ctx).toGql()
  }

  @DgsData(parentType = "Tenant", field = "externalAppConfigDefaults")
  fun externalAppConfigDefaults(dfe: DgsDataFetchingEnvironment): ExternalAppConfigDefaults {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    return appSettingsApplicationService.getExternalAppDefaults(ctx).toGql()
  }

  @DgsMutation(field = "createExternalApp")
  fun createExternalApp(@InputArgument input: CreateExternalAppInput, dfe: DgsDataFetchingEnvironment): Tenant {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    appSettingsApplicationService.createExternalApp(input, ctx)
    return tenantApplicationService.getOne(ctx).toGql()
  }

  @DgsMutation(field = "updateExternalApp")
  fun updateExternalApp(@InputArgument input: UpdateExternalAppInput, dfe: DgsDataFetchingEnvironment): Tenant {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    appSettingsApplicationService.updateExternalApp(input, ctx)
    return tenantApplicationService.getOne(ctx).toGql()
  }

  @DgsMutation(field = "deleteExternalApp")
  fun deleteExternalApp(@InputArgument id: ExternalAppId, dfe: DgsDataFetchingEnvironment): Tenant {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    appSettingsApplicationService.deleteExternalApp(id, ctx)
    return tenantApplicationService.getOne(ctx).toGql()
  }

  @DgsMutation(field = "updateAppHomeScreenPositions")
  fun updateAppPositions(@InputArgument appIds: List<String>, dfe: DgsDataFetchingEnvironment): Tenant {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    // The map runs over the whole list before the service call, so if AppId.fromString throws for
    // any entry, updateAppPositions is never reached and no position is changed.
    val domainAppIds = appIds.map { AppId.fromString(it) }
    appSettingsApplicationService.updateAppPositions(domainAppIds, ctx)
    return tenantApplicationService.getOne(ctx).toGql()
  }

  @DgsMutation(field = "deleteAppHomeScreenPositionsOfUsers")
  fun deleteAppHomeScreenPositionsOfUsers(dfe: DgsDataFetchingEnvironment): Boolean {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    appSettingsApplicationService.deleteAppHomeScreenPositionsOfUsers(ctx)
    // The result is always true once the service call returns; a failure reaches the client as an
    // error, never as false.
    return true
  }

  @DgsData(parentType = "Tenant", field = "appPermissions")
  fun appPermissions(@InputArgument app: CoreApp, dfe: DgsDataFetchingEnvironment): List<AppPermission> {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    return appSettingsApplicationService.getAppPermissions(app, ctx).map { it.toGql() }
  }

  @DgsData(parentType = "CoreAppConfig", field = "placements")
  fun placementsForCoreApp(dfe: DgsDataFetchingEnvironment): List<AppPlacement> {
    // The app id comes from the parent CoreAppConfig already resolved in this query, not from an
    // argument. The external-app resolver below does the same for ExternalAppConfig, and both end
    // in the same getPlacements call.
    val appId = dfe.getSource<CoreAppConfig>().id
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    return appSettingsApplicationService.getPlacements(appId, ctx).map { it.toGql() }
  }

  @DgsData(parentType = "ExternalAppConfig", field = "placements")
  fun placementsForExternalApp(dfe: DgsDataFetchingEnvironment): List<AppPlacement> {
    val appId = dfe.getSource<ExternalAppConfig>().id
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    return appSettingsApplicationService.getPlacements(appId, ctx).map { it.toGql() }
  }

  @DgsMutation(field = "updateAppPermissions")
  fun updateAppPermissions(
    @InputArgument app: CoreApp,
    @InputArgument add: List<AppPermissionInput>?,
    @InputArgument remove: List<AppPermissionInput>?,
    dfe: DgsDataFetchingEnvironment
  ): Tenant {
    val ctx = DgsContext.getCustomContext<AuthorizationContext>(dfe)
    // The tenant id is taken once and reused both to build the domain permissions and to re-read
    // the tenant by id. The other mutations here call getOne with the context alone.
    val tenantId = ctx.nonNullTenantId
    // A missing add or remove list becomes an empty set, so the service always gets two non-null
    // sets. toSet also merges entries whose converted domain objects are equal, so a permission
    // listed twice is sent once.
    val addDomain = add?.map { it.toDomain(tenantId, app) }?.toSet() ?: emptySet()
    val removeDomain = remove?.map { it.toDomain(tenantId, app) }?.toSet() ?: emptySet()
    appSettingsApplicationService.updatePermissions(addDomain, removeDomain, ctx)
    return tenantApplicationService.getOne(tenantId, ctx).toGql()
  }
}
