/*
 * Declares the Spring beans used for publishing to Kafka. These are one string producer shared by
 * the permission item and single role assignment producers, a separate producer for client
 * registrations, an offset checker for the permission service's consumer group, and a clock. Each
 * producer is wrapped in a cleaning producer, which gets a factory that builds a string consumer
 * from the cleaning consumer settings. Bean creation waits for the liquibase bean.
 */
package de.braretix.admin.kafka.publisher.configuration

import de.braretix.admin.kafka.serializer.ClientRegistrationSerializer
import de.braretix.generated.proto.ClientRegistration
import de.braretix.kafka.client.KafkaCleaningProducer
import de.braretix.kafka.client.KafkaCleaningProducerImpl
import de.braretix.permission.client.PermissionOffsetChecker
import de.braretix.permission.client.kafka.PermissionItemKafkaProducer
import de.braretix.permission.client.kafka.SingleRoleAssignmentKafkaProducer
import org.apache.kafka.clients.consumer.ConsumerConfig
import org.apache.kafka.clients.producer.KafkaProducer
import org.apache.kafka.clients.producer.ProducerConfig
import org.apache.kafka.common.serialization.StringSerializer
import org.springframework.beans.factory.annotation.Value
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.context.annotation.DependsOn
import java.time.Clock
import java.time.Duration
import java.util.Properties

@Configuration
@DependsOn("liquibase")
internal class KafkaProducerConfig(@param:Value("\${spring.kafka.bootstrap-servers}") private val bootstrapServers: String, @param:Value("\${kafka.consumerMaxChunkSize:100}") private val maxChunkSize: Int) {

    // Waits up to one minute for pending records when closed
    private class ClosingKafkaProducer(properties: Properties) : KafkaProducer<String, String>(
            properties, StringSerializer(), StringSerializer()) {
        override fun close() {
            // Overriding the no-argument close limits shutdown to one minute of waiting for
            // pending sends, instead of the client's unbounded default.
            super.close(Duration.ofMinutes(1))
        }
    }

    /**
     * Both permission producers receive the same permissionProducer bean, so they share one Kafka
     * connection, buffer and settings.
     */
    @Bean
    internal fun permissionItemProducer(permissionProducer: KafkaCleaningProducer<String, String>,
                               permissionOffsetChecker: PermissionOffsetChecker,
                               clock: Clock): PermissionItemKafkaProducer {
        return PermissionItemKafkaProducer(permissionProducer, permissionOffsetChecker, clock)
    }

    @Bean
    internal fun singleRoleAssignmentProducer(permissionProducer: KafkaCleaningProducer<String, String>,
                                     permissionOffsetChecker: PermissionOffsetChecker,
                                     clock: Clock): SingleRoleAssignmentKafkaProducer {
        return SingleRoleAssignmentKafkaProducer(permissionProducer, permissionOffsetChecker, clock)
    }

    @Bean(destroyMethod = "close")
    internal fun permissionProducer(): KafkaCleaningProducer<String, String> {
        // The lambda gets a fresh Properties object on each call, so every created consumer has
        // its own copy of the config.
        return KafkaCleaningProducerImpl(
                ClosingKafkaProducer(closingKafkaProducerConfig()),
                { KafkaCleaningProducerImpl.createStringConsumer(it, cleaningConsumerConfig()) })
    }

    /**
     * This uses the same producer settings, but it uses a plain KafkaProducer rather than
     * ClosingKafkaProducer, so its close keeps the client's default timeout.
     */
    @Bean(destroyMethod = "close")
    fun createOAuthClientProducer(): KafkaCleaningProducer<String, ClientRegistration> {
        return KafkaCleaningProducerImpl(
                KafkaProducer(
                        closingKafkaProducerConfig(),
                        StringSerializer(),
                        ClientRegistrationSerializer()),
                { KafkaCleaningProducerImpl.createStringConsumer(it, cleaningConsumerConfig()) })
    }

    /**
     * Waits on the consumer group of the permission service.
     */
    @Bean(destroyMethod = "close")
    internal fun permissionOffsetChecker(@Value("\${just.permission.kafka.consumer-group}") consumerGroup: String) =
            PermissionOffsetChecker(bootstrapServers, consumerGroup)

    @Bean
    internal fun clock(): Clock {
        // The clock is provided as a bean, so the permission producers read time from an
        // injectable source.
        return Clock.systemDefaultZone()
    }

    private fun cleaningConsumerConfig(): Properties {
        val properties = Properties()
        properties[ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG] = bootstrapServers
        // Offsets are not committed automatically, and a consumer without committed offsets starts
        // from the oldest record.
        properties[ConsumerConfig.ENABLE_AUTO_COMMIT_CONFIG] = "false"
        properties[ConsumerConfig.AUTO_OFFSET_RESET_CONFIG] = "earliest"
        // This caps each poll at maxChunkSize records, which is 100 unless
        // kafka.consumerMaxChunkSize is set.
        properties[ConsumerConfig.MAX_POLL_RECORDS_CONFIG] = maxChunkSize
        return properties
    }

    private fun closingKafkaProducerConfig(): Properties {
        val properties = Properties()
        properties[ProducerConfig.BOOTSTRAP_SERVERS_CONFIG] = bootstrapServers
        // With acks set to all, a send waits for all in-sync replicas. With retries at 0, a failed
        // send is reported to the caller and not resent.
        properties[ProducerConfig.ACKS_CONFIG] = "all"
        properties[ProducerConfig.RETRIES_CONFIG] = 0
        // Batches hold up to 16384 bytes, and sends linger 1 ms to fill them. The total send
        // buffer is 33554432 bytes, which is 32 MiB.
        properties[ProducerConfig.BATCH_SIZE_CONFIG] = 16384
        properties[ProducerConfig.LINGER_MS_CONFIG] = 1
        properties[ProducerConfig.BUFFER_MEMORY_CONFIG] = 33554432
        return properties
    }
}
