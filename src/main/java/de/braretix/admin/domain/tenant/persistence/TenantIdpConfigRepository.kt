/*
 * Storage port for identity provider configurations, keyed by client registration id and grouped
 * by tenant.
 */
package de.braretix.admin.domain.tenant.persistence

import de.braretix.admin.domain.tenant.model.IdentityProviderConfig
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.TenantId

interface TenantIdpConfigRepository {
    fun getAll(): Set<IdentityProviderConfig>

    fun upsertIdpConfig(identityProviderConfig: IdentityProviderConfig)

    /**
     * Null when no configuration has this id.
     */
    fun findOne(id: ClientRegistrationId): IdentityProviderConfig?

    fun getAllByTenant(tenantId: TenantId): Set<IdentityProviderConfig>

    fun deleteOne(id: ClientRegistrationId)

    /**
     * IdpConfigService reads the tenant's set right after this call to return the new default
     * state.
     */
    fun setAsDefaultForTenant(defaultId: ClientRegistrationId, tenantId: TenantId)

    fun removeDefaultIdpForTenant(tenantId: TenantId)
}
