/*
 * Applies the records of topic just.userGroups to this service: a changed group goes to
 * saveUserGroupFromKafka, and a deletion goes to deleteUserGroupFromKafka with the group named by
 * the record key. Records whose value could not be read, or whose type is neither of these, are
 * only logged.
 */
package de.braretix.admin.kafka.consumer

import de.braretix.admin.application.kafka.KafkaConsumerApplicationService
import de.braretix.admin.id.UserGroupId
import de.braretix.admin.kafka.model.DeleteUserGroupKafkaDto
import de.braretix.admin.kafka.model.KafkaUserGroupMessage
import de.braretix.admin.kafka.model.UserGroupKafkaDto
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.springframework.kafka.annotation.KafkaListener
import org.springframework.messaging.handler.annotation.Header
import org.springframework.messaging.handler.annotation.Payload
import org.springframework.stereotype.Component
import java.util.UUID

@Component
class KafkaUserGroupConsumer(
    private val kafkaConsumerApplicationService: KafkaConsumerApplicationService
) : KafkaConsumer<String, KafkaUserGroupMessage> {

    companion object {
        private val log: Logger = LoggerFactory.getLogger(KafkaUserGroupConsumer::class.java)
    }

    @KafkaListener(topics = ["just.userGroups"], containerFactory = "userGroupListenerContainerFactory")
    override fun listen(
        @Header("kafka_receivedMessageKey") key: String,
        @Payload(required = false) payload: KafkaUserGroupMessage?
    ) {
        // A deletion carries no body, so its id comes from the key, which must be a UUID string,
        // or UUID.fromString throws. A null payload falls to the else branch.
        when (payload) {
            is DeleteUserGroupKafkaDto -> kafkaConsumerApplicationService.deleteUserGroupFromKafka(UserGroupId.fromValue(UUID.fromString(key)))
            is UserGroupKafkaDto -> kafkaConsumerApplicationService.saveUserGroupFromKafka(payload.toUserGroup())
            else -> log.error("Unsupported payload received: '$payload'")
        }
    }
}
