package de.braretix.admin

import org.apache.kafka.clients.consumer.ConsumerRecord
import org.springframework.kafka.annotation.KafkaListener
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Consumes the permission topics in the permission service's consumer group, as that service does,
 * and keeps what it got.
 */
class PermissionServiceConsumer {
    val records = ConcurrentLinkedQueue<ConsumerRecord<String, String?>>()

    @KafkaListener(
        topics = ["just.permission.items", "just.permission.roleAssignments", "just.permission.config"],
        groupId = "\${just.permission.kafka.consumer-group}",
    )
    fun consume(record: ConsumerRecord<String, String?>) {
        records += record
    }

    fun values(topic: String, key: String): List<String?> = records.filter { it.topic() == topic && it.key() == key }.map { it.value() }
}
