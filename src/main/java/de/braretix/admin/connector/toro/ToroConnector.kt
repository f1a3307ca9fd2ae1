/*
 * Calls an internal HTTP service under one configured base URL. It clears home-screen app
 * positions and reads, creates, replaces or deletes a tenant's SCIM token and field mapping. Each
 * call blocks until the response arrives, and error statuses surface as exceptions from the
 * client.
 */
package de.braretix.admin.connector.toro

import de.braretix.admin.graphql.generated.types.ApiToken
import de.braretix.admin.id.TenantId
import org.springframework.beans.factory.annotation.Value
import org.springframework.http.MediaType
import org.springframework.stereotype.Service
import org.springframework.web.client.RestTemplate
import org.springframework.web.reactive.function.client.WebClient

@Service
class ToroConnector(@Value("\${just.toro.internal.host.url}") private val toroInternalUrl: String,
                    private val restTemplate: RestTemplate) {

    fun deleteAppHomeScreenPositionsOfUsers(tenantId: TenantId) {
        // RestTemplate throws on a 4xx or 5xx response, so a failed delete reaches the caller.
        restTemplate.delete("$toroInternalUrl/home-screen-app-positions/$tenantId")
    }

    /**
     * Returns null when the response body is empty.
     */
    fun getScimToken(tenantId: TenantId): ApiToken? {
        return WebClient.create().get()
                .uri("$toroInternalUrl/scim/token?tenantId=$tenantId")
                .retrieve()
                .bodyToMono(ApiToken::class.java)
                .block()
    }

    fun getFieldMapping(tenantId: TenantId): Map<String, Set<String>> {
        // The JSON body is read as an untyped map and then cast, and an empty body fails the cast
        // instead of yielding null.
        @Suppress("UNCHECKED_CAST")
        return WebClient.create().get()
                .uri("$toroInternalUrl/profile/scim/fieldmapping?tenantId=$tenantId")
                .retrieve()
                .bodyToMono(Map::class.java)
                .block() as Map<String, Set<String>>
    }

    fun replaceFieldMapping(mapping: Map<String, Set<String>>, tenantId: TenantId) {
        WebClient.create().post()
                .uri("$toroInternalUrl/profile/scim/fieldmapping?tenantId=$tenantId")
                .contentType(MediaType.APPLICATION_JSON)
                .bodyValue(mapping)
                .retrieve()
                .toEntity(Void::class.java)
                .block()
    }

    /**
     * Unlike getScimToken, an empty body here throws instead of returning null.
     */
    fun generateScimToken(tenantId: TenantId): ApiToken {
        return WebClient.create().post()
            .uri("$toroInternalUrl/scim/token?tenantId=$tenantId")
            .retrieve()
            .bodyToMono(ApiToken::class.java)
            .block()!!
    }

    fun deleteScimToken(tenantId: TenantId): Boolean {
        WebClient.create().delete()
            .uri("$toroInternalUrl/scim/token?tenantId=$tenantId")
            .retrieve()
            .toEntity(Void::class.java)
            .block()
        // True comes back whenever no exception was thrown, since failures leave as exceptions.
        return true
    }
}
