/*
 * Manages tenants' identity provider configurations by delegating to TenantIdpConfigRepository.
 * Writes are followed by a fresh read, so callers get the stored state rather than their own
 * input.
 */
package de.braretix.admin.domain.tenant

import de.braretix.admin.domain.tenant.model.IdentityProviderConfig
import de.braretix.admin.domain.tenant.persistence.TenantIdpConfigRepository
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.TenantId
import org.springframework.stereotype.Service

@Service
class IdpConfigService(private val idpConfigRepo: TenantIdpConfigRepository) {
    fun getAll(): Set<IdentityProviderConfig> = idpConfigRepo.getAll()

    fun getIdpConfigurationsForTenant(tenantId: TenantId): Set<IdentityProviderConfig> =
        idpConfigRepo.getAllByTenant(tenantId)

    /**
     * Null when no configuration has this id.
     */
    fun findIdpConfiguration(id: ClientRegistrationId): IdentityProviderConfig? = idpConfigRepo.findOne(id)

    /**
     * Returns the configuration as stored.
     */
    fun upsertIdpConfiguration(config: IdentityProviderConfig): IdentityProviderConfig {
        idpConfigRepo.upsertIdpConfig(config)
        // Reads the configuration back by id after the write; if it cannot be found, checkNotNull
        // throws IllegalStateException.
        return checkNotNull(idpConfigRepo.findOne(config.id))
    }

    fun removeIdpConfiguration(id: ClientRegistrationId) = idpConfigRepo.deleteOne(id)

    /**
     * Makes [id] the only default provider of the tenant and returns all of the tenant's configurations.
     */
    fun setAsDefaultIdpForTenant(id: ClientRegistrationId, tenantId: TenantId): Set<IdentityProviderConfig> {
        idpConfigRepo.setAsDefaultForTenant(id, tenantId)
        // The tenant's set is reloaded after the repository changes the default, so the answer
        // shows the default flags as stored.
        return idpConfigRepo.getAllByTenant(tenantId)
    }

    fun removeDefaultIdpForTenant(tenantId: TenantId): Set<IdentityProviderConfig> {
        // Like setAsDefaultIdpForTenant, this writes first and then reloads the tenant's
        // configurations.
        idpConfigRepo.removeDefaultIdpForTenant(tenantId)
        return idpConfigRepo.getAllByTenant(tenantId)
    }
}
