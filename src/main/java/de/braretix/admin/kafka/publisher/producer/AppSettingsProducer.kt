/*
 * Publishes app configuration changes to the Kafka topic just.appConfig, turning each change into
 * a Kafka DTO serialized as a JSON string. Every method sends one record and wraps the send future
 * in a KafkaPublishOperation without waiting. Callers decide when to block through
 * waitForCompletion, possibly after merging several operations.
 */
package de.braretix.admin.kafka.publisher.producer

import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.domain.appsettings.model.AppSettings
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.id.AppId
import de.braretix.admin.kafka.publisher.model.KafkaPublishOperation
import org.apache.kafka.clients.producer.ProducerRecord
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.springframework.kafka.core.KafkaTemplate
import org.springframework.stereotype.Component

@Component
class AppSettingsProducer(
    private val kafkaTemplate: KafkaTemplate<String, String>,
    private val log: Logger = LoggerFactory.getLogger(AppSettingsProducer::class.java)
) {

    internal fun publishCoreAppConfig(coreAppSettings: CoreAppSettings, placements: Collection<AppPlacement>) : KafkaPublishOperation {
        log.debug("Sending core app '{}' to topic '{}'", coreAppSettings.id, "just.appConfig")
        // The record is keyed by the app id's typed string, so later records for the same app,
        // including its deletion, share that key.
        val pendingOperation = kafkaTemplate.send(ProducerRecord(
            "just.appConfig",
            coreAppSettings.id.toTypedString(),
            CoreAppConfigKafkaDto.from(coreAppSettings, placements).toJsonString()
        ))

        return KafkaPublishOperation(pendingOperation)
    }

    internal fun publishExternalAppConfig(externalApp: ExternalAppSettings, placements: Collection<AppPlacement>) : KafkaPublishOperation {
        log.debug("Sending external app '{}' to topic '{}'", externalApp.id, "just.appConfig")
        val pendingOperation = kafkaTemplate.send(ProducerRecord(
            "just.appConfig",
            externalApp.id.toTypedString(),
            ExternalAppConfigKafkaDto.from(externalApp, placements).toJsonString()
        ))

        return KafkaPublishOperation(pendingOperation)
    }

    internal fun publishPositionsUpdate(apps: Collection<AppSettings>) : KafkaPublishOperation {
        log.debug("Sending positions-update: '{}' to topic: '{}'", "APP_POSITION_UPDATE", "just.appConfig")
        // Every positions update uses the fixed key APP_POSITION_UPDATE, so on a compacted topic
        // only the newest update is kept.
        val pendingOperation = kafkaTemplate.send(ProducerRecord(
            "just.appConfig",
            "APP_POSITION_UPDATE",
            AppPositionUpdateKafkaDto.from(apps).toJsonString()
        ))

        return KafkaPublishOperation(pendingOperation)
    }

    internal fun publishDeletedAppConfig(id: AppId) : KafkaPublishOperation {
        log.debug("Sending app '{}' to topic '{}' with null message.", id, "just.appConfig")
        // A null value under the app's key follows the Kafka tombstone convention for deleting
        // that key, and it matches the key used when the app's config was published.
        val pendingOperation = kafkaTemplate.send("just.appConfig", id.toTypedString(), null)

        return KafkaPublishOperation(pendingOperation)
    }

}
