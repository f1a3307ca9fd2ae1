/*
 * Records which grantees hold which roles in a tenant, using upserts and deletes on the permission
 * repository. update applies a batch of adds and removes. It first checks that at least one
 * manager will remain, and it keeps a grantee to one VSL role by deleting the grantee's existing
 * VSL roles before each VSL upsert. deleteAllFor returns a grantee's permissions and then removes
 * them.
 */
package de.braretix.admin.domain.tenant

import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.domain.tenant.persistence.TenantPermissionRepository
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import de.braretix.admin.model.Role
import org.springframework.stereotype.Service

@Service
class TenantPermissionService(
    private val tenantPermissionRepo: TenantPermissionRepository,
) {

    /**
     * Returns the argument as passed in, not a row read back from the repository.
     */
    fun savePermission(tenantPermission: TenantPermission): TenantPermission {
        tenantPermissionRepo.upsert(
            tenantPermission.tenantId,
            tenantPermission.granteeId.toTypedString(),
            tenantPermission.role
        )
        return tenantPermission
    }

    fun save(tenantPermissions: Set<TenantPermission>) = tenantPermissions.forEach {
        tenantPermissionRepo.upsert(it.tenantId, it.granteeId.toTypedString(), it.role)
    }

    fun findBy(tenantId: TenantId): List<TenantPermission> = tenantPermissionRepo.findByTenantId(tenantId)

    fun forEachPermission(consumer: (TenantPermission) -> Unit) {
        tenantPermissionRepo.forEach(consumer)
    }

    /**
     * Steps run in this order: manager check, then adds, then removes. A permission that appears
     * in both adds and removes therefore ends up deleted.
     */
    fun update(tenantId: TenantId, adds: Set<TenantPermission>, removes: Set<TenantPermission>): List<TenantPermission> {
        val addManagers = adds.filter { it.role == Role.MANAGER }.map { it.granteeId }
        val removeManagers = removes.filter { it.role == Role.MANAGER }.map { it.granteeId }
        checkRemainingManagers(tenantId, addManagers, removeManagers)

        adds.forEach {
            // Delete all existing VSL roles of the grantee
            if (it.role.isVsl()) {
                // This read also sees rows upserted earlier in this loop. If adds holds several
                // VSL roles for one grantee, only the last one in iteration order survives.
                tenantPermissionRepo.findByTenantIdAndGranteeId(it.tenantId, it.granteeId.toTypedString())
                    .filter { perm -> perm.role.isVsl() }
                    .forEach { perm ->
                        tenantPermissionRepo.deleteOne(perm.tenantId, perm.granteeId.toTypedString(), perm.role)
                    }
            }
            tenantPermissionRepo.upsert(it.tenantId, it.granteeId.toTypedString(), it.role)
        }
        removes.forEach { tenantPermissionRepo.deleteOne(it.tenantId, it.granteeId.toTypedString(), it.role) }

        return tenantPermissionRepo.findByTenantId(tenantId)
    }

    /**
     * Current managers plus added ones, minus removed ones. Example: managers {a, b}, add [],
     * remove [a, b] gives 0 and throws. Remove [a] alone gives 1 and passes. Nothing is checked
     * when no manager is removed.
     */
    private fun checkRemainingManagers(tenantId: TenantId, add: List<UserId>, remove: List<UserId>) {
        if (remove.isEmpty()) {
            return
        }
        val managers = tenantPermissionRepo.findByTenantIdAndPermission(tenantId, Role.MANAGER)
            .map { it.granteeId }
        val remaining = (managers union add).count { !remove.contains(it) }
        if (remaining < 1) {
            throw IllegalArgumentException("Cant delete the last Manager of a Tenant!")
        }
    }

    /**
     * Deletes all permissions for the given user.
     *
     * @param granteeId the id of the user to delete all permissions for
     * @return all permissions, they have been removed from the database, empty list if there weren't any
     */
    fun deleteAllFor(granteeId: UserId): List<TenantPermission> {
        // The rows are read before deleteManyBy runs, because afterwards they could no longer be
        // returned.
        val permissions = tenantPermissionRepo.findBy(granteeId.toTypedString())
        tenantPermissionRepo.deleteManyBy(granteeId.toTypedString())
        return permissions
    }

}
