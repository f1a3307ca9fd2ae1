package de.braretix.admin.domain.appsettings.persistence

import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.mybatis.mapper.AppPermissionMapper
import de.braretix.admin.mybatis.toolbox.DAOSupport

import org.springframework.stereotype.Repository

/**
 * Delegation exposes every AppPermissionMapper query directly; only forEach is added, wrapping the
 * mapper's handler-based read through daoSupport.forAll so rows reach the consumer one at a time.
 */
@Repository
open class AppPermissionRepository(
    private val mapper: AppPermissionMapper,
    private val daoSupport: DAOSupport
) : AppPermissionMapper by mapper {
    // Streams every permission row to the consumer via the mapper's result handler
    fun forEach(consumer: (AppPermission) -> Unit) =
        daoSupport.forAll({ consumer(it) }, mapper::forEach)
}
