/*
 * Passes a tenant's tracking settings straight to the mapper: lookups may return null, upserts
 * write whole settings, and deactivating tracking deletes the stored settings instead of setting a
 * flag.
 */
package de.braretix.admin.domain.tenant

import de.braretix.admin.domain.tenant.model.TrackingSettings
import de.braretix.admin.id.TenantId
import de.braretix.admin.mybatis.mapper.TrackingSettingsMapper
import org.springframework.stereotype.Service

@Service
class TrackingSettingsService(
    private val trackingSettingsMapper: TrackingSettingsMapper
) {
    fun findByTenantId(tenantId: TenantId): TrackingSettings? {
        return trackingSettingsMapper.findById(tenantId)
    }

    fun upsertSettings(settings: TrackingSettings) {
        trackingSettingsMapper.upsert(settings)
    }

    fun deactivateTracking(tenantId: TenantId) {
        trackingSettingsMapper.delete(tenantId)
    }
}
