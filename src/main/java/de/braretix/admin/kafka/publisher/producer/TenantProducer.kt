/*
 * Publishes tenant state to one Kafka topic, keyed by the tenant's typed id string: either a full
 * tenant snapshot serialized as a JSON string, or a record with a null value when the tenant is
 * deleted. publish converts its inputs into a map through getTenantInformation. That method
 * combines a theme map, built from per-app colors and tenant settings, with optional invitation,
 * translation key and tracking entries. Both send paths wrap the template's returned future in a
 * KafkaPublishOperation, which goes back to the caller.
 */
package de.braretix.admin.kafka.publisher.producer

import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.tenant.model.TenantSettings
import de.braretix.admin.domain.tenant.model.TrackingSettings
import de.braretix.admin.id.TenantId
import de.braretix.admin.kafka.publisher.model.KafkaPublishOperation
import net.minidev.json.JSONObject
import org.apache.kafka.clients.producer.ProducerRecord
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.springframework.kafka.core.KafkaTemplate
import org.springframework.stereotype.Component

@Component
class TenantProducer(
    private val kafkaTemplate: KafkaTemplate<String, Any>,
    private val log: Logger = LoggerFactory.getLogger(TenantProducer::class.java)
) {

    companion object {
        /**
         * Every record goes to this single topic, so the only thing that tells tenants apart is
         * the record key.
         */
        private const val TENANT_TOPIC = "just.tenants"
    }

    fun publishDeletedTenant(tenantId: TenantId): KafkaPublishOperation {
        log.debug("Sending key '{}' to kafka topic {} with null message.", tenantId, TENANT_TOPIC)

        // The key is built with the same toTypedString format that publish uses, so the
        // null-valued record shares its key with that tenant's snapshots.
        val future = kafkaTemplate.send(TENANT_TOPIC, tenantId.toTypedString(), null)
        return KafkaPublishOperation(future)
    }

    internal fun publish(
        tenant: Tenant,
        allAppSettings: Collection<CoreAppSettings>,
        tenantSettings: TenantSettings,
        tenantInvitationCode: String?,
        trackingSettings: TrackingSettings? = null
    ): KafkaPublishOperation {
        // This id string is both the record key and the "id" field inside the JSON value.
        val tenantItemId = tenant.id.toTypedString()
        log.debug("Sending tenant to Kafka topic $TENANT_TOPIC with the message : $tenantItemId)")

        // toSet removes app settings that are equal to one another before the theme is built.
        val tenantInformation = getTenantInformation(allAppSettings.toSet(), tenantSettings, tenant, tenantInvitationCode, trackingSettings)

        // The value is turned into a JSON string at this point, so the template's Any value slot
        // carries a String rather than a map.
        val future = kafkaTemplate.send(
            ProducerRecord(
                TENANT_TOPIC, tenantItemId, JSONObject(tenantInformation).toString()
            )
        )
        return KafkaPublishOperation(future)
    }

    private fun getTenantInformation(
        allAppSettings: Set<CoreAppSettings>,
        tenantSettings: TenantSettings,
        tenant: Tenant,
        tenantInvitationCode: String?,
        trackingSettings: TrackingSettings?
    ): Map<String, Any?> {
        val tenantTheme = JSONObject(
            generateTheme(allAppSettings, tenantSettings)
        )

        val trackingSettingsString = generateTrackingSettings(trackingSettings)

        // listOfNotNull leaves out pairs whose optional source is null, so invitationCode,
        // deeplKey and trackingSettings are missing from the JSON rather than null, while id, name
        // and theme are always there.
        return listOfNotNull(
            tenantInvitationCode?.let { "invitationCode" to it },
            tenantSettings.deeplKey?.let { "deeplKey" to it },
            "id" to tenant.id.toTypedString(),
            "name" to tenant.name,
            "theme" to tenantTheme,
            trackingSettingsString?.let { "trackingSettings" to it }
        ).toMap()
    }

    /**
     * Builds one key per app setting, for example an app named X with color #abc becomes
     * APP_COLOR_X to "#abc". associate keeps the last value when two settings share an app name.
     */
    private fun generateTheme(
        allAppSettings: Set<CoreAppSettings>,
        tenantSettings: TenantSettings
    ) = allAppSettings.associate {
        "APP_COLOR_${it.app.name}" to it.appColor.toString()
    }.toMutableMap().apply {
        put("GLOBAL_HIGHLIGHT_COLOR", tenantSettings.globalHighlightColor.toString())
        // With no logo the key still appears, but with an empty string as its value.
        put("TENANT_LOGO_ID", tenantSettings.logoId?.value?.toString() ?: "")
    }

    /**
     * Returns null when no settings are given, so the caller leaves out the whole trackingSettings
     * key. When settings exist, cookieBannerEnabled is always included and the matomo fields only
     * when they are non-null.
     */
    private fun generateTrackingSettings(settings: TrackingSettings?): Map<String, Any>? {
        return settings?.let {
            listOfNotNull(
                settings.matomoUrl?.let { "matomoUrl" to it },
                settings.matomoSiteId?.let { "matomoSiteId" to it },
                settings.matomoAuthToken?.let { "matomoAuthToken" to it },
                "cookieBannerEnabled" to settings.cookieBannerEnabled
            ).toMap()
        }
    }
}
