package de.braretix.admin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.springframework.boot.test.web.client.TestRestTemplate
import org.springframework.http.HttpEntity
import org.springframework.http.HttpHeaders
import org.springframework.http.MediaType

/**
 * Sends GraphQL requests as a client does: POST /graphql with a bearer token or a JWT.
 */
class GraphQlRequests(private val http: TestRestTemplate, private val objectMapper: ObjectMapper) {
    fun post(query: String, bearer: String? = null, justToken: String? = null, variables: Map<String, Any?> = emptyMap()): JsonNode {
        val headers = HttpHeaders().apply {
            contentType = MediaType.APPLICATION_JSON
            bearer?.let { setBearerAuth(it) }
            justToken?.let { set("just-token", it) }
        }
        val body = objectMapper.writeValueAsString(mapOf("query" to query, "variables" to variables))
        return objectMapper.readTree(http.postForEntity("/graphql", HttpEntity(body, headers), String::class.java).body)
    }
}
