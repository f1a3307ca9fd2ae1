// Stand-in for the permission client library's PermissionItemProducer and its Kafka implementation,
// which no registry serves: only the members that the admin service calls, doing the work with
// kafka-clients.
package de.braretix.permission.client.kafka

import com.fasterxml.jackson.databind.ObjectMapper
import de.braretix.kafka.client.KafkaCleaningProducer
import de.braretix.permission.client.PermissionOffsetChecker
import java.time.Clock
import java.util.Optional

/**
 * Publishes the items that permissions are granted on, by their typed ids ("TYPE,value").
 */
interface PermissionItemProducer {
    fun publishItem(itemId: String, parent: Optional<String>): WaitForOffsets

    fun publishDeletedItem(itemId: String): WaitForOffsets

    /**
     * Runs [doRepublish], which publishes every item of [itemType]; the items of that type that it
     * left out are deleted afterwards.
     */
    fun republish(itemType: String, doRepublish: () -> Unit)
}

class PermissionItemKafkaProducer(
    private val producer: KafkaCleaningProducer<String, String>,
    private val offsetChecker: PermissionOffsetChecker,
    private val clock: Clock,
) : PermissionItemProducer {
    private val objectMapper = ObjectMapper()

    override fun publishItem(itemId: String, parent: Optional<String>): WaitForOffsets {
        val item = mapOf("itemId" to itemId, "parentId" to parent.orElse(null), "publishedAt" to clock.millis())
        return send(itemId, objectMapper.writeValueAsString(item))
    }

    override fun publishDeletedItem(itemId: String) = send(itemId, null)

    override fun republish(itemType: String, doRepublish: () -> Unit) =
        producer.republish(TOPIC, { it.startsWith("$itemType,") }, doRepublish)

    private fun send(itemId: String, value: String?) = WaitForOffsets(offsetChecker, producer.send(TOPIC, itemId, value))

    companion object {
        const val TOPIC = "just.permission.items"
    }
}
