/*
 * Sends client registrations to topic just.oauthClients through a cleaning producer and wraps each
 * send in a KafkaPublishOperation. A deletion sends a null value, keyed by the id's value as a
 * string.
 */
package de.braretix.admin.kafka.publisher.producer

import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.kafka.publisher.model.KafkaPublishOperation
import de.braretix.generated.proto.ClientRegistration
import de.braretix.kafka.client.KafkaCleaningProducer
import org.slf4j.LoggerFactory
import org.springframework.stereotype.Component

/**
 * Publishes the OAuth clients of the tenants' identity providers, keyed by the registration id's
 * value.
 */
@Component
class OauthClientProducer(
    private val producer: KafkaCleaningProducer<String, ClientRegistration>,
) {
    fun publish(registration: ClientRegistration): KafkaPublishOperation {
        log.debug("Sending client registration '{}' to topic '{}'", registration.registrationId, TOPIC)
        // The key is the registration's own registrationId field, so a later deletion has to pass
        // an id whose value prints as that same string.
        return KafkaPublishOperation(producer.send(TOPIC, registration.registrationId, registration))
    }

    fun publishDeletion(id: ClientRegistrationId): KafkaPublishOperation {
        log.debug("Sending client registration '{}' to topic '{}' with null message.", id, TOPIC)
        return KafkaPublishOperation(producer.send(TOPIC, id.value.toString(), null))
    }

    /**
     * The registrations that [doRepublish] leaves out are deleted afterwards.
     */
    fun republish(doRepublish: Runnable) = producer.republish(TOPIC, { true }) { doRepublish.run() }

    companion object {
        private const val TOPIC = "just.oauthClients"
        private val log = LoggerFactory.getLogger(OauthClientProducer::class.java)
    }
}
