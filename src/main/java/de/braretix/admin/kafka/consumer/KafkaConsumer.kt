package de.braretix.admin.kafka.consumer

/**
 * Receives the records of a topic: [payload] is null when the record could not be read.
 */
interface KafkaConsumer<K, V> {
    /**
     * Called once per record; implementations handle a null payload themselves.
     */
    fun listen(key: K, payload: V?)
}
