/*
 * Integration tests that send JSON events to the persons and user group topics through
 * KafkaTemplate, then poll with Awaitility until the consumers have stored or removed data. Role
 * assignments emitted as a result are read back through PermissionServiceConsumer, keyed as
 * "ROLE@item|grantee".
 */
package de.braretix.admin.kafka

import de.braretix.admin.IntegrationTest
import de.braretix.admin.PermissionServiceConsumer
import de.braretix.admin.domain.appsettings.AppSettingsPermissionService
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.AppPlacementType
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.domain.user.UserService
import de.braretix.admin.domain.user.model.Profile
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId
import de.braretix.admin.model.Role
import org.assertj.core.api.Assertions.assertThat
import org.awaitility.Awaitility.await
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.kafka.core.KafkaTemplate

@IntegrationTest
class KafkaConsumersTest {
    @Autowired lateinit var kafkaTemplate: KafkaTemplate<String, String>
    @Autowired lateinit var userService: UserService
    @Autowired lateinit var tenantService: TenantService
    @Autowired lateinit var appSettingsService: AppSettingsService
    @Autowired lateinit var appSettingsPermissionService: AppSettingsPermissionService
    @Autowired lateinit var tenantPermissionService: TenantPermissionService
    @Autowired lateinit var permissionService: PermissionServiceConsumer

    /**
     * A new random tenant per test instance. The profile test never creates a tenant row for it;
     * the group test does.
     */
    private val tenantId = TenantId.random()

    @Test
    fun `a profile event is stored, and a deletion removes the profile and its permissions`() {
        // nanoTime gives a profile id that differs from run to run, so earlier data does not
        // match.
        val profileId = ProfileId.fromValue(System.nanoTime())
        val profile = """{"type": "PROFILE", "id": ${profileId.value}, "tenantId": "$tenantId", "firstName": "Grace",
            "lastName": "Hopper", "imageUrl": "/images/grace", "active": true, "blocked": false}"""

        // The record key is the profile's numeric id as a string, and the payload's type selects
        // the profile handling.
        kafkaTemplate.send("just.persons", profileId.value.toString(), profile)
        await().untilAsserted {
            assertThat(userService.findProfile(profileId)).isEqualTo(Profile(profileId, tenantId, "Grace", "Hopper", "/images/grace", active = true, blocked = false))
        }

        // The permission is saved after the profile exists, so the deletion event below has
        // something to remove.
        tenantPermissionService.savePermission(TenantPermission(tenantId, profileId, Role.WRITER))
        // The DELETED payload carries no id, so the consumer takes the profile from the record
        // key.
        kafkaTemplate.send("just.persons", profileId.value.toString(), """{"type": "DELETED"}""")
        await().untilAsserted {
            assertThat(userService.findProfile(profileId)).isNull()
            assertThat(tenantPermissionService.findBy(tenantId)).isEmpty()
            // Exactly one value for this role assignment key, and it is null: the deletion
            // published a tombstone.
            assertThat(permissionService.values("just.permission.roleAssignments", "WRITER@$tenantId|$profileId")).containsExactly(null)
        }
    }

    @Test
    fun `a new all-tenant-users group gets its default placements and permissions`() {
        // The tenant and its initial apps must exist before the group event arrives, so the
        // consumer has apps to place the group on.
        tenantService.createTenant("Tenant", tenantId)
        appSettingsService.createInitialApps(tenantId)
        val groupId = UserGroupId.random()
        val group = """{"type": "USER_GROUP", "id": "$groupId", "name": "All users", "tenantId": "$tenantId", "isAllTenantUsersGroup": true}"""

        kafkaTemplate.send("just.userGroups", groupId.value.toString(), group)

        // Only the group lookup is awaited. The checks that follow are not, so placements and
        // permissions must already be stored once the group is visible.
        await().untilAsserted { assertThat(userService.findAllTenantUsersGroup(tenantId)?.id).isEqualTo(groupId) }
        val chat = appSettingsService.getCoreApp(tenantId, CoreApp.CHAT)
        // Chat gets one MANDATORY placement for the group, while Tasks gets none.
        assertThat(appSettingsService.getPlacements(chat.id).map { it.userId to it.type }).containsExactly(groupId to AppPlacementType.MANDATORY)
        assertThat(appSettingsService.getPlacements(appSettingsService.getCoreApp(tenantId, CoreApp.TASKS).id)).isEmpty()
        // The group receives READER plus both chat creation roles on CHAT.
        assertThat(appSettingsPermissionService.getPermissions(tenantId, CoreApp.CHAT)).containsExactlyInAnyOrder(
            AppPermission(tenantId, CoreApp.CHAT, groupId, Role.READER),
            AppPermission(tenantId, CoreApp.CHAT, groupId, Role.CHAT_CREATE_ONE_TO_ONE),
            AppPermission(tenantId, CoreApp.CHAT, groupId, Role.CHAT_CREATE_MANY_TO_MANY),
        )
        assertThat(tenantPermissionService.findBy(tenantId)).containsExactly(TenantPermission(tenantId, groupId, Role.USE_ALL_TENANT_USERS_GROUP))
        // Assignments are awaited separately because they reach the permission topics
        // asynchronously: one READER on the tenant and one on the chat app item.
        await().untilAsserted {
            assertThat(permissionService.values("just.permission.roleAssignments", "READER@$tenantId|$groupId")).hasSize(1)
            assertThat(permissionService.values("just.permission.roleAssignments", "READER@${CoreApp.CHAT.asItemId(tenantId)}|$groupId")).hasSize(1)
        }
    }
}
