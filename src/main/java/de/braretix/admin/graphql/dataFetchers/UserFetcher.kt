/*
 * Connects user-related GraphQL fields to UserApplicationService. These cover a profile-creation
 * mutation, the tenant's all-users group and the grantee or user fields on AppPermission,
 * TenantPermission and AppPlacement. The three grantee fields do not call the service directly.
 * Each parses a string id from its parent object and hands it to GranteeDataLoader, so ids
 * requested anywhere in one query can be gathered into batched loads. resolveGrantee tells the
 * schema which concrete type each returned Grantee is.
 */
package de.braretix.admin.graphql.dataFetchers

import com.netflix.graphql.dgs.DgsComponent
import com.netflix.graphql.dgs.DgsData
import com.netflix.graphql.dgs.DgsDataFetchingEnvironment
import com.netflix.graphql.dgs.DgsMutation
import com.netflix.graphql.dgs.DgsTypeResolver
import com.netflix.graphql.dgs.InputArgument
import com.netflix.graphql.dgs.context.DgsContext
import de.braretix.admin.application.web.UserApplicationService
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.graphql.dataFetchers.util.toDomain
import de.braretix.admin.graphql.dataFetchers.util.toGql
import de.braretix.admin.graphql.generated.types.AppPermission
import de.braretix.admin.graphql.generated.types.AppPlacement
import de.braretix.admin.graphql.generated.types.Grantee
import de.braretix.admin.graphql.generated.types.Profile
import de.braretix.admin.graphql.generated.types.ProfileInput
import de.braretix.admin.graphql.generated.types.Tenant
import de.braretix.admin.graphql.generated.types.TenantPermission
import de.braretix.admin.graphql.generated.types.UserGroup
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.UserId
import java.util.concurrent.CompletableFuture

@DgsComponent
class UserFetcher(
    private val applicationService: UserApplicationService,
) {

    @DgsMutation(field = "createProfile")
    fun createProfile(dfe: DgsDataFetchingEnvironment, @InputArgument input: ProfileInput): ProfileId {
        // Only the new ProfileId is returned, not the profile itself. A client must query again to
        // read the profile's fields.
        return applicationService.createProfile(
            input.toDomain(),
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )
    }

    @DgsData(parentType = "Tenant", field = "allTenantUsersGroup")
    fun allTenantUsersGroup(dfe: DgsDataFetchingEnvironment): UserGroup {
        val tenantId = dfe.getSource<Tenant>().id
        val group = applicationService.getAllTenantUsersGroup(
            tenantId,
            DgsContext.getCustomContext<AuthorizationContext>(dfe),
        )

        return group.toGql()
    }

    @DgsData(parentType = "AppPermission", field = "grantee")
    fun granteeForAppPermission(dfe: DgsDataFetchingEnvironment): CompletableFuture<List<Grantee>> {
        // getDataLoader returns the loader registered for the current request under this class.
        // load returns a future that completes when the loader dispatches its batch, not
        // immediately.
        val dataloader = dfe.getDataLoader<UserId, List<Grantee>>(GranteeDataLoader::class.java)
        // The generated type holds the id as a string, so it is parsed into a UserId, the loader's
        // key type.
        val granteeId = UserId.fromString(dfe.getSource<AppPermission>().granteeId)

        return dataloader.load(granteeId)
    }

    @DgsData(parentType = "TenantPermission", field = "grantee")
    fun granteeForTenantPermission(dfe: DgsDataFetchingEnvironment): CompletableFuture<List<Grantee>> {
        val dataloader = dfe.getDataLoader<UserId, List<Grantee>>(GranteeDataLoader::class.java)
        // All three fetchers use the same key type and loader. AppPermission, TenantPermission and
        // AppPlacement grantees can therefore share one batch and the loader's per-request cache.
        val granteeId = UserId.fromString(dfe.getSource<TenantPermission>().granteeId)

        return dataloader.load(granteeId)
    }

    @DgsData(parentType = "AppPlacement", field = "user")
    fun granteeForAppPlacement(dfe: DgsDataFetchingEnvironment): CompletableFuture<List<Grantee>> {
        val dataloader = dfe.getDataLoader<UserId, List<Grantee>>(GranteeDataLoader::class.java)
        // The field is named user, but its userId is used as a grantee key, and the result is a
        // List<Grantee> like the permission fields.
        val granteeId = UserId.fromString(dfe.getSource<AppPlacement>().userId)

        return dataloader.load(granteeId)
    }

    @DgsTypeResolver(name = "Grantee")
    fun resolveGrantee(grantee: Grantee): String = when (grantee) {
        is Profile -> "Profile"
        is UserGroup -> "UserGroup"
    }
}
