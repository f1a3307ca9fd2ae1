package de.braretix.admin.authorization

import de.braretix.admin.authorization.exceptions.NotAllowedException
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.user.UserService
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import de.braretix.admin.model.Role
import de.braretix.permission.client.rest.JustPermissionRequestConnector

/**
 * The caller of one request: the profile [profileId], signed in to the tenant [tenantId], and the
 * checks of what it may do. A super admin passes the tenant-manager checks; tenant roles are the
 * service's own tenant permissions. Every check fails with [NotAllowedException].
 */
class AuthorizationContext(
    val profileId: ProfileId,
    private val tenantId: TenantId?,
    private val tenantPermissionService: TenantPermissionService,
    private val userService: UserService,
    private val permissionRequestConnector: JustPermissionRequestConnector,
) {
    /**
     * A caller signed in to no tenant gets NotAllowedException rather than a null failure, and is
     * refused like any other forbidden call.
     */
    val nonNullTenantId: TenantId
        /**
         * The JVM getter would otherwise be getNonNullTenantId and clash with the function below.
         */
        @JvmName("nonNullTenantId")
        get() = tenantId ?: throw NotAllowedException("The caller is signed in to no tenant.")

    fun getNonNullTenantId(): TenantId = nonNullTenantId

    /**
     * The permission service is asked at most once per context, and only when a check needs the
     * answer.
     */
    val isSuperAdmin: Boolean by lazy { permissionRequestConnector.isSuperAdmin(profileId.toTypedString()) }

    /**
     * Unlike checkTenantManager, this ignores super-admin rights.
     */
    val isTenantManager: Boolean
        get() = tenantId != null && isManagerOf(tenantId)

    fun checkSuperAdmin() {
        if (!isSuperAdmin) throw NotAllowedException("Only a super admin may do this.")
    }

    fun checkTenantManager() = checkTenantManager(nonNullTenantId)

    fun checkTenantManager(tenantId: TenantId) {
        // A super admin passes without a lookup of the tenant's permissions.
        if (!isSuperAdmin && !isManagerOf(tenantId)) throw NotAllowedException("Only a manager of tenant '$tenantId' may do this.")
    }

    fun checkAllTenantReader(granteeIds: Collection<UserId>) = checkAllTenantReader(granteeIds, nonNullTenantId)

    /**
     * Every grantee must be a profile or user group of the tenant.
     */
    fun checkAllTenantReader(granteeIds: Collection<UserId>, tenantId: TenantId) {
        // Ids that are not found or that belong to another tenant end up in others. An empty
        // granteeIds passes.
        val readers = userService.getByIds(granteeIds.distinct()).filter { it.tenantId == tenantId }.map { it.id }
        // minus keeps duplicates of the ids that are left; e.g. [a, b, b] with only a as reader
        // names [b, b].
        val others = granteeIds - readers.toSet()
        if (others.isNotEmpty()) throw NotAllowedException("$others may not read tenant '$tenantId'.")
    }

    /**
     * Only a MANAGER grant to the profile itself counts; a grant held through a group is not seen
     * here.
     */
    private fun isManagerOf(tenantId: TenantId) =
        tenantPermissionService.findBy(tenantId).any { it.granteeId == profileId && it.role == Role.MANAGER }
}
