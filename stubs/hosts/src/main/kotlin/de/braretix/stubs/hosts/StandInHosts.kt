// The stand-in hosts of the admin service in one program: a Kafka broker, token introspection,
// the permission service, Drive, Toro, the news app, the profile service and the user-group service.
package de.braretix.stubs.hosts

import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication
import org.springframework.context.annotation.Bean
import org.springframework.kafka.test.EmbeddedKafkaZKBroker

@SpringBootApplication
class StandInHosts {
    /**
     * A real Kafka broker on localhost, started before anything here connects to it.
     */
    @Bean(destroyMethod = "destroy")
    fun kafkaBroker(@Value("\${stubs.kafka.port}") port: Int) = EmbeddedKafkaZKBroker(1).kafkaPorts(port)
}

fun main(args: Array<String>) {
    runApplication<StandInHosts>(*args)
}
