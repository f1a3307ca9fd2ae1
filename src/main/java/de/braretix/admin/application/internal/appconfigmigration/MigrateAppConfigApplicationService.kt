/*
 * Imports app configurations in one transaction and republishes the result only once it has
 * committed. For each entry, toAppSettings turns the transfer object into core or external app
 * settings, filling gaps from the app's defaults. The settings, the home screen position and every
 * placement are then upserted through their mappers. After the commit, each affected tenant's apps
 * with placements are read back through AppSettingsService and republished, once per distinct
 * tenant. An exception while mapping or storing any entry rolls the whole batch back, and nothing
 * is published.
 */
package de.braretix.admin.application.internal.appconfigmigration

import de.braretix.admin.application.util.TransactionSupport
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.AppHomeScreenPosition
import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.domain.appsettings.model.AppSettings
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.id.AppId
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.id.UserId
import de.braretix.admin.kafka.publisher.Publisher
import de.braretix.admin.mybatis.mapper.AppHomeScreenPositionMapper
import de.braretix.admin.mybatis.mapper.AppPlacementMapper
import de.braretix.admin.mybatis.mapper.CoreAppSettingsMapper
import de.braretix.admin.mybatis.mapper.ExternalAppSettingsMapper
import org.springframework.stereotype.Service
import org.springframework.transaction.annotation.Transactional

/**
 * Takes over the app configurations that Toro kept as the service's own app settings, positions
 * and placements, and republishes the apps of each tenant concerned.
 */
@Service
class MigrateAppConfigApplicationService(
    private val coreAppRepo: CoreAppSettingsMapper,
    private val externalAppSettingsRepo: ExternalAppSettingsMapper,
    private val appHomeScreenPositionRepo: AppHomeScreenPositionMapper,
    private val appPlacementRepo: AppPlacementMapper,
    private val appSettingsService: AppSettingsService,
    private val publisher: Publisher,
    private val transactionSupport: TransactionSupport,
) {
    /**
     * Spring rolls back on the IllegalArgumentException that require and requireNotNull throw, so
     * one bad entry leaves none of the batch stored.
     */
    @Transactional
    fun migrate(appConfigs: Collection<MigrateAppConfigToroDto>) {
        appConfigs.forEach { config ->
            val settings = config.toAppSettings()
            when (settings) {
                is CoreAppSettings -> coreAppRepo.upsertCoreApp(settings)
                is ExternalAppSettings -> externalAppSettingsRepo.upsert(settings)
            }
            // Every entry gets a home screen position row, since position is required in the
            // transfer object.
            appHomeScreenPositionRepo.upsert(AppHomeScreenPosition(settings.id, settings.position, settings.tenantId))
            config.placements.forEach {
                // If UserId.fromString throws for a placement's userId, the exception aborts the
                // whole import.
                appPlacementRepo.upsert(AppPlacement(settings.id, UserId.fromString(it.userId), it.type, settings.tenantId))
            }
        }
        // Publishing waits for the commit so that the republished apps are read from committed
        // rows; if the transaction rolls back, the block never runs.
        transactionSupport.afterCommit {
            // Tenants are deduplicated, so entries for tenants A, A and B lead to two republishes.
            appConfigs.map { it.tenantId }.toSet().forEach {
                publisher.republishApps(it, appSettingsService.getAppsWithPlacements(it))
            }
        }
    }

    /**
     * Chooses the settings class from the parsed id. For an external app, withDefaults draws a
     * random id and checks the url, and copy then puts back the entry's own id.
     */
    private fun MigrateAppConfigToroDto.toAppSettings(): AppSettings = when (val appId = AppId.fromString(id)) {
        is CoreAppId -> {
            // A core app id names its tenant, and that tenant must equal the entry's tenantId or
            // the import fails.
            require(appId.tenantId == tenantId) { "The app '$id' is no app of tenant '$tenantId'." }
            val defaults = CoreAppSettings.withDefaults(tenantId, appId.coreApp)
            // Null active, name and colors keep the core app's defaults, but iconId is taken as
            // given, so a null iconId replaces the default's.
            defaults.copy(
                active = active ?: defaults.active,
                iconId = iconId,
                name = name ?: defaults.name,
                appColor = appColor ?: defaults.appColor,
                homeScreenAppColor = homeScreenAppColor ?: defaults.homeScreenAppColor,
                position = position,
            )
        }
        is ExternalAppId -> ExternalAppSettings.withDefaults(
            tenantId = tenantId,
            name = requireNotNull(name) { "The external app '$id' has no name." },
            url = requireNotNull(url) { "The external app '$id' has no url." },
            position = position,
            clients = clients ?: ExternalAppSettings.Companion.Defaults.clients,
            active = active ?: true,
            iconId = iconId,
            openUrlIn = openUrlIn,
            homeScreenAppColor = homeScreenAppColor,
        ).copy(id = appId)
    }
}
