/*
 * Registers the RestTemplate the connectors use and the Jackson modules for the service's id and
 * color types.
 */
package de.braretix.admin.config

import com.fasterxml.jackson.databind.Module
import de.braretix.admin.util.DocumentIdDeserializer
import de.braretix.admin.util.HexColorDeserializer
import de.braretix.admin.util.ProfileIdDeserializer
import de.braretix.admin.util.TenantIdDeserializer
import de.braretix.admin.util.UserGroupIdDeserializer
import org.springframework.boot.web.client.RestTemplateBuilder
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.web.client.RestTemplate

/**
 * The HTTP client of the connectors, and the Jackson modules that the service's JSON reads with.
 */
@Configuration
class WebConfig {
    /**
     * Built from Spring Boot's RestTemplateBuilder, so its configured message converters and
     * customizers apply.
     */
    @Bean
    fun restTemplate(builder: RestTemplateBuilder): RestTemplate = builder.build()

    /**
     * Spring Boot adds every Module bean to its auto-configured ObjectMapper, so these
     * deserializers apply to the JSON the service reads.
     */
    @Bean
    fun documentIdModule(): Module = DocumentIdDeserializer

    @Bean
    fun hexColorModule(): Module = HexColorDeserializer

    @Bean
    fun profileIdModule(): Module = ProfileIdDeserializer

    @Bean
    fun tenantIdModule(): Module = TenantIdDeserializer

    @Bean
    fun userGroupIdModule(): Module = UserGroupIdDeserializer
}
