package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsData
import com.netflix.graphql.dgs.DgsMutation
import com.netflix.graphql.dgs.InputArgument
import de.braretix.admin.connector.news.NewsAppConnector
import de.braretix.admin.graphql.generated.types.NewsAppSettings
import de.braretix.admin.graphql.generated.types.NewsAppSettingsInput
import de.braretix.admin.graphql.generated.types.NewsChannel
import de.braretix.admin.graphql.generated.types.NewsCover
import de.braretix.admin.graphql.generated.types.NewsCoverInput

/**
 * The news app's settings, cover and channels, which the news app keeps and checks access to
 * itself. Each call waits for the news app on the request's thread, the only one on which the
 * connector's session-scoped client resolves.
 */
@DgsComponent
class NewsAppFetcher(
    private val newsAppConnector: NewsAppConnector,
) {
    /**
     * Null when the connector's Mono completes without a value; an error from the news app is
     * thrown here and fails the field.
     */
    @DgsData(parentType = "Tenant", field = "newsAppSettings")
    fun newsAppSettings(): NewsAppSettings? = newsAppConnector.getSettings().block()

    @DgsData(parentType = "Tenant", field = "newsCover")
    fun newsCover(): NewsCover? = newsAppConnector.getNewsCover().block()

    /**
     * Null, not an empty list, when the connector completes without a value.
     */
    @DgsData(parentType = "Tenant", field = "newsAppChannels")
    fun newsAppChannels(): List<NewsChannel>? = newsAppConnector.getChannels().block()

    /**
     * Blocks until the news app has answered, so a failed edit fails this mutation instead of
     * answering.
     */
    @DgsMutation(field = "editNewsAppSettings")
    fun editNewsAppSettings(@InputArgument input: NewsAppSettingsInput): NewsAppSettings? =
        newsAppConnector.editSettings(input).block()

    @DgsMutation(field = "editNewsCover")
    fun editNewsCover(@InputArgument input: NewsCoverInput): NewsCover? =
        newsAppConnector.editNewsCover(input).block()
}
