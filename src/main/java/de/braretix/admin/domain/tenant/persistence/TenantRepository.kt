/*
 * Storage port for tenants, keyed by tenant id; findOne gives null for an unknown id.
 */
package de.braretix.admin.domain.tenant.persistence

import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.id.TenantId

interface TenantRepository {
    fun insertOrUpdateTenant(tenantId: TenantId, name: String)

    fun deleteOne(tenantId: TenantId)

    fun findOne(tenantId: TenantId): Tenant?

    fun getAll(): List<Tenant>
}
