// Small working replacement of the news app's GraphQL API: the five operations that the admin
// service sends (settings, updateSettings, newsCover, updateNewsCover, channels), answered by
// graphql-java over data kept in memory per tenant. The caller's tenant comes from its just-token
// header, read like the introspected tokens ("<profile number>.<tenant uuid>").
package de.braretix.stubs.hosts

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import org.springframework.core.io.ClassPathResource
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestHeader
import org.springframework.web.bind.annotation.RestController
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

@RestController
class NewsApp {
    /**
     * The news data of one tenant.
     */
    private class News(tenantId: String) {
        val channels = listOf("General", "Company", "Events").map { mapOf("id" to UUID.randomUUID().toString(), "title" to it) }
        val settings = mutableMapOf<String, Any?>(
            "id" to tenantId, "allMayReadSubscriptionProfiles" to false, "allowAdditionalInfoInMailNotification" to false,
        )
        val cover = mutableMapOf<String, Any?>("id" to tenantId, "openOnStart" to false, "cycleDelay" to 5, "sections" to emptyList<Any>())
    }

    private val news = ConcurrentHashMap<String, News>()

    private val graphQl: GraphQL = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(
            SchemaParser().parse(ClassPathResource("news/news.graphqls").inputStream.reader().readText()),
            RuntimeWiring.newRuntimeWiring()
                .type("Query") {
                    it.dataFetcher("settings", fetch { settings })
                        .dataFetcher("newsCover", fetch { cover })
                        .dataFetcher("channels", fetch { channels })
                }
                .type("Mutation") {
                    it.dataFetcher("updateSettings", fetch { input -> settings.apply { putAll(input.filterValues { it != null }) } })
                        .dataFetcher("updateNewsCover", fetch { input -> updateCover(input) })
                }
                .build(),
        ),
    ).build()

    @PostMapping("/news/graphql")
    fun execute(@RequestBody request: Map<String, Any?>, @RequestHeader("just-token", required = false) token: String?): Map<String, Any> {
        val tenantId = token?.let { Regex("""\d+[:.]([0-9a-fA-F-]{36})""").matchEntire(it) }?.groupValues?.get(1)
            ?: return mapOf("errors" to listOf(mapOf("message" to "The just-token names no tenant.")))
        @Suppress("UNCHECKED_CAST")
        val input = ExecutionInput.newExecutionInput(request["query"] as String)
            .variables(request["variables"] as Map<String, Any?>? ?: emptyMap())
            .graphQLContext(mapOf("news" to news.computeIfAbsent(tenantId) { News("TENANT,$it") }))
        return graphQl.execute(input).toSpecification()
    }

    private fun fetch(block: News.(Map<String, Any?>) -> Any): DataFetcher<Any> = DataFetcher { environment: DataFetchingEnvironment ->
        @Suppress("UNCHECKED_CAST")
        val input = environment.getArgument<Map<String, Any?>>("input") ?: emptyMap()
        synchronized(this) { environment.graphQlContext.get<News>("news").block(input) }
    }

    private fun News.updateCover(input: Map<String, Any?>): Map<String, Any?> {
        input["openOnStart"]?.let { cover["openOnStart"] = it }
        input["cycleDelay"]?.let { cover["cycleDelay"] = it }
        @Suppress("UNCHECKED_CAST")
        (input["sections"] as List<Map<String, Any?>>?)?.let { sections ->
            cover["sections"] = sections.map { section ->
                section + mapOf(
                    "id" to UUID.randomUUID().toString(),
                    "channels" to channels.filter { it["id"] in (section["channelIds"] as List<*>) },
                )
            }
        }
        return cover
    }
}
