// Stand-in for the Kafka client library's KafkaCleaningProducerImpl, which no registry serves: only
// the members that the admin service calls, doing the work with kafka-clients.
package de.braretix.kafka.client

import org.apache.kafka.clients.consumer.Consumer
import org.apache.kafka.clients.consumer.KafkaConsumer
import org.apache.kafka.clients.producer.Producer
import org.apache.kafka.clients.producer.ProducerRecord
import org.apache.kafka.clients.producer.RecordMetadata
import org.apache.kafka.common.TopicPartition
import org.apache.kafka.common.serialization.StringDeserializer
import java.time.Duration
import java.util.Properties
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

/**
 * Sends through [producer]; a republish reads the topic with a consumer from [cleaningConsumer] to
 * find the keys that it has to delete.
 */
class KafkaCleaningProducerImpl<V>(
    private val producer: Producer<String, V>,
    private val cleaningConsumer: (String) -> Consumer<String, String>,
) : KafkaCleaningProducer<String, V> {
    private val sentDuringRepublish = ConcurrentHashMap<String, MutableSet<String>>()

    override fun send(topic: String, key: String, value: V?): CompletableFuture<RecordMetadata> {
        sentDuringRepublish[topic]?.add(key)
        val sent = CompletableFuture<RecordMetadata>()
        producer.send(ProducerRecord(topic, key, value)) { metadata, exception ->
            if (exception == null) sent.complete(metadata) else sent.completeExceptionally(exception)
        }
        return sent
    }

    override fun republish(topic: String, isOfKind: (String) -> Boolean, doRepublish: () -> Unit) {
        val sent = ConcurrentHashMap.newKeySet<String>()
        check(sentDuringRepublish.putIfAbsent(topic, sent) == null) { "A republish of '$topic' is running already." }
        try {
            doRepublish()
        } finally {
            sentDuringRepublish.remove(topic)
        }
        producer.flush()
        (liveKeys(topic) - sent).filter(isOfKind).forEach { send(topic, it, null) }
        producer.flush()
    }

    override fun close() = producer.close()

    /**
     * The keys whose last record on the topic has a value.
     */
    private fun liveKeys(topic: String): Set<String> = cleaningConsumer(topic).use { consumer ->
        val partitions = consumer.assignment()
        val end = consumer.endOffsets(partitions)
        val live = mutableSetOf<String>()
        while (partitions.any { consumer.position(it) < end.getValue(it) }) {
            consumer.poll(Duration.ofMillis(100)).forEach { if (it.value() == null) live -= it.key() else live += it.key() }
        }
        live
    }

    companion object {
        /**
         * A consumer of every partition of [topic], from its first record on.
         */
        fun createStringConsumer(topic: String, properties: Properties): Consumer<String, String> {
            val consumer = KafkaConsumer(properties, StringDeserializer(), StringDeserializer())
            val partitions = consumer.partitionsFor(topic).map { TopicPartition(topic, it.partition()) }
            consumer.assign(partitions)
            consumer.seekToBeginning(partitions)
            return consumer
        }
    }
}
