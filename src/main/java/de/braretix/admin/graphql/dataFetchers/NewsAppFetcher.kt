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
import java.util.concurrent.CompletableFuture

/**
 * The news app's settings, cover and channels, which the news app keeps and checks access to
 * itself.
 */
@DgsComponent
class NewsAppFetcher(
    private val newsAppConnector: NewsAppConnector,
) {
    @DgsData(parentType = "Tenant", field = "newsAppSettings")
    fun newsAppSettings(): CompletableFuture<NewsAppSettings> = newsAppConnector.getSettings().toFuture()

    @DgsData(parentType = "Tenant", field = "newsCover")
    fun newsCover(): CompletableFuture<NewsCover> = newsAppConnector.getNewsCover().toFuture()

    @DgsData(parentType = "Tenant", field = "newsAppChannels")
    fun newsAppChannels(): CompletableFuture<List<NewsChannel>> = newsAppConnector.getChannels().toFuture()

    @DgsMutation(field = "editNewsAppSettings")
    fun editNewsAppSettings(@InputArgument input: NewsAppSettingsInput): CompletableFuture<NewsAppSettings> =
        newsAppConnector.editSettings(input).toFuture()

    @DgsMutation(field = "editNewsCover")
    fun editNewsCover(@InputArgument input: NewsCoverInput): CompletableFuture<NewsCover> =
        newsAppConnector.editNewsCover(input).toFuture()
}
