// Small working replacement of the permission service: it consumes the permission topics that the
// admin service publishes, in the consumer group whose offsets the admin service waits on, keeps
// their latest state, and answers which profiles are super admins from its own setting.
package de.braretix.stubs.hosts

import org.apache.kafka.clients.consumer.ConsumerRecord
import org.springframework.beans.factory.annotation.Value
import org.springframework.kafka.annotation.KafkaListener
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController
import java.util.concurrent.ConcurrentHashMap

@RestController
@RequestMapping("/permission")
class PermissionService(@Value("\${stubs.super-admins}") private val superAdmins: Set<Long>) {
    /**
     * Per topic, the value of each key; a tombstone removes the key.
     */
    val state = ConcurrentHashMap<String, MutableMap<String, String>>()

    @KafkaListener(
        topics = ["just.permission.items", "just.permission.roleAssignments", "just.permission.config"],
        groupId = "permission-service",
    )
    fun consume(record: ConsumerRecord<String, String?>) {
        val topic = state.computeIfAbsent(record.topic()) { ConcurrentHashMap() }
        record.value()?.let { topic[record.key()] = it } ?: topic.remove(record.key())
    }

    @GetMapping("/super-admins/{profileId}")
    fun isSuperAdmin(@PathVariable profileId: String): Boolean =
        profileId.substringAfter("PROFILE,").toLongOrNull() in superAdmins
}
