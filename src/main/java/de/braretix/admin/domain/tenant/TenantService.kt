/*
 * Manages tenants and their settings through two repositories, keeps a tenant row and its settings
 * row side by side, and hands logo files to the drive connector. Each mutating method that returns
 * a value writes first and then reads back through getTenant or getSettings, so callers get the
 * stored state or a NotFoundException when the row is missing. Settings updates copy the current
 * settings and change one field, so settings must already exist.
 */
package de.braretix.admin.domain.tenant

import de.braretix.admin.connector.drive.DriveApiConnector
import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.tenant.model.TenantSettings
import de.braretix.admin.domain.tenant.persistence.TenantRepository
import de.braretix.admin.exceptions.NotFoundException
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.HexColor
import de.braretix.admin.mybatis.mapper.TenantSettingsMapper
import org.springframework.stereotype.Service

@Service
class TenantService(
    private val driveApiConnector: DriveApiConnector,
    private val tenantRepo: TenantRepository,
    private val tenantSettingsRepo: TenantSettingsMapper
) {
    /**
     * Writes the tenant, then default settings built from only the id, then reads the tenant back;
     * a random id is used when none is passed.
     */
    fun createTenant(
        name: String,
        tenantId: TenantId = TenantId.random()
    ): Tenant {
        tenantRepo.insertOrUpdateTenant(tenantId, name)
        tenantSettingsRepo.upsertTenantSettings(TenantSettings(tenantId))
        return getTenant(tenantId)
    }

    fun deleteTenant(tenantId: TenantId) {
        tenantRepo.deleteOne(tenantId)
    }

    fun getSettings(tenantId: TenantId): TenantSettings =
        tenantSettingsRepo.findOne(tenantId)
            ?: throw NotFoundException("No TenantSettings with tenantId '$tenantId' found!")

    fun findTenant(tenantId: TenantId): Tenant? = tenantRepo.findOne(tenantId)
    fun getTenant(tenantId: TenantId): Tenant =
        tenantRepo.findOne(tenantId) ?: throw NotFoundException("No Tenant with id '$tenantId' found!")

    fun getTenants(): List<Tenant> = tenantRepo.getAll()

    /**
     * Duplicate ids collapse in the set.
     */
    fun getTenantIds(): Set<TenantId> = getTenants().map { it.id }.toSet()

    /**
     * Order matters: the new file is added first, then the old logo is deleted while settings
     * still point to it, and only then are settings switched to logoId; a null logoId just removes
     * the current logo.
     */
    fun setLogo(tenantId: TenantId, logoId: DocumentId?, user: ProfileId): TenantSettings {
        if (logoId != null) {
            driveApiConnector.addFile(logoId, tenantId = tenantId, user)
        }

        deleteOldTenantLogoFile(tenantId, user)

        val update = getSettings(tenantId).copy(logoId = logoId)
        tenantSettingsRepo.upsertTenantSettings(update)
        return getSettings(tenantId)
    }

    fun updateDeeplKey(tenantId: TenantId, deeplKey: String?) {
        val update = getSettings(tenantId).copy(deeplKey = deeplKey)
        tenantSettingsRepo.upsertTenantSettings(update)
    }

    fun updateHighlightColor(tenantId: TenantId, color: HexColor): TenantSettings {
        val update = getSettings(tenantId).copy(globalHighlightColor = color)
        tenantSettingsRepo.upsertTenantSettings(update)
        return getSettings(tenantId)
    }

    fun updateName(tenantId: TenantId, tenantName: String): Tenant {
        tenantRepo.insertOrUpdateTenant(tenantId, tenantName)
        return getTenant(tenantId)
    }

    private fun deleteOldTenantLogoFile(tenantId: TenantId, user: ProfileId) {
        val tenantSettings = getSettings(tenantId)
        if (tenantSettings.logoId == null) {
            return
        }
        driveApiConnector.deleteFile(tenantSettings.logoId, user)
    }
}
