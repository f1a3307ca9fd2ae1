/*
 * Spring repository that answers every TenantPermissionMapper call by delegating to the injected
 * mapper, and adds a forEach that hands a per-permission consumer to DAOSupport.forAll.
 */
package de.braretix.admin.domain.tenant.persistence

import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.mybatis.mapper.TenantPermissionMapper
import de.braretix.admin.mybatis.toolbox.DAOSupport
import org.springframework.stereotype.Repository

@Repository
class TenantPermissionRepository(
    private val mapper: TenantPermissionMapper,
    private val daoSupport: DAOSupport
) : TenantPermissionMapper by mapper {

    fun forEach(consumer: (TenantPermission) -> Unit) {
        // The mapper's forEach is passed as a function reference here and is not invoked directly.
        daoSupport.forAll(consumer, mapper::forEach)
    }
}
