package de.braretix.admin.application.internal

import de.braretix.admin.IntegrationTest
import de.braretix.admin.KafkaRecords
import de.braretix.admin.PermissionServiceConsumer
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.domain.tenant.IdpConfigService
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.domain.tenant.model.IdentityProviderConfig
import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.Role
import org.assertj.core.api.Assertions.assertThat
import org.awaitility.Awaitility.await
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.web.client.TestRestTemplate
import org.springframework.boot.test.web.client.postForEntity
import org.springframework.http.HttpEntity
import org.springframework.http.HttpHeaders
import org.springframework.http.HttpStatus
import org.springframework.http.MediaType
import java.util.UUID

@IntegrationTest
class InternalControllerTest {
    @Autowired lateinit var http: TestRestTemplate
    @Autowired lateinit var tenantService: TenantService
    @Autowired lateinit var appSettingsService: AppSettingsService
    @Autowired lateinit var idpConfigService: IdpConfigService
    @Autowired lateinit var tenantPermissionService: TenantPermissionService
    @Autowired lateinit var records: KafkaRecords
    @Autowired lateinit var permissionService: PermissionServiceConsumer

    private fun tenant(): Tenant = tenantService.createTenant("Tenant").also { appSettingsService.createInitialApps(it.id) }

    @Test
    fun `the settings of a known tenant, and a bad request for an unknown one`() {
        val tenant = tenant()

        val known = http.getForEntity("/internal/tenant/${tenant.id.toTypedString()}", String::class.java)
        assertThat(known.statusCode).isEqualTo(HttpStatus.OK)
        assertThat(known.body).contains("\"tenantId\":\"${tenant.id.toTypedString()}\"", "\"globalHighlightColor\":\"#016571\"")

        val unknown = http.getForEntity("/internal/tenant/${TenantId.random().toTypedString()}", String::class.java)
        assertThat(unknown.statusCode).isEqualTo(HttpStatus.BAD_REQUEST)
        assertThat(unknown.body).contains("No TenantSettings")
    }

    @Test
    fun `republishing the apps sends every app of every tenant`() {
        val tenant = tenant()

        assertThat(http.postForEntity<String>("/internal/republish/apps").statusCode).isEqualTo(HttpStatus.OK)

        val wiki = CoreAppId.fromAppAndTenantId(CoreApp.WIKI, tenant.id).toTypedString()
        await().untilAsserted { assertThat(records.texts("just.appConfig", wiki)).hasSize(1) }
    }

    @Test
    fun `republishing the identity providers sends their registrations`() {
        val tenant = tenant()
        val idp = idpConfigService.upsertIdpConfiguration(IdentityProviderConfig(
            id = ClientRegistrationId.random(), tenantId = tenant.id, clientId = null, clientSecret = null, idpName = "IdP",
            userNameAttribute = null, scope = null, issuerUri = "https://idp", authorizationUri = null, tokenUri = null,
            userInfoUri = null, jwkSetUri = null, targets = emptySet(), automaticMode = true, defaultProvider = true, enabled = true,
        ))

        assertThat(http.postForEntity<String>("/internal/republish/idp-configs").statusCode).isEqualTo(HttpStatus.OK)

        await().untilAsserted { assertThat(records.values("just.oauthClients", idp.id.value.toString())).hasSize(1) }
    }

    @Test
    fun `republishing the tenants sends tenants, permission items and roles`() {
        val tenant = tenant()
        tenantPermissionService.savePermission(TenantPermission(tenant.id, ProfileId.fromValue(8), Role.MANAGER))
        val tenantKey = tenant.id.toTypedString()

        assertThat(http.postForEntity<String>("/internal/republish-tenants").statusCode).isEqualTo(HttpStatus.OK)

        await().untilAsserted {
            assertThat(records.texts("just.tenants", tenantKey).single()).contains("\"name\":\"Tenant\"")
            assertThat(permissionService.values("just.permission.items", CoreApp.DRIVE.asItemId(tenant.id)).single())
                .contains("\"parentId\":\"$tenantKey\"")
            assertThat(permissionService.values("just.permission.roleAssignments", "READER@$tenantKey|TENANT,${tenant.id.value}")).isNotEmpty()
            assertThat(permissionService.values("just.permission.roleAssignments", "MANAGER@$tenantKey|PROFILE,8")).isNotEmpty()
        }
    }

    @Test
    fun `app configs from Toro become app settings`() {
        val tenant = tenantService.createTenant("Tenant")
        val chat = CoreAppId.fromAppAndTenantId(CoreApp.CHAT, tenant.id)
        val external = ExternalAppId.fromUuid(UUID.randomUUID())
        val body = """[
            {"id": "$chat", "tenantId": "${tenant.id}", "position": 1, "appColor": "#123456",
             "placements": [{"userId": "PROFILE,3", "type": "MANDATORY"}]},
            {"id": "$external", "tenantId": "${tenant.id}", "position": 0, "name": "Handbook",
             "url": "https://handbook.example.org", "clients": ["DESKTOP"], "homeScreenAppColor": "#abc"}
        ]"""
        val headers = HttpHeaders().apply { contentType = MediaType.APPLICATION_JSON }

        val response = http.postForEntity<String>("/internal/migration/app-configs", HttpEntity(body, headers))

        assertThat(response.statusCode).isEqualTo(HttpStatus.OK)
        val apps = appSettingsService.getAppsByTenant(tenant.id)
        assertThat(apps.map { it.id }).containsExactly(external, chat)
        assertThat((apps[1] as CoreAppSettings).appColor.toString()).isEqualTo("#123456")
        assertThat((apps[0] as ExternalAppSettings).clients).containsExactly(ExternalAppSettings.Client.DESKTOP)
        assertThat(appSettingsService.getPlacements(chat).single().userId).isEqualTo(ProfileId.fromValue(3))
        await().untilAsserted { assertThat(records.texts("just.appConfig", external.toTypedString()).single()).contains("Handbook") }
    }
}
