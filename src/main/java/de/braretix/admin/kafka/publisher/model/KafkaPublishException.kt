/*
 * An unchecked exception that carries only a message, with no cause.
 */
package de.braretix.admin.kafka.publisher.model

class KafkaPublishException(message: String) : RuntimeException(message)
