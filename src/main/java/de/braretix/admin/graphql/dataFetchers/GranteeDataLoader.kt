/*
 * Batches Grantee lookups by UserId for DGS under the loader name "grantee", with at most 1000 ids
 * per batch. load calls UserApplicationService.getByIds inside supplyAsync, which runs on the
 * common ForkJoinPool, and maps each user with toGql. The DataLoader contract expects one result
 * per id, in the order of ids.
 */
package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsDataLoader
import de.braretix.admin.application.web.UserApplicationService
import de.braretix.admin.graphql.dataFetchers.util.toGql
import de.braretix.admin.graphql.generated.types.Grantee
import de.braretix.admin.id.UserId
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage
import org.dataloader.BatchLoader

@DgsDataLoader(name = "grantee", maxBatchSize = 1000)
class GranteeDataLoader(private val userService: UserApplicationService) : BatchLoader<UserId, Grantee> {

  override fun load(ids: List<UserId>): CompletionStage<List<Grantee>> =
    CompletableFuture.supplyAsync {
      userService.getByIds(ids).map { it.toGql() }
    }
}
