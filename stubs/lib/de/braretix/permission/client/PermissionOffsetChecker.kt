// Stand-in for the permission client library's PermissionOffsetChecker, which no registry serves:
// only the members that the admin service calls, doing the work with kafka-clients.
package de.braretix.permission.client

import org.apache.kafka.clients.admin.Admin
import org.apache.kafka.clients.admin.AdminClientConfig
import org.apache.kafka.common.TopicPartition
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Tells whether the permission service, the consumer group [consumerGroupId], has consumed a record.
 */
class PermissionOffsetChecker(bootstrapServers: String, private val consumerGroupId: String) : AutoCloseable {
    private val admin = Admin.create(mapOf(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG to bootstrapServers))

    /**
     * Waits until the group has committed an offset behind [offset] of [partition], or until
     * [deadlineNanos] of [System.nanoTime] has passed; tells which came first.
     */
    fun waitForConsumed(partition: TopicPartition, offset: Long, deadlineNanos: Long): Boolean {
        while (true) {
            val committed = try {
                admin.listConsumerGroupOffsets(consumerGroupId).partitionsToOffsetAndMetadata()
                    .get(maxOf(deadlineNanos - System.nanoTime(), 1), TimeUnit.NANOSECONDS)[partition]?.offset() ?: -1
            } catch (exception: TimeoutException) {
                -1
            }
            if (committed > offset) return true
            if (System.nanoTime() >= deadlineNanos) return false
            Thread.sleep(POLL_INTERVAL_MILLIS)
        }
    }

    override fun close() = admin.close()

    private companion object {
        const val POLL_INTERVAL_MILLIS = 50L
    }
}
