/*
 * Manages each tenant's core and external app settings: creating, updating, deleting, home-screen
 * ordering and the placements that tie apps to user groups. A single operation writes through
 * several mappers: the settings row, a separate home-screen position row, placement rows and, for
 * icons, the drive connector. Updates read the stored settings, let each non-null argument
 * override the stored value, apply placement removals before additions, sync the icon with drive,
 * upsert the result and then return a fresh read. Deletions finish by calling saveAppPositions
 * with an empty list, which rewrites the remaining positions in their previous order.
 */
package de.braretix.admin.domain.appsettings

import de.braretix.admin.config.ZookeeperConfig
import de.braretix.admin.connector.drive.DriveApiConnector
import de.braretix.admin.connector.superoperty.SuperopertyConnector
import de.braretix.admin.domain.appsettings.model.AppHomeScreenPosition
import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.domain.appsettings.model.AppPlacementType
import de.braretix.admin.domain.appsettings.model.AppSettings
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.model.CoreAppPlacement
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.exceptions.NotFoundException
import de.braretix.admin.id.AppId
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import de.braretix.admin.model.HexColor
import de.braretix.admin.mybatis.mapper.AppHomeScreenPositionMapper
import de.braretix.admin.mybatis.mapper.AppPlacementMapper
import de.braretix.admin.mybatis.mapper.CoreAppSettingsMapper
import de.braretix.admin.mybatis.mapper.ExternalAppSettingsMapper

import org.springframework.stereotype.Service

@Service
class AppSettingsService(
  private val coreAppRepo: CoreAppSettingsMapper,
  private val appHomeScreenPositionRepo: AppHomeScreenPositionMapper,
  private val appPlacementRepo: AppPlacementMapper,
  private val driveApiConnector: DriveApiConnector,
  private val externalAppSettingsRepo: ExternalAppSettingsMapper,
  private val zookeeperConfig: ZookeeperConfig,
  private val superopertyConnector: SuperopertyConnector,
) {
  /**
   * Creates and stores [AppPlacement]s for the user group: mandatory ones for all [CoreApp]s configured to be shown by default on the
   * home screen and recommended ones for all [ExternalAppSettings]s of the group's tenant.
   */
  fun createDefaultAppPlacements(userGroup: UserGroup): List<AppPlacement> =
    userGroup.tenantId
      .let { tenantId ->
        val coreAppPlacements = CoreAppPlacement.appsWithDefaultPlacements.map {
          // Each default core app gets a MANDATORY placement whose id is built from the app and
          // the group's tenant; the group's own id is used as the userId.
          CoreAppPlacement(
            appId = CoreAppId.fromAppAndTenantId(app = it, tenantId = tenantId),
            userId = userGroup.id,
            type = AppPlacementType.MANDATORY,
            tenantId = tenantId,
          )
        }

        // One RECOMMENDED placement per external app of the tenant; a tenant without external apps
        // yields only the core placements.
        val externalAppPlacements = externalAppSettingsRepo.getAllByTenantId(tenantId).map {
          AppPlacement(
            appId = it.id,
            userId = userGroup.id,
            type = AppPlacementType.RECOMMENDED,
            tenantId = tenantId,
          )
        }

        // onEach below upserts every combined placement and returns the same list unchanged.
        coreAppPlacements + externalAppPlacements
      }
      .onEach {
        appPlacementRepo.upsert(it)
      }

  fun createCoreApp(tenantId: TenantId, app: CoreApp): CoreAppSettings {
    // Only CONNECT and TASKS may be created here; any other app fails the require with an
    // IllegalArgumentException before anything is written.
    require(app == CoreApp.CONNECT || app == CoreApp.TASKS) { "$app can't be created!" }
    // The position is whatever the position mapper reports as the tenant's last position.
    val appSettings = CoreAppSettings.withDefaults(
      tenantId = tenantId,
      app = app,
      position = getLastPosition(tenantId),
    )

    coreAppRepo.upsertCoreApp(appSettings)
    // The home-screen position is kept in its own table, so it is written alongside the settings
    // row with the same id, position and tenant.
    appHomeScreenPositionRepo.upsert(AppHomeScreenPosition(appSettings.id, appSettings.position, appSettings.tenantId))

    return appSettings
  }

  fun createExternalApp(
    externalAppSettings: ExternalAppSettings,
    placements: Collection<AppPlacement>,
    profileId: ProfileId,
  ) {
    appHomeScreenPositionRepo.upsert(
      AppHomeScreenPosition(externalAppSettings.id, externalAppSettings.position, externalAppSettings.tenantId),
    )
    // toSet drops placements that are equal to one already in the collection, so each distinct
    // placement is upserted once.
    placements.toSet().forEach { appPlacementRepo.upsert(it) }
    // The icon is registered with drive only when one is set; inside run, this is the icon's
    // DocumentId.
    externalAppSettings.iconId?.run {
      driveApiConnector.addFile(
        documentId = this,
        tenantId = externalAppSettings.tenantId,
        userId = profileId,
      )
    }
    externalAppSettingsRepo.upsert(externalAppSettings)
  }

  fun createInitialApps(tenantId: TenantId): List<AppSettings> {
    // TASKS is dropped when the tasks app is not enabled and CONNECT when the connect app is not
    // enabled; every other CoreApp entry is always created.
    val coreAppsToCreate = CoreApp.entries
      .filterNot { !superopertyConnector.isTasksAppEnabled && it == CoreApp.TASKS }
      .filterNot { !superopertyConnector.isConnectAppEnabled && it == CoreApp.CONNECT }

    // The result lists the core apps in enum order, followed by the meet, support and website
    // external apps, each stored with its settings row and its position row.
    return coreAppsToCreate
      .map { CoreAppSettings.withDefaults(tenantId, it) }
      .map {
        coreAppRepo.upsertCoreApp(it)
        upsertAppPosition(it)
        it
      } + listOf(
      ExternalAppSettings.withDefaultsForMeetApp(tenantId, zookeeperConfig.host),
      ExternalAppSettings.withDefaultsForSupportApp(tenantId),
      ExternalAppSettings.withDefaultsForWebsiteApp(tenantId),
    ).map {
      externalAppSettingsRepo.upsert(it)
      upsertAppPosition(it)
      it
    }
  }

  fun updateCoreApp(
    id: CoreAppId,
    profileId: ProfileId,
    active: Boolean? = null,
    appColor: HexColor? = null,
    homeScreenAppColor: HexColor? = null,
    iconId: DocumentId? = null,
    removeIcon: Boolean? = null,
    placementAdds: List<AppPlacement>? = null,
    placementRemoves: List<AppPlacement>? = null,
  ) =
    getCoreApp(id)
      .let { origin ->
        val active = active ?: origin.active
        val appColor = appColor ?: origin.appColor
        val homeScreenAppColor = homeScreenAppColor ?: origin.homeScreenAppColor
        // A new icon id wins; without one, removeIcon == true clears the icon, otherwise the
        // stored one is kept. For example, iconId = null and removeIcon = true give null, while
        // iconId = X and removeIcon = true give X.
        val iconId = iconId ?: if (removeIcon == true) {
          null
        } else {
          origin.iconId
        }
        val updated = origin.copy(
          active = active,
          iconId = iconId,
          appColor = appColor,
          homeScreenAppColor = homeScreenAppColor,
        )

        // Removals run before additions, so a placement present in both lists ends up stored.
        placementRemoves?.forEach { appPlacementRepo.delete(it) }
        placementAdds?.forEach { appPlacementRepo.upsert(it) }
        // This receives the merged iconId, so when no new icon is given it equals the stored one
        // and no replacement is triggered.
        syncIconChangesWithDrive(iconId, removeIcon, origin, profileId)
        coreAppRepo.upsertCoreApp(updated)
        // The returned value is re-read from the mapper rather than the in-memory copy, and a
        // missing row would throw NotFoundException.
        getCoreApp(updated.id)
      }

  fun updateExternalApp(
    id: ExternalAppId,
    profileId: ProfileId,
    active: Boolean? = null,
    clients: Collection<ExternalAppSettings.Client>? = null,
    homeScreenAppColor: HexColor? = null,
    iconId: DocumentId? = null,
    removeIcon: Boolean? = null,
    name: String? = null,
    url: String? = null,
    openUrlIn: ExternalAppSettings.OpenUrlIn? = null,
    placementAdds: List<AppPlacement>? = null,
    placementRemoves: List<AppPlacement>? = null,
  ) =
    getExternalApp(id)
      .let { origin ->
        val active = active ?: origin.active
        // Given clients are deduplicated; a null argument keeps the stored set.
        val clients = clients?.toSet() ?: origin.clients
        val homeScreenAppColor = homeScreenAppColor ?: origin.homeScreenAppColor
        val iconId = iconId ?: if (removeIcon == true) {
          null
        } else {
          origin.iconId
        }
        val name = name ?: origin.name
        // Only a newly supplied url passes through validateUrl; the stored url is reused without
        // validation.
        val url = url?.run(ExternalAppSettings::validateUrl) ?: origin.url
        val openUrlIn = openUrlIn ?: origin.openUrlIn
        val updated = origin.copy(
          active = active,
          clients = clients,
          homeScreenAppColor = homeScreenAppColor,
          iconId = iconId,
          name = name,
          openUrlIn = openUrlIn,
          url = url,
        )

        placementRemoves?.forEach { appPlacementRepo.delete(it) }
        placementAdds?.forEach { appPlacementRepo.upsert(it) }
        syncIconChangesWithDrive(iconId, removeIcon, origin, profileId)
        externalAppSettingsRepo.upsert(updated)
        getExternalApp(id)
      }

  /**
   * Saves the positions of all [AppSettings] for this tenant.
   *
   * All [AppHomeScreenPosition]s for this tenant are deleted. Each [AppId] from [appIds] is set to the position of its index in this
   * list. The tenant's apps missing from [appIds] are appended to the end of the list in their previous order.
   */
  fun saveAppPositions(appIds: List<AppId>, tenantId: TenantId) {
    val coreApps = coreAppRepo.getCoreAppsByTenantId(tenantId)
    val externalApps = externalAppSettingsRepo.getAllByTenantId(tenantId)

    // The tenant's current order comes from the position field of the settings rows, merged across
    // core and external apps.
    val originAppIds = (coreApps + externalApps).sortedBy { it.position }.map { it.id }

    (appIds + originAppIds).distinct().also {
      // Every position row of the tenant is deleted first, then rewritten with contiguous indexes
      // starting at 0.
      appHomeScreenPositionRepo.deleteAllByTenantId(tenantId)
      it.forEachIndexed { index, appId ->
        appHomeScreenPositionRepo.upsert(AppHomeScreenPosition(appId, index, tenantId))
      }
    }
  }

  /**
   *  find [AppSettings] for an [AppId]
   */
  fun getApp(id: AppId): AppSettings = when (id) {
    is CoreAppId -> getCoreApp(id)
    is ExternalAppId -> getExternalApp(id)
  }

  fun getCoreAppsByApp(app: CoreApp): Set<CoreAppSettings> = coreAppRepo.getCoreAppsByApp(app)

  /**
   * Throws NotFoundException when the mapper finds no row for the id.
   */
  fun getCoreApp(id: CoreAppId): CoreAppSettings =
    coreAppRepo.findCoreApp(id) ?: throw NotFoundException("No CoreAppSettings with id: '$id' found.")

  fun getCoreApp(tenantId: TenantId, app: CoreApp) = getCoreApp(CoreAppId.fromAppAndTenantId(app, tenantId))

  fun getExternalApp(id: ExternalAppId): ExternalAppSettings = externalAppSettingsRepo.findExternalAppSettings(id)
    ?: throw NotFoundException("No ExternalAppSettings with id: '$id' found.")

  /**
   * sortedBy is stable, so apps with equal positions keep core apps ahead of external ones.
   */
  fun getAppsByTenant(tenantId: TenantId): List<AppSettings> =
    (getCoreAppsByTenant(tenantId) + getExternalApps(tenantId))
      .sortedBy { it.position }

  /**
   * Placements are loaded with one getPlacements call per app of the tenant.
   */
  fun getAppsWithPlacements(tenantId: TenantId): Map<AppSettings, Set<AppPlacement>> = getAppsByTenant(tenantId)
    .associateWith { getPlacements(it.id) }

  fun getCoreAppsByTenant(tenantId: TenantId): List<CoreAppSettings> =
    coreAppRepo.getCoreAppsByTenantId(tenantId).sortedBy { it.position }

  fun getExternalApps(tenantId: TenantId): List<ExternalAppSettings> =
    externalAppSettingsRepo.getAllByTenantId(tenantId).sortedBy { it.position }

  fun getPlacements(appId: AppId): Set<AppPlacement> = appPlacementRepo.getByAppId(appId)

  fun getLastPosition(tenantId: TenantId): Int = appHomeScreenPositionRepo.getLastPosition(tenantId)

  fun deleteCoreApp(coreApp: CoreAppSettings, profileId: ProfileId) {
    // The same two apps that createCoreApp accepts are the only ones that can be deleted; others
    // throw before any deletion.
    require(coreApp.app == CoreApp.CONNECT || coreApp.app == CoreApp.TASKS) { "${coreApp.app} can't be deleted!" }

    // Placements go first, then the settings row and the icon file; saving an empty position list
    // then rewrites the remaining apps' positions in their previous order.
    appPlacementRepo.deleteByAppId(coreApp.id)
    coreAppRepo.deleteLegacyAppById(coreApp.id)
    driveApiConnector.deleteFile(coreApp.iconId, profileId)
    saveAppPositions(emptyList(), coreApp.tenantId)
  }

  fun deleteExternalApp(app: ExternalAppSettings, profileId: ProfileId) {
    appPlacementRepo.deleteByAppId(app.id)
    externalAppSettingsRepo.deleteById(app.id)
    driveApiConnector.deleteFile(app.iconId, profileId)
    // Passing an empty list keeps the tenant's remaining order while rewriting its positions from
    // 0.
    saveAppPositions(emptyList(), app.tenantId)
  }

  fun deleteAppPlacements(userId: UserId) {
    appPlacementRepo.deleteByUserId(userId)
  }

  private fun upsertAppPosition(app: AppSettings) {
    AppHomeScreenPosition(app.id, app.position, app.tenantId)
      .let { appHomeScreenPositionRepo.upsert(it) }
  }

  private fun syncIconChangesWithDrive(
    iconId: DocumentId?,
    removeIcon: Boolean?,
    origin: AppSettings,
    profileId: ProfileId,
  ) {
    // A different new icon replaces the old file in drive, and removeIcon is only checked when no
    // replacement happens, so a new icon together with removeIcon leads to a replacement.
    if (iconId != null && iconId != origin.iconId) {
      driveApiConnector.replaceFile(origin.iconId, iconId, origin.tenantId, profileId)
    } else if (removeIcon == true) {
      driveApiConnector.deleteFile(origin.iconId, profileId)
    }
  }
}
