package de.braretix.admin.kafka.consumer

import com.fasterxml.jackson.databind.ObjectMapper
import de.braretix.admin.kafka.model.KafkaProfileMessage
import de.braretix.admin.kafka.model.KafkaUserGroupMessage
import org.apache.kafka.common.serialization.StringDeserializer
import org.springframework.boot.autoconfigure.kafka.KafkaProperties
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory
import org.springframework.kafka.core.DefaultKafkaConsumerFactory
import org.springframework.kafka.support.serializer.ErrorHandlingDeserializer
import org.springframework.kafka.support.serializer.JsonDeserializer

/**
 * The listener containers of the topics that other services announce profiles and user groups on:
 * their JSON values are read with the service's object mapper, and a value that cannot be read
 * reaches the listener as null.
 */
@Configuration
class KafkaConsumerConfig(private val kafkaProperties: KafkaProperties, private val objectMapper: ObjectMapper) {
    /**
     * The method names are the bean names that the listeners' containerFactory attributes refer
     * to, e.g. userGroupListenerContainerFactory.
     */
    @Bean
    fun profileListenerContainerFactory() = containerFactory(KafkaProfileMessage::class.java)

    @Bean
    fun userGroupListenerContainerFactory() = containerFactory(KafkaUserGroupMessage::class.java)

    private fun <T> containerFactory(type: Class<T>) = ConcurrentKafkaListenerContainerFactory<String, T>().apply {
        // The wrapper catches a failure to read a value instead of letting it throw from the
        // consumer's poll. false: type headers of a record are ignored, so the given class
        // decides.
        val values = ErrorHandlingDeserializer(JsonDeserializer(type, objectMapper, false))
        // Keys are read as plain strings; the other consumer settings come from Spring Boot's
        // Kafka properties.
        consumerFactory = DefaultKafkaConsumerFactory(kafkaProperties.buildConsumerProperties(), StringDeserializer(), values)
    }
}
