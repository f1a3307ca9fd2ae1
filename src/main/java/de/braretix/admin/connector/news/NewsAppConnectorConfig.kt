/*
 * Builds the news GraphQL client from a WebClient aimed at the configured URL, and adds the
 * just-token header of the incoming servlet request to every outgoing call.
 */
package de.braretix.admin.connector.news

import com.netflix.graphql.dgs.client.MonoGraphQLClient
import jakarta.servlet.http.HttpServletRequest
import org.springframework.beans.factory.annotation.Value
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.web.context.annotation.SessionScope
import org.springframework.web.reactive.function.client.WebClient

@Configuration
class NewsAppConnectorConfig(
    @Value("\${just.news.graphql.url}")
    private val newsGraphQlUrl: String
) {
    /**
     * Session scope creates a new client for each HTTP session rather than one shared instance.
     */
    @SessionScope
    @Bean
    fun newsAppGraphQlClient(request: HttpServletRequest): MonoGraphQLClient {
        return WebClient.create(newsGraphQlUrl).let {
            MonoGraphQLClient.createWithWebClient(it) { headers ->
                headers.add("just-token", request.getHeader("just-token"))
            }
        }
    }
}
