package de.braretix.admin.application.web

import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.connector.profile.InternalCreateProfileModel
import de.braretix.admin.connector.profile.ProfileConnector
import de.braretix.admin.domain.user.UserService
import de.braretix.admin.domain.user.model.Grantee
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import org.springframework.stereotype.Service

@Service
class UserApplicationService(
    private val profileConnector: ProfileConnector,
    private val userService: UserService,
) {
    /**
     * A manager of the profile's tenant creates it in the profile service; the service learns of
     * it through its Kafka event.
     */
    fun createProfile(profile: InternalCreateProfileModel, authContext: AuthorizationContext): ProfileId {
        // Checks the tenant named in the new profile, not the caller's own tenant. A malformed
        // tenant id fails before any check.
        authContext.checkTenantManager(TenantId.fromString(profile.tenantId))
        return profileConnector.createProfile(profile)
    }

    fun getAllTenantUsersGroup(tenantId: TenantId, authContext: AuthorizationContext): UserGroup {
        // Only a manager of this tenant, or a super admin, may read the group.
        authContext.checkTenantManager(tenantId)
        return userService.getAllTenantUsersGroup(tenantId)
    }

    /**
     * The grantees in the order of [ids].
     */
    fun getByIds(ids: List<UserId>): List<Grantee> = userService.getByIds(ids)
}
