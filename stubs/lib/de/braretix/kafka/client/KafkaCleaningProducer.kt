// Stand-in for the Kafka client library's KafkaCleaningProducer, which no registry serves: only the
// members that the admin service calls, doing the work with kafka-clients.
package de.braretix.kafka.client

import org.apache.kafka.clients.producer.RecordMetadata
import java.util.concurrent.CompletableFuture

/**
 * A producer that can republish the whole state of a kind of keys and clean up after it.
 */
interface KafkaCleaningProducer<K, V> : AutoCloseable {
    /**
     * Sends [value] under [key]; a null value is a tombstone.
     */
    fun send(topic: String, key: K, value: V?): CompletableFuture<RecordMetadata>

    /**
     * Runs [doRepublish], which sends the current value of every live key of [topic] that
     * [isOfKind] accepts. Afterwards each such key that still has a value on the topic but was not
     * sent again is deleted with a tombstone.
     */
    fun republish(topic: String, isOfKind: (K) -> Boolean, doRepublish: () -> Unit)

    override fun close()
}
