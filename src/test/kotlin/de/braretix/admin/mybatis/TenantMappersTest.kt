/*
 * Checks against the database the mappers around a tenant: the tenant row, its settings,
 * invitations, tracking settings and SCIM field list, and the record of deleted tenants. Each test
 * writes under the instance's random tenant id and reads the values back, so the assertions pin
 * how each mapper treats a second write with the same key: it renames, overwrites, keeps or
 * replaces. Spring's test support rolls back the writes of each @Transactional test after it ends.
 */
package de.braretix.admin.mybatis

import de.braretix.admin.IntegrationTest
import de.braretix.admin.domain.deletedtenant.model.DeletedTenant
import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.tenant.model.TenantInvitation
import de.braretix.admin.domain.tenant.model.TenantSettings
import de.braretix.admin.domain.tenant.model.TrackingSettings
import de.braretix.admin.domain.tenant.persistence.TenantRepository
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.HexColor
import de.braretix.admin.mybatis.mapper.DeletedTenantMapper
import de.braretix.admin.mybatis.mapper.TenantInvitationMapper
import de.braretix.admin.mybatis.mapper.TenantScimAvailableFieldsRepository
import de.braretix.admin.mybatis.mapper.TenantSettingsMapper
import de.braretix.admin.mybatis.mapper.TrackingSettingsMapper
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.transaction.annotation.Transactional

@IntegrationTest
@Transactional
class TenantMappersTest {
    @Autowired lateinit var tenants: TenantRepository
    @Autowired lateinit var settings: TenantSettingsMapper
    @Autowired lateinit var invitations: TenantInvitationMapper
    @Autowired lateinit var deletedTenants: DeletedTenantMapper
    @Autowired lateinit var tracking: TrackingSettingsMapper
    @Autowired lateinit var scimFields: TenantScimAvailableFieldsRepository

    /**
     * With JUnit's default lifecycle of one instance per test method, every test uses a fresh
     * tenant id.
     */
    private val tenantId = TenantId.random()

    @Test
    fun `a tenant is inserted, renamed and deleted with its settings`() {
        tenants.insertOrUpdateTenant(tenantId, "first")
        // A second insertOrUpdateTenant with the same id renames the tenant: findOne gives
        // "second", and getAll only has to contain it because other tenants may exist.
        tenants.insertOrUpdateTenant(tenantId, "second")
        assertThat(tenants.findOne(tenantId)).isEqualTo(Tenant(tenantId, "second"))
        assertThat(tenants.getAll()).contains(Tenant(tenantId, "second"))

        val logoId = DocumentId.random()
        // The first upsert sets only the tenant id and leaves the other settings at their
        // defaults. The second upsert fills logo, key and color, and findOne has to return those
        // values, so an upsert overwrites the row.
        settings.upsertTenantSettings(TenantSettings(tenantId))
        settings.upsertTenantSettings(TenantSettings(tenantId, logoId, "key", HexColor.fromString("#123456")))
        assertThat(settings.findOne(tenantId))
            .isEqualTo(TenantSettings(tenantId, logoId, "key", HexColor.fromString("#123456")))

        // Deleting the tenant also removes its settings: both lookups afterwards give null.
        tenants.deleteOne(tenantId)
        assertThat(tenants.findOne(tenantId)).isNull()
        assertThat(settings.findOne(tenantId)).isNull()
    }

    @Test
    fun `an invitation keeps its code and is found only while active`() {
        tenants.insertOrUpdateTenant(tenantId, "tenant")
        // Trace: "code" is stored as active, and the upsert with "other" and false only turns it
        // inactive, so findActive is empty. The upsert with "third" and true turns it active
        // again, and the invitation found still carries "code", so a later upsert changes only the
        // active flag and never the code.
        invitations.upsert(tenantId, "code", true)
        invitations.upsert(tenantId, "other", false)
        assertThat(invitations.findActive(tenantId)).isEmpty()
        invitations.upsert(tenantId, "third", true)
        assertThat(invitations.findActive(tenantId)).containsExactly(TenantInvitation(tenantId, "code"))
    }

    @Test
    fun `tracking settings are upserted and deleted`() {
        tenants.insertOrUpdateTenant(tenantId, "tenant")
        assertThat(tracking.findById(tenantId)).isNull()
        // The first write has a null token and false. The second write changes the site id, token
        // and flag, and findById has to give the second value, so the upsert overwrites rather
        // than adds.
        tracking.upsert(TrackingSettings(tenantId, "https://matomo", "1", null, false))
        tracking.upsert(TrackingSettings(tenantId, "https://matomo", "2", "token", true))
        assertThat(tracking.findById(tenantId)).isEqualTo(TrackingSettings(tenantId, "https://matomo", "2", "token", true))
        tracking.delete(tenantId)
        assertThat(tracking.findById(tenantId)).isNull()
    }

    @Test
    fun `scim fields are replaced as a whole`() {
        tenants.insertOrUpdateTenant(tenantId, "tenant")
        // Each call replaces the whole list. After the second call "userName" is gone and the
        // repeated "locale" appears once. An empty list leaves the tenant with no fields.
        scimFields.replaceAllFields(listOf("userName", "title"), tenantId)
        scimFields.replaceAllFields(listOf("title", "locale", "locale"), tenantId)
        assertThat(scimFields.getAll(tenantId)).containsExactlyInAnyOrder("title", "locale")
        scimFields.replaceAllFields(emptyList(), tenantId)
        assertThat(scimFields.getAll(tenantId)).isEmpty()
    }

    @Test
    fun `a deleted tenant is recorded`() {
        // No tenant row is written first, so recording a deleted tenant does not depend on the
        // tenant table.
        val deleted = DeletedTenant(tenantId, "gone", ProfileId.fromValue(1))
        deletedTenants.insert(deleted)
        assertThat(deletedTenants.getAll()).contains(deleted)
    }
}
