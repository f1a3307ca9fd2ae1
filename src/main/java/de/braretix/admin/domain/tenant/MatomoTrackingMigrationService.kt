/*
 * On startup, copies the tracking settings held by the superoperty connector into the database for
 * the only tenant, then publishes that tenant with the new settings. The migration runs only when
 * a Piwik site id is configured and exactly one tenant exists. Stored settings are kept when the
 * connector also reports tenant tracking as enabled.
 */
package de.braretix.admin.domain.tenant

import de.braretix.admin.connector.superoperty.SuperopertyConnector
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.tenant.model.TrackingSettings
import de.braretix.admin.kafka.publisher.Publisher
import org.springframework.beans.factory.InitializingBean
import org.springframework.stereotype.Service

@Service
class MatomoTrackingMigrationService(
    private val tenantService: TenantService,
    private val trackingSettingsService: TrackingSettingsService,
    private val superopertyConnector: SuperopertyConnector,
    private val publisher: Publisher,
    private val tenantInvitationService: TenantInvitationService,
    private val appSettingsService: AppSettingsService,
) : InitializingBean {
    /**
     * Spring calls this once after injection, so the migration runs as the bean starts and any
     * exception here stops that startup.
     */
    override fun afterPropertiesSet() {
        val piwikSiteId = superopertyConnector.piwikSiteId
        if (piwikSiteId.isNullOrBlank()) return

        val tenantCount = tenantService.getTenants().size
        // With zero tenants or with two or more, nothing is written or published.
        if (tenantCount != 1) {
            return
        }

        val onlyTenantId = tenantService.getTenants().first().id

        val settingsFromDb = trackingSettingsService.findByTenantId(onlyTenantId)
        // Stored settings are overwritten when none exist, or when they exist but the connector
        // does not report tenant tracking as enabled.
        if (settingsFromDb != null && superopertyConnector.isTenantTrackingEnabled) {
            return // keep settings from the database
        }

        val settings = TrackingSettings(
            onlyTenantId,
            superopertyConnector.userTrackingUrl,
            superopertyConnector.piwikSiteId,
            superopertyConnector.piwikTokenAuth,
            superopertyConnector.cookieBannerEnabled
        )
        trackingSettingsService.upsertSettings(settings)
        // Publishes the tenant's whole current state with the new settings, sending the first
        // invitation if there is one and null otherwise.
        publisher.publishExistingTenant(
            tenantService.getTenant(onlyTenantId),
            tenantService.getSettings(onlyTenantId),
            tenantInvitationService.getTenantInvitations(onlyTenantId).firstOrNull(),
            appSettingsService.getCoreAppsByTenant(onlyTenantId),
            settings
        )
    }
}
