/*
 * Tests for the app and tenant permission repositories in a transaction that Spring rolls back
 * after each test. Each test writes a permission twice and expects it back once, then reads it by
 * tenant, app, grantee and role. Streaming with forEach goes over every row and is checked only
 * with contains. The test then deletes single rows, then everything for a grantee or scope, down
 * to an empty tenant.
 */
package de.braretix.admin.mybatis

import de.braretix.admin.IntegrationTest
import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.persistence.AppPermissionRepository
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.domain.tenant.persistence.TenantPermissionRepository
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId
import de.braretix.admin.model.Role
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.transaction.annotation.Transactional

@IntegrationTest
@Transactional
class PermissionRepositoriesTest {
    @Autowired lateinit var appPermissions: AppPermissionRepository
    @Autowired lateinit var tenantPermissions: TenantPermissionRepository

    private val tenantId = TenantId.random()
    private val profileId = ProfileId.fromValue(11)
    private val groupId = UserGroupId.random()

    @Test
    fun `app permissions are inserted once, found, streamed and deleted`() {
        val reader = AppPermission(tenantId, CoreApp.CHAT, profileId, Role.READER)
        val exporter = AppPermission(tenantId, CoreApp.CHAT, profileId, Role.EXPORTER)
        val wiki = AppPermission(tenantId, CoreApp.WIKI, groupId, Role.WRITER)
        // The reader permission is inserted twice, yet findBy returns it once.
        listOf(reader, reader, exporter, wiki).forEach { appPermissions.insert(it.tenantId, it.app, it.granteeId, it.role) }

        assertThat(appPermissions.findBy(tenantId)).containsExactlyInAnyOrder(reader, exporter, wiki)
        assertThat(appPermissions.getMany(tenantId, CoreApp.CHAT)).containsExactlyInAnyOrder(reader, exporter)
        // The wiki permission belongs to the group, so the profile has none on WIKI.
        assertThat(appPermissions.findByTenantIdAndAppAndGranteeId(tenantId, CoreApp.WIKI, profileId)).isEmpty()
        assertThat(appPermissions.getAllForGrantee(groupId)).containsExactly(wiki)
        val streamed = mutableListOf<AppPermission>()
        appPermissions.forEach { streamed += it }
        // forEach streams rows beyond this tenant, so only containment is checked.
        assertThat(streamed).contains(reader, exporter, wiki)

        appPermissions.deleteOne(tenantId, CoreApp.CHAT, profileId, Role.EXPORTER)
        // Removing the exporter role and the group's permissions leaves only reader.
        appPermissions.deleteAllForGrantee(groupId)
        assertThat(appPermissions.findBy(tenantId)).containsExactly(reader)
        appPermissions.deleteAll(tenantId, CoreApp.CHAT)
        assertThat(appPermissions.findBy(tenantId)).isEmpty()
    }

    @Test
    fun `tenant permissions are upserted once, found, streamed and deleted`() {
        val manager = TenantPermission(tenantId, profileId, Role.MANAGER)
        val group = TenantPermission(tenantId, groupId, Role.USE_ALL_TENANT_USERS_GROUP)
        // Grantees are passed as typed strings, and the repeated manager upsert keeps a single
        // row.
        listOf(manager, manager, group).forEach { tenantPermissions.upsert(it.tenantId, it.granteeId.toTypedString(), it.role) }

        assertThat(tenantPermissions.findByTenantId(tenantId)).containsExactlyInAnyOrder(manager, group)
        assertThat(tenantPermissions.findByTenantIdAndGranteeId(tenantId, groupId.toTypedString())).containsExactly(group)
        assertThat(tenantPermissions.findByTenantIdAndPermission(tenantId, Role.MANAGER)).containsExactly(manager)
        // findBy looks up a grantee across tenants, so only containment is checked.
        assertThat(tenantPermissions.findBy(profileId.toTypedString())).contains(manager)
        val streamed = mutableListOf<TenantPermission>()
        tenantPermissions.forEach { streamed += it }
        assertThat(streamed).contains(manager, group)

        tenantPermissions.deleteOne(tenantId, groupId.toTypedString(), Role.USE_ALL_TENANT_USERS_GROUP)
        assertThat(tenantPermissions.findByTenantId(tenantId)).containsExactly(manager)
        // deleteManyBy removes all of the profile's permissions, leaving the tenant empty.
        tenantPermissions.deleteManyBy(profileId.toTypedString())
        assertThat(tenantPermissions.findByTenantId(tenantId)).isEmpty()
    }
}
