/*
 * Tests for the MyBatis app mappers against the database. @Transactional makes Spring's test
 * support roll back each test. Core apps are stored and read with the position from the home
 * screen position table. getLastPosition yields the next free position. A placement is unique per
 * app and user.
 */
package de.braretix.admin.mybatis

import de.braretix.admin.IntegrationTest
import de.braretix.admin.domain.appsettings.model.AppHomeScreenPosition
import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.domain.appsettings.model.AppPlacementType
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.model.CoreAppPlacement
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.domain.tenant.persistence.TenantRepository
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId
import de.braretix.admin.model.HexColor
import de.braretix.admin.mybatis.mapper.AppHomeScreenPositionMapper
import de.braretix.admin.mybatis.mapper.AppPlacementMapper
import de.braretix.admin.mybatis.mapper.CoreAppSettingsMapper
import de.braretix.admin.mybatis.mapper.ExternalAppSettingsMapper
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.transaction.annotation.Transactional

@IntegrationTest
@Transactional
class AppMappersTest {
    @Autowired lateinit var tenants: TenantRepository
    @Autowired lateinit var coreApps: CoreAppSettingsMapper
    @Autowired lateinit var externalApps: ExternalAppSettingsMapper
    @Autowired lateinit var positions: AppHomeScreenPositionMapper
    @Autowired lateinit var placements: AppPlacementMapper

    private val tenantId = TenantId.random()

    /**
     * Inserts the tenant row before each test; every row below uses this tenant id.
     */
    @BeforeEach
    fun tenant() = tenants.insertOrUpdateTenant(tenantId, "tenant")

    @Test
    fun `core apps are upserted and read with their position`() {
        val chat = CoreAppSettings.withDefaults(tenantId, CoreApp.CHAT)
        coreApps.upsertCoreApp(chat)
        val updated = chat.copy(active = false, iconId = DocumentId.random(), appColor = HexColor.fromString("#000"))
        // A second upsert with the same id overwrites the stored row with the changed fields.
        coreApps.upsertCoreApp(updated)
        positions.upsert(AppHomeScreenPosition(chat.id, 5, tenantId))

        // Position 5 comes from the position table, so the read result equals the updated app with
        // position set to 5.
        assertThat(coreApps.findCoreApp(chat.id)).isEqualTo(updated.copy(position = 5))
        assertThat(coreApps.getCoreAppsByTenantId(tenantId)).containsExactly(updated.copy(position = 5))
        assertThat(coreApps.getCoreAppsByApp(CoreApp.CHAT)).contains(updated.copy(position = 5))
        // An app that was never stored reads as null.
        assertThat(coreApps.findCoreApp(CoreAppId.fromAppAndTenantId(CoreApp.WIKI, tenantId))).isNull()

        coreApps.deleteLegacyAppById(chat.id)
        assertThat(coreApps.getCoreAppsByTenantId(tenantId)).isEmpty()
    }

    @Test
    fun `external apps are upserted, read and deleted`() {
        val app = ExternalAppSettings.withDefaults(tenantId, "App", "https://example.org", 3)
        externalApps.upsert(app)
        val updated = app.copy(clients = setOf(ExternalAppSettings.Client.MOBILE), url = "https://example.org/2")
        externalApps.upsert(updated)
        positions.upsert(AppHomeScreenPosition(app.id, 3, tenantId))

        assertThat(externalApps.findExternalAppSettings(app.id)).isEqualTo(updated)
        assertThat(externalApps.getAllByTenantId(tenantId)).containsExactly(updated)
        assertThat(externalApps.findExternalAppSettings(ExternalAppId.random())).isNull()

        externalApps.deleteById(app.id)
        assertThat(externalApps.getAllByTenantId(tenantId)).isEmpty()
    }

    @Test
    fun `positions follow the last app and go with the tenant`() {
        // With no positions the result is 0. After storing 4 and 2 it is 5, the highest position
        // plus one.
        assertThat(positions.getLastPosition(tenantId)).isEqualTo(0)
        positions.upsert(AppHomeScreenPosition(ExternalAppId.random(), 4, tenantId))
        positions.upsert(AppHomeScreenPosition(ExternalAppId.random(), 2, tenantId))
        assertThat(positions.getLastPosition(tenantId)).isEqualTo(5)
        positions.deleteAllByTenantId(tenantId)
        assertThat(positions.getLastPosition(tenantId)).isEqualTo(0)
    }

    @Test
    fun `a user has one placement of an app`() {
        val appId = CoreAppId.fromAppAndTenantId(CoreApp.DRIVE, tenantId)
        val profileId = ProfileId.fromValue(3)
        val groupId = UserGroupId.random()
        placements.upsert(CoreAppPlacement(appId, profileId, AppPlacementType.RECOMMENDED, tenantId))
        // The second upsert for the same app and profile replaces the RECOMMENDED placement, and
        // CoreAppPlacement reads back as an AppPlacement.
        placements.upsert(CoreAppPlacement(appId, profileId, AppPlacementType.MANDATORY, tenantId))
        placements.upsert(AppPlacement(appId, groupId, AppPlacementType.MANDATORY, tenantId))
        assertThat(placements.getByAppId(appId)).containsExactlyInAnyOrder(
            AppPlacement(appId, profileId, AppPlacementType.MANDATORY, tenantId),
            AppPlacement(appId, groupId, AppPlacementType.MANDATORY, tenantId),
        )

        // The type is part of the match, so deleting with RECOMMENDED leaves both placements in
        // place.
        placements.delete(AppPlacement(appId, profileId, AppPlacementType.RECOMMENDED, tenantId))
        assertThat(placements.getByAppId(appId)).hasSize(2)
        placements.delete(AppPlacement(appId, profileId, AppPlacementType.MANDATORY, tenantId))
        placements.deleteByUserId(groupId)
        assertThat(placements.getByAppId(appId)).isEmpty()

        placements.upsert(AppPlacement(appId, groupId, AppPlacementType.MANDATORY, tenantId))
        // deleteByAppId removes every placement of the app, whoever the user is.
        placements.deleteByAppId(appId)
        assertThat(placements.getByAppId(appId)).isEmpty()
    }
}
