/*
 * Bundles the outcome of one or more Kafka publishes so a caller can block until they finish. It
 * holds a lazy stream of WaitForOffsets handles and a list of send futures. Operations are merged
 * through the list and vararg constructors. waitForCompletion first waits on the offsets, then on
 * the futures, and raises KafkaPublishException if either times out.
 */
package de.braretix.admin.kafka.publisher.model

import de.braretix.permission.client.kafka.WaitForOffsets
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.stream.Stream

class KafkaPublishOperation {

    private val waitForOffsets: Stream<WaitForOffsets>
    private val pendingOperations: List<CompletableFuture<*>>

    constructor(kafkaPublishOperations: List<KafkaPublishOperation>) {
        // flatMap joins the children's streams lazily, so nothing from them is read until
        // waitForCompletion runs.
        this.waitForOffsets =
            kafkaPublishOperations.map { it.waitForOffsets }.stream()
                .flatMap { it }
        this.pendingOperations = kafkaPublishOperations.mapNotNull { it.pendingOperations }.flatten()
    }

    constructor(vararg operations: KafkaPublishOperation) {
        this.waitForOffsets =
            operations.map { it.waitForOffsets }.stream()
                .flatMap { it }
        this.pendingOperations = operations.map { it.pendingOperations }.flatten()
    }

    constructor(waitForOffsets: WaitForOffsets) {
        this.waitForOffsets = Stream.of(waitForOffsets)
        this.pendingOperations = emptyList()
    }

    constructor(waitForOffsetsStream: Stream<WaitForOffsets>) {
        this.waitForOffsets = waitForOffsetsStream
        this.pendingOperations = emptyList()
    }

    constructor(pendingOperations: CompletableFuture<*>) {
        // A future-only operation still puts WaitForOffsets.EMPTY in its stream, so the stream has
        // one element while the future carries the real completion.
        this.waitForOffsets = Stream.of(WaitForOffsets.EMPTY)
        this.pendingOperations = listOf(pendingOperations)
    }

    fun waitForCompletion (maxWaitTime: Duration = Duration.ofSeconds(3)) {
        //  Wait for offsets will wait up to maxWaitTime from within the function.
        //  We check the pendingOperations afterwards. If they are not completed within maxWaitTime, it's assumed there is no connection to Kafka.
        val isConsumed = WaitForOffsets(waitForOffsets).waitForOffsets(maxWaitTime)
        if (!isConsumed)
            throw KafkaPublishException("WaitForOffsets not consumed within wait time (Kafka not online?)")

        try {
            // With no pending futures, allOf completes at once. Otherwise the futures get up to
            // maxWaitTime after the offsets phase, so with the default 3 s a call can block about
            // 6 s. A future that fails rather than timing out is not caught here, and its
            // exception propagates.
            CompletableFuture.allOf(*pendingOperations.toTypedArray()).get(maxWaitTime.toMillis(), TimeUnit.MILLISECONDS);
        }
        catch (exception: TimeoutException) {
            throw KafkaPublishException("Operation timed out. PendingOperations not completed within wait time (Kafka not online?)")
        }
    }
}
