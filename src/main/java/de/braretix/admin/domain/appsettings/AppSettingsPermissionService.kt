/*
 * Adds, reads and deletes app permissions through AppPermissionRepository, which holds all the
 * state; the service keeps none of its own. updatePermissions handles every add before any remove,
 * so a permission listed in both is inserted and then passed to deleteOne. Roles whose isVsl() is
 * true get a per-grantee check first, while other roles are inserted directly. Both
 * deletePermissions overloads read the matching rows before deleting them and return that
 * snapshot.
 */
package de.braretix.admin.domain.appsettings

import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.persistence.AppPermissionRepository
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import org.springframework.stereotype.Service

@Service
class AppSettingsPermissionService(private val appPermissionRepo: AppPermissionRepository) {
    fun updatePermissions(
        adds: Collection<AppPermission>,
        removes: Collection<AppPermission> = emptySet()
    ) {
        // toSet() drops duplicate adds by equality, so an identical permission listed twice is
        // handled once.
        adds.toSet().forEach { add ->
            if (add.role.isVsl()) {
                // only one VSL role per grantee and app: keep the existing one unless the new one replaces it
                val vslOrigin = appPermissionRepo.findByTenantIdAndAppAndGranteeId(
                    add.tenantId,
                    add.app,
                    add.granteeId
                ).firstOrNull { it.role.isVsl() }
                if (vslOrigin == null) {
                    appPermissionRepo.insert(add.tenantId, add.app, add.granteeId, add.role)
                } else if (add.role.shouldReplace(vslOrigin.role)) {
                    // When shouldReplace returns false the existing role stays and the add is
                    // skipped without any signal to the caller.
                    replacePermission(vslOrigin, add)
                }
            } else {
                // Non-VSL roles are inserted with no lookup for existing rows.
                appPermissionRepo.insert(add.tenantId, add.app, add.granteeId, add.role)
            }
        }

        // Removes also go through toSet(), so duplicates cause one deleteOne call each.
        removes.toSet().forEach { appPermissionRepo.deleteOne(it.tenantId, it.app, it.granteeId, it.role) }
    }

    fun getPermissions(tenantId: TenantId, app: CoreApp? = null): Set<AppPermission> {
        // A null app returns every permission of the tenant; otherwise only that app's.
        return when (app) {
            null -> appPermissionRepo.findBy(tenantId)
            else -> appPermissionRepo.getMany(tenantId, app)
        }
    }

    fun forEachPermission(consumer: (AppPermission) -> Unit) {
        appPermissionRepo.forEach(consumer)
    }

    fun deletePermissions(granteeId: UserId): List<AppPermission> {
        // Reading first is what lets the caller receive the removed permissions.
        val toDelete = appPermissionRepo.getAllForGrantee(granteeId)
        appPermissionRepo.deleteAllForGrantee(granteeId)
        return toDelete
    }

    fun deletePermissions(tenantId: TenantId, app: CoreApp): Set<AppPermission> {
        val toDelete = appPermissionRepo.getMany(tenantId, app)
        appPermissionRepo.deleteAll(tenantId, app)

        return toDelete
    }

    /**
     * The old role is deleted before the new one is inserted, so the grantee never holds both VSL
     * roles at once.
     */
    private fun replacePermission(origin: AppPermission, update: AppPermission) {
        appPermissionRepo.deleteOne(origin.tenantId, origin.app, origin.granteeId, origin.role)
        appPermissionRepo.insert(update.tenantId, update.app, update.granteeId, update.role)
    }
}
