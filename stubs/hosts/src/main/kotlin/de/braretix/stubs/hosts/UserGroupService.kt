// Small working replacement of the user-group service: it consumes just.tenants in its own consumer
// group, announces on just.userGroups the all-users group of each tenant that it sees first, and
// that group's deletion when the tenant's tombstone comes, kept in memory.
package de.braretix.stubs.hosts

import com.fasterxml.jackson.databind.ObjectMapper
import org.apache.kafka.clients.consumer.ConsumerRecord
import org.springframework.kafka.annotation.KafkaListener
import org.springframework.kafka.core.KafkaTemplate
import org.springframework.stereotype.Component
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

@Component
class UserGroupService(private val kafkaTemplate: KafkaTemplate<String, String>, private val objectMapper: ObjectMapper) {
    /**
     * The all-users group of each tenant, by the tenant's typed id ("TENANT,<uuid>").
     */
    private val allUsersGroups = ConcurrentHashMap<String, UUID>()

    @KafkaListener(topics = ["just.tenants"], groupId = "user-group-service")
    fun consume(record: ConsumerRecord<String, String?>) {
        val tenantId = record.key()
        if (record.value() == null) {
            allUsersGroups.remove(tenantId)?.let { announce(it, mapOf("type" to "DELETED")) }
        } else {
            val groupId = UUID.randomUUID()
            if (allUsersGroups.putIfAbsent(tenantId, groupId) == null) announce(groupId, mapOf(
                "type" to "USER_GROUP", "id" to "USER_GROUP,$groupId", "name" to "All users",
                "tenantId" to tenantId, "isAllTenantUsersGroup" to true,
            ))
        }
    }

    private fun announce(groupId: UUID, message: Map<String, Any>) {
        kafkaTemplate.send("just.userGroups", groupId.toString(), objectMapper.writeValueAsString(message)).get()
    }
}
