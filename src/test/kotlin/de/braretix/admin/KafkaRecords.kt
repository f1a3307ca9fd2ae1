package de.braretix.admin

import org.apache.kafka.clients.consumer.ConsumerConfig
import org.apache.kafka.clients.consumer.KafkaConsumer
import org.apache.kafka.common.TopicPartition
import org.apache.kafka.common.serialization.ByteArrayDeserializer
import org.apache.kafka.common.serialization.StringDeserializer
import org.springframework.beans.factory.annotation.Value
import java.time.Duration

/**
 * Reads what a topic holds so far.
 */
class KafkaRecords(@Value("\${spring.kafka.bootstrap-servers}") private val bootstrapServers: String) {
    /**
     * The values sent under [key], oldest first; null for a tombstone.
     */
    fun values(topic: String, key: String): List<ByteArray?> = read(topic).filter { it.first == key }.map { it.second }

    fun texts(topic: String, key: String): List<String?> = values(topic, key).map { it?.decodeToString() }

    private fun read(topic: String): List<Pair<String, ByteArray?>> =
        KafkaConsumer(mapOf<String, Any>(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG to bootstrapServers), StringDeserializer(), ByteArrayDeserializer()).use { consumer ->
            val partitions = consumer.partitionsFor(topic).map { TopicPartition(topic, it.partition()) }
            consumer.assign(partitions)
            consumer.seekToBeginning(partitions)
            val end = consumer.endOffsets(partitions)
            val records = mutableListOf<Pair<String, ByteArray?>>()
            while (partitions.any { consumer.position(it) < end.getValue(it) }) {
                consumer.poll(Duration.ofMillis(100)).forEach { records += it.key() to it.value() }
            }
            records
        }
}
