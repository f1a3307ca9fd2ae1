/*
 * Consumes records from the just.persons topic and hands each one to the application service,
 * choosing the action by the payload's runtime type. A delete message removes the profile
 * identified by the record key, and a profile message is converted and saved. Anything else is
 * only logged.
 */
package de.braretix.admin.kafka.consumer

import de.braretix.admin.application.kafka.KafkaConsumerApplicationService
import de.braretix.admin.id.ProfileId
import de.braretix.admin.kafka.model.DeleteProfileKafkaDto
import de.braretix.admin.kafka.model.KafkaProfileMessage
import de.braretix.admin.kafka.model.ProfileKafkaDto
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.springframework.kafka.annotation.KafkaListener
import org.springframework.messaging.handler.annotation.Header
import org.springframework.messaging.handler.annotation.Payload
import org.springframework.stereotype.Component

@Component
class KafkaProfileConsumer(
    private val kafkaConsumerApplicationService: KafkaConsumerApplicationService
) : KafkaConsumer<String, KafkaProfileMessage> {

    companion object {
        private val log: Logger = LoggerFactory.getLogger(KafkaProfileConsumer::class.java);
    }

    @KafkaListener(topics = ["just.persons"], containerFactory = "profileListenerContainerFactory")
    override fun listen(
        @Header("kafka_receivedMessageKey") key: String,
        @Payload(required = false) payload: KafkaProfileMessage?
    ) {
        // The payload is nullable because of required = false, so a record without a body reaches
        // the else branch and is logged rather than acted on.
        when(payload) {
            is DeleteProfileKafkaDto -> {
                // The profile id is taken from the record key, not from the delete message's
                // fields.
                kafkaConsumerApplicationService.deleteProfileFromKafka(
                    ProfileId.fromStringValue(key)
                )
            }
            is ProfileKafkaDto -> {
                kafkaConsumerApplicationService.saveProfileFromKafka(payload.toProfile());
            }
            else -> {
                // The record is logged and then dropped, so the listener does not rethrow for
                // unknown types.
                log.error("Unsupported payload received: '" + payload + "'");
            }
        }
    }
}
