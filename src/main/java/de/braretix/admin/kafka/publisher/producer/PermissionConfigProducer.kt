/*
 * Publishes to just.permission.config one JSON record per item type, keyed by the type name, that
 * lists the role names valid for that type.
 */
package de.braretix.admin.kafka.publisher.producer

import com.fasterxml.jackson.databind.ObjectMapper
import de.braretix.admin.id.ItemId
import de.braretix.admin.kafka.publisher.model.KafkaPublishOperation
import de.braretix.admin.model.Role
import de.braretix.kafka.client.KafkaCleaningProducer
import org.springframework.stereotype.Component

/**
 * Tells the permission service which roles the items of this service know: the ones that
 * PermissionProducer grants on apps and on tenants.
 */
@Component
class PermissionConfigProducer(
    private val permissionProducer: KafkaCleaningProducer<String, String>,
) {
    /**
     * A plain mapper is enough, since only a map of strings and string lists is written.
     */
    private val objectMapper = ObjectMapper()

    fun sendAppConfig() = send(
        ItemId.Type.APP,
        listOf(Role.READER, Role.WRITER, Role.MANAGER, Role.EXPORTER, Role.CHAT_CREATE_ONE_TO_ONE, Role.CHAT_CREATE_MANY_TO_MANY),
    )

    fun sendTenantConfig() = send(
        ItemId.Type.TENANT,
        listOf(Role.READER, Role.WRITER, Role.MANAGER, Role.NO_INTERACT, Role.USE_ALL_TENANT_USERS_GROUP),
    )

    private fun send(itemType: ItemId.Type, roles: List<Role>): KafkaPublishOperation {
        // For TENANT the value is
        // {"itemType":"TENANT","roles":["READER","WRITER","MANAGER","NO_INTERACT","USE_ALL_TENANT_USERS_GROUP"]},
        // with the roles in list order.
        val config = mapOf("itemType" to itemType.name, "roles" to roles.map { it.name })
        return KafkaPublishOperation(permissionProducer.send(TOPIC, itemType.name, objectMapper.writeValueAsString(config)))
    }

    companion object {
        const val TOPIC = "just.permission.config"
    }
}
