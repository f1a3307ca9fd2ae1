/*
 * Stores and lists records of deleted tenants through DeletedTenantMapper.
 */
package de.braretix.admin.domain.deletedtenant

import de.braretix.admin.domain.deletedtenant.model.DeletedTenant
import de.braretix.admin.mybatis.mapper.DeletedTenantMapper
import org.springframework.stereotype.Service

@Service
class DeletedTenantService(private val deletedTenantRepo: DeletedTenantMapper) {
    /**
     * Inserts the record as given, without checking the tenant.
     */
    fun create(deletedTenant: DeletedTenant) = deletedTenantRepo.insert(deletedTenant)

    fun getAll(): List<DeletedTenant> = deletedTenantRepo.getAll()
}
