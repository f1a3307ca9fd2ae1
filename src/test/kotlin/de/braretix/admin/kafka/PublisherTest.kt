/*
 * Integration tests for Publisher, which writes tenants, app configs, OAuth client registrations,
 * permission items and role assignments to Kafka. They read the topics back through KafkaRecords
 * and PermissionServiceConsumer. publishNewTenant returns an operation whose waitForCompletion is
 * called before the synchronous checks, while app config records are still awaited afterwards.
 * Republish methods tombstone the keys that a later republish leaves out. The last test shows that
 * waitForCompletion throws KafkaPublishException if no permission consumer catches up within the
 * timeout.
 */
package de.braretix.admin.kafka

import de.braretix.admin.IntegrationTest
import de.braretix.admin.KafkaRecords
import de.braretix.admin.PermissionServiceConsumer
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.domain.tenant.model.IdentityProviderConfig
import de.braretix.admin.domain.tenant.model.IdpClientTarget
import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.tenant.model.TenantInvitation
import de.braretix.admin.domain.tenant.model.TenantSettings
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.kafka.publisher.Publisher
import de.braretix.admin.kafka.publisher.model.KafkaPublishException
import de.braretix.admin.kafka.publisher.model.KafkaPublishOperation
import de.braretix.generated.proto.ClientRegistration
import de.braretix.kafka.client.KafkaCleaningProducer
import de.braretix.permission.client.PermissionOffsetChecker
import de.braretix.permission.client.kafka.PermissionItemKafkaProducer
import org.assertj.core.api.Assertions.assertThat
import org.assertj.core.api.Assertions.assertThatThrownBy
import org.awaitility.Awaitility.await
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.beans.factory.annotation.Value
import java.time.Clock
import java.time.Duration
import java.util.Optional

@IntegrationTest
class PublisherTest {
    @Autowired lateinit var publisher: Publisher
    @Autowired lateinit var records: KafkaRecords
    @Autowired lateinit var permissionService: PermissionServiceConsumer
    @Autowired lateinit var permissionProducer: KafkaCleaningProducer<String, String>
    /**
     * Broker address used to build the offset checker in the last test.
     */
    @Value("\${spring.kafka.bootstrap-servers}") lateinit var bootstrapServers: String

    private val tenant = Tenant(TenantId.random(), "Tenant")
    /**
     * The tenant's typed string, used as the Kafka key on the tenant and permission topics.
     */
    private val tenantKey = tenant.id.toTypedString()

    @Test
    fun `the permission configuration is sent on start`() {
        // The permission configuration is published at startup, so the test only waits for it to
        // show up.
        await().untilAsserted {
            assertThat(permissionService.values("just.permission.config", "TENANT").last()).contains("\"MANAGER\"")
            assertThat(permissionService.values("just.permission.config", "APP").last()).contains("\"EXPORTER\"")
        }
    }

    @Test
    fun `a new tenant is announced with its apps and permissions`() {
        val chat = CoreAppSettings.withDefaults(tenant.id, CoreApp.CHAT)
        val meet = ExternalAppSettings.withDefaultsForMeetApp(tenant.id, "suite.example.org")
        val manager = ProfileId.fromValue(5)

        // Once waitForCompletion returns, the tenant and permission records are checked without
        // polling.
        publisher.publishNewTenant(tenant, TenantSettings(tenant.id), listOf(chat, meet), listOf(manager), TenantInvitation(tenant.id, "JOIN"))
            .waitForCompletion()

        // The tenant record carries the name, the invitation code and a color setting per app.
        assertThat(records.texts("just.tenants", tenantKey).single())
            .contains("\"name\":\"Tenant\"", "\"invitationCode\":\"JOIN\"", "\"APP_COLOR_CHAT\":\"#4E7C95\"")
        // The wiki item is published as a child of the tenant, even though only chat and meet were
        // passed in.
        assertThat(permissionService.values("just.permission.items", CoreApp.WIKI.asItemId(tenant.id)).single())
            .contains("\"parentId\":\"$tenantKey\"")
        // Profile 5 gets MANAGER on the tenant, and the tenant's own typed id gets READER on it as
        // grantee.
        assertThat(permissionService.values("just.permission.roleAssignments", "MANAGER@$tenantKey|PROFILE,5")).hasSize(1)
        assertThat(permissionService.values("just.permission.roleAssignments", "READER@$tenantKey|TENANT,${tenant.id.value}")).hasSize(1)
        await().untilAsserted {
            assertThat(records.texts("just.appConfig", chat.id.toTypedString()).single()).contains("\"app\":\"CHAT\"")
            assertThat(records.texts("just.appConfig", meet.id.toTypedString()).single()).contains("\"isMeetApp\":true")
            // Chat is first in the app list and gets position 1 in the position update record.
            assertThat(records.texts("just.appConfig", "APP_POSITION_UPDATE").last())
                .contains("{\"appId\":\"${chat.id.toTypedString()}\",\"tenantId\":\"$tenantKey\",\"position\":1}")
        }
    }

    @Test
    fun `a deleted tenant leaves tombstones`() {
        publisher.publishNewTenant(tenant, TenantSettings(tenant.id), emptyList(), emptyList(), null).waitForCompletion()
        // The deletion is not waited on, so its tombstones are awaited below.
        publisher.publishDeletedTenant(tenant.id)

        await().untilAsserted {
            assertThat(records.texts("just.tenants", tenantKey)).last().isNull()
            assertThat(permissionService.values("just.permission.items", tenantKey)).last().isNull()
            // The chat item is tombstoned although the tenant was published with no apps.
            assertThat(permissionService.values("just.permission.items", CoreApp.CHAT.asItemId(tenant.id))).last().isNull()
        }
    }

    @Test
    fun `identity providers become client registrations, and a republish drops the ones left out`() {
        val kept = idpConfig(enabled = true)
        // Both providers start enabled, each with its own random registration id.
        val dropped = idpConfig(enabled = true)
        publisher.publishOAuthClientChange(kept)
        publisher.publishOAuthClientChange(dropped)
        // Publishing a disabled config under kept's id is expected to write a null value for that
        // key.
        publisher.publishOAuthClientChange(idpConfig(enabled = false).copy(id = kept.id))

        // republishOAuthClients runs the block to republish the clients to keep. Keys not
        // republished inside it, here dropped's, are tombstoned afterwards.
        publisher.republishOAuthClients { publisher.publishOAuthClientChange(kept) }

        await().untilAsserted {
            val keptValues = records.values("just.oauthClients", kept.id.value.toString())
            // Three values for kept: the first registration, the null from disabling, and the
            // registration from the republish.
            assertThat(keptValues).hasSize(3)
            assertThat(keptValues[1]).isNull()
            val registration = ClientRegistration.parseFrom(keptValues.last())
            assertThat(registration.tenantId).isEqualTo(tenantKey)
            // The stored scope "openid, email" is published as "openid,email", without the space.
            assertThat(registration.scope).isEqualTo("openid,email")
            assertThat(registration.targetsList).containsExactly(ClientRegistration.Target.MOBILE_SOCIAL)
            assertThat(records.values("just.oauthClients", dropped.id.value.toString())).last().isNull()
        }
    }

    @Test
    fun `a republish of permission items drops the stale ones`() {
        val staleTenant = TenantId.random()
        publisher.republishTenantIdsToPermission(listOf(tenant.id, staleTenant))
        publisher.republishTenantIdsToPermission(listOf(tenant.id))

        await().untilAsserted {
            assertThat(permissionService.values("just.permission.items", staleTenant.toTypedString())).last().isNull()
            // Two non-null values for the tenant, one from each republish, while the stale tenant
            // gets a null at the end.
            assertThat(permissionService.values("just.permission.items", tenantKey)).hasSize(2).doesNotContainNull()
        }
    }

    @Test
    fun `waiting for completion fails when the permission service does not consume`() {
        // A checker for a consumer group that never consumes, so its offsets never reach the
        // published item.
        val idleChecker = PermissionOffsetChecker(bootstrapServers, "nobody")
        val item = PermissionItemKafkaProducer(permissionProducer, idleChecker, Clock.systemUTC())
            .publishItem(tenantKey, Optional.empty())

        // waitForCompletion gives up after 500 ms and throws instead of blocking.
        assertThatThrownBy { KafkaPublishOperation(item).waitForCompletion(Duration.ofMillis(500)) }
            .isInstanceOf(KafkaPublishException::class.java)
        // Reached only when the assertion passes.
        idleChecker.close()
    }

    /**
     * Each call gets a fresh random registration id on the test's tenant. The scope is given with
     * a space after the comma.
     */
    private fun idpConfig(enabled: Boolean) = IdentityProviderConfig(
        id = ClientRegistrationId.random(), tenantId = tenant.id, clientId = "client", clientSecret = null,
        idpName = "IdP", userNameAttribute = null, scope = "openid, email", issuerUri = "https://idp", authorizationUri = null,
        tokenUri = null, userInfoUri = null, jwkSetUri = null, targets = setOf(IdpClientTarget.MOBILE_SOCIAL),
        automaticMode = true, defaultProvider = false, enabled = enabled,
    )
}
