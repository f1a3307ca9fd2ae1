// Stand-in for the permission client library's SingleRoleAssignmentProducer and its Kafka
// implementation, which no registry serves: only the members that the admin service calls, doing
// the work with kafka-clients.
package de.braretix.permission.client.kafka

import com.fasterxml.jackson.databind.ObjectMapper
import de.braretix.kafka.client.KafkaCleaningProducer
import de.braretix.permission.client.PermissionOffsetChecker
import de.braretix.permission.client.model.Role
import java.time.Clock

/**
 * Publishes role assignments: everyone who holds the replacement role holds the role as well.
 */
interface SingleRoleAssignmentProducer {
    fun addRoleReplacement(role: Role, replacement: Role): WaitForOffsets

    fun deleteRoleReplacement(role: Role, replacement: Role): WaitForOffsets

    /**
     * Runs [doRepublish], which publishes every assignment of a role on an item of [itemType]; the
     * assignments of such roles that it left out are deleted afterwards.
     */
    fun republishForAllItemRoles(itemType: String, doRepublish: () -> Unit)
}

class SingleRoleAssignmentKafkaProducer(
    private val producer: KafkaCleaningProducer<String, String>,
    private val offsetChecker: PermissionOffsetChecker,
    private val clock: Clock,
) : SingleRoleAssignmentProducer {
    private val objectMapper = ObjectMapper()

    override fun addRoleReplacement(role: Role, replacement: Role): WaitForOffsets {
        val assignment = mapOf("role" to role.name, "replacement" to replacement.name, "publishedAt" to clock.millis())
        return send(role, replacement, objectMapper.writeValueAsString(assignment))
    }

    override fun deleteRoleReplacement(role: Role, replacement: Role) = send(role, replacement, null)

    override fun republishForAllItemRoles(itemType: String, doRepublish: () -> Unit) =
        producer.republish(TOPIC, { Role.create(it.substringBefore(SEPARATOR)).itemId?.startsWith("$itemType,") == true }, doRepublish)

    private fun send(role: Role, replacement: Role, value: String?) =
        WaitForOffsets(offsetChecker, producer.send(TOPIC, "${role.name}$SEPARATOR${replacement.name}", value))

    companion object {
        const val TOPIC = "just.permission.roleAssignments"
        private const val SEPARATOR = "|"
    }
}
