// Stand-in for the permission client library's WaitForOffsets, which no registry serves: only the
// members that the admin service calls.
package de.braretix.permission.client.kafka

import de.braretix.permission.client.PermissionOffsetChecker
import org.apache.kafka.clients.producer.RecordMetadata
import org.apache.kafka.common.TopicPartition
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.stream.Stream

/**
 * The records of one or more sends to the permission service, to wait until it has consumed them.
 */
class WaitForOffsets private constructor(private val sends: List<Pair<PermissionOffsetChecker, CompletableFuture<RecordMetadata>>>) {
    constructor(waits: Stream<WaitForOffsets>) : this(waits.toList().flatMap { it.sends })

    internal constructor(checker: PermissionOffsetChecker, sent: CompletableFuture<RecordMetadata>) :
        this(listOf(checker to sent))

    /**
     * Waits up to [maxWaitTime] for every record to be written and consumed; false if that takes
     * longer or a send failed.
     */
    fun waitForOffsets(maxWaitTime: Duration): Boolean {
        val deadline = System.nanoTime() + maxWaitTime.toNanos()
        return sends.all { (checker, sent) ->
            val metadata = try {
                sent.get(maxOf(deadline - System.nanoTime(), 0), TimeUnit.NANOSECONDS)
            } catch (exception: TimeoutException) {
                return false
            } catch (exception: ExecutionException) {
                return false
            }
            checker.waitForConsumed(TopicPartition(metadata.topic(), metadata.partition()), metadata.offset(), deadline)
        }
    }

    companion object {
        val EMPTY = WaitForOffsets(emptyList())
    }
}
