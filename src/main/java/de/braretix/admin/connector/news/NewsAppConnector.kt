/*
 * Reads and updates the news app's settings and cover, and lists its channels, by sending
 * hand-built GraphQL documents through a MonoGraphQLClient. Each method returns the client's Mono
 * mapped so that the named field under data becomes a generated type. Mutations embed their input
 * inline as a GraphQL literal from a shared InputValueSerializer rather than using variables. Each
 * query and its matching mutation select the same fields, so edits return objects shaped like
 * reads.
 */
package de.braretix.admin.connector.news

import com.netflix.graphql.dgs.client.MonoGraphQLClient
import com.netflix.graphql.dgs.client.codegen.InputValueSerializer
import de.braretix.admin.graphql.generated.types.NewsAppSettings
import de.braretix.admin.graphql.generated.types.NewsAppSettingsInput
import de.braretix.admin.graphql.generated.types.NewsChannel
import de.braretix.admin.graphql.generated.types.NewsCover
import de.braretix.admin.graphql.generated.types.NewsCoverInput
import org.springframework.stereotype.Service
import reactor.core.publisher.Mono

@Service
class NewsAppConnector(
    private val newsAppGraphQlClient: MonoGraphQLClient
) {
    /**
     * One serializer instance is shared by both mutations and turns an input object into GraphQL
     * literal text.
     */
    private val inputSerializer = InputValueSerializer()

    fun getSettings(): Mono<NewsAppSettings> {
        // trimMargin cuts each line up to and including its leading pipe, removing the source
        // indentation from the sent query.
        val query = """query {
            |    settings {
            |        id
            |        allMayReadSubscriptionProfiles
            |        allowAdditionalInfoInMailNotification
            |    }
            |}""".trimMargin()

        return newsAppGraphQlClient.reactiveExecuteQuery(query)
            .map { it.extractValueAsObject("data.settings", NewsAppSettings::class.java) }
    }

    fun editSettings(input: NewsAppSettingsInput): Mono<NewsAppSettings> {
        val query = """
            mutation {
                updateSettings(input: ${inputSerializer.serialize(input)}) {
                    id
                    allMayReadSubscriptionProfiles
                    allowAdditionalInfoInMailNotification
                }
            }
        """.trimIndent()

        // The extraction path must name the mutation field, updateSettings, or no value is found
        // under data.
        return newsAppGraphQlClient.reactiveExecuteQuery(query)
            .map { it.extractValueAsObject("data.updateSettings", NewsAppSettings::class.java) }
    }

    fun getNewsCover(): Mono<NewsCover> {
        val query = """query {
            |    newsCover {
            |        id
            |        openOnStart
            |        cycleDelay
            |        sections {
            |            id
            |            title
            |            pinnedOnly
            |            position
            |            channelIds
            |            channels {
            |                id
            |                title
            |            }
            |        }
            |    }
            |}""".trimMargin()

        return newsAppGraphQlClient.reactiveExecuteQuery(query)
            .map { it.extractValueAsObject("data.newsCover", NewsCover::class.java) }
    }

    fun editNewsCover(input: NewsCoverInput): Mono<NewsCover> {
        val query = """
            mutation {
                updateNewsCover(input: ${inputSerializer.serialize(input)}) {
                   id
                    openOnStart
                    cycleDelay
                    sections {
                        id
                        title
                        pinnedOnly
                        position
                        channelIds
                        channels {
                            id
                            title
                        }
                    }
                }
            }
        """.trimIndent()

        // The path follows the mutation field updateNewsCover, matching the selection above.
        return newsAppGraphQlClient.reactiveExecuteQuery(query)
            .map { it.extractValueAsObject("data.updateNewsCover", NewsCover::class.java) }
    }

    fun getChannels(): Mono<List<NewsChannel>> {
        val query = """query {
            |    channels {
            |        id
            |        title
            |    }
            |}""".trimMargin()

        // The list is read through the NewsChannels subclass because a plain List class would lose
        // the NewsChannel element type when the JSON is mapped.
        return newsAppGraphQlClient.reactiveExecuteQuery(query)
            .map { it.extractValueAsObject("data.channels", NewsChannels::class.java) }
    }
}
