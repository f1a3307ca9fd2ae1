/*
 * Runs GraphQL operations for core and external apps as a tenant manager and reads the results as
 * JSON trees. Each test starts from a new tenant with its initial apps, a member profile and a
 * manager token, all made in tenantWithApps. Besides the responses, the tests read app-config
 * records by key and the values seen by PermissionServiceConsumer. One test wraps service calls in
 * a TransactionTemplate to show that role assignments are sent only after commit.
 */
package de.braretix.admin.graphql

import de.braretix.admin.Callers
import de.braretix.admin.GraphQlRequests
import de.braretix.admin.IntegrationTest
import de.braretix.admin.KafkaRecords
import de.braretix.admin.PermissionServiceConsumer
import de.braretix.admin.application.web.AppSettingsApplicationService
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.Role
import org.assertj.core.api.Assertions.assertThat
import org.awaitility.Awaitility.await
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.transaction.support.TransactionTemplate

@IntegrationTest
class AppGraphQlTest {
    @Autowired lateinit var graphQl: GraphQlRequests
    @Autowired lateinit var callers: Callers
    @Autowired lateinit var tenantService: TenantService
    @Autowired lateinit var appSettingsService: AppSettingsService
    @Autowired lateinit var records: KafkaRecords
    @Autowired lateinit var appSettingsApplicationService: AppSettingsApplicationService
    @Autowired lateinit var permissionService: PermissionServiceConsumer
    @Autowired lateinit var transactions: TransactionTemplate

    lateinit var tenantId: TenantId
    lateinit var member: ProfileId
    lateinit var token: String

    /**
     * Runs before each test, so every test gets new ids and never sees apps reordered or deleted
     * by another test.
     */
    @BeforeEach
    fun tenantWithApps() {
        tenantId = tenantService.createTenant("Tenant").id
        appSettingsService.createInitialApps(tenantId)
        member = callers.profile(tenantId)
        // The token belongs to a second profile that manages the tenant, so member appears only as
        // the target of placements and grants.
        token = callers.token(callers.profile(tenantId, manager = true), tenantId)
    }

    @Test
    fun `core apps, their placements, positions and permissions`() {
        val chat = CoreAppId.fromAppAndTenantId(CoreApp.CHAT, tenantId)
        val drive = CoreAppId.fromAppAndTenantId(CoreApp.DRIVE, tenantId)

        // One mutation sets a colour and a mandatory placement for member, and reads back both the
        // changed config and the CHAT permissions in the same response.
        val updated = graphQl.post("""mutation { updateCoreApp(input: {id: "$chat", appColor: "#111", placementAdds: [{userId: "$member", type: MANDATORY}]}) {
            coreAppConfig(id: "$chat") { appColor { custom } placements { userId type user { __typename ... on Profile { firstName } } } }
            appPermissions(app: CHAT) { role granteeId grantee { __typename } } } }""", token)["data"]["updateCoreApp"]
        val permitted = graphQl.post("""mutation { updateAppPermissions(app: DRIVE, add: [{granteeId: "$member", role: WRITER}]) {
            appPermissions(app: DRIVE) { role granteeId } } }""", token)["data"]["updateAppPermissions"]
        // Only DRIVE and CHAT are named. External configs alias their id to externalId, so
        // it["id"] below reads core app ids only.
        val ordered = graphQl.post("""mutation { updateAppHomeScreenPositions(appIds: ["$drive", "$chat"]) {
            appConfigs { __typename ... on CoreAppConfig { id position } ... on ExternalAppConfig { externalId: id position } } } }""", token)["data"]["updateAppHomeScreenPositions"]

        assertThat(updated["coreAppConfig"]["appColor"]["custom"].asText()).isEqualTo("#111")
        // The placement resolves member to a Profile whose firstName is First.
        assertThat(updated["coreAppConfig"]["placements"].toString())
            .isEqualTo("""[{"userId":"$member","type":"MANDATORY","user":{"__typename":"Profile","firstName":"First"}}]""")
        // The mandatory placement gave member READER on CHAT, although no CHAT permission was
        // granted directly.
        assertThat(updated["appPermissions"].toString()).isEqualTo("""[{"role":"READER","granteeId":"$member","grantee":{"__typename":"Profile"}}]""")
        assertThat(permitted["appPermissions"].toString()).isEqualTo("""[{"role":"WRITER","granteeId":"$member"}]""")
        // Positions start at 0 in the given order, and NEWS, which was not named, follows at 2.
        assertThat(ordered["appConfigs"].take(3).map { it["id"].asText() to it["position"].asInt() })
            .containsExactly(drive.toTypedString() to 0, chat.toTypedString() to 1, CoreApp.NEWS.asItemId(tenantId) to 2)
        // The initial apps include at least one external app, so both types come back.
        assertThat(ordered["appConfigs"].map { it["__typename"].asText() }.toSet()).containsExactlyInAnyOrder("CoreAppConfig", "ExternalAppConfig")
    }

    @Test
    fun `app permissions are published only once their transaction commits`() {
        val manager = callers.caller(tenantId, manager = true)
        // The key joins role, app item id and grantee as role@itemId|grantee.
        val key = "WRITER@${CoreApp.DRIVE.asItemId(tenantId)}|$member"
        val update = { appSettingsApplicationService.updatePermissions(setOf(AppPermission(tenantId, CoreApp.DRIVE, member, Role.WRITER)), emptySet(), manager) }

        // setRollbackOnly rolls this transaction back, and no role assignment reaches the
        // consumer.
        transactions.executeWithoutResult { update(); it.setRollbackOnly() }
        assertThat(permissionService.values("just.permission.roleAssignments", key)).isEmpty()
        // The same update, committed, produces exactly one assignment; the rolled-back attempt
        // adds none.
        transactions.executeWithoutResult { update() }
        assertThat(permissionService.values("just.permission.roleAssignments", key)).hasSize(1)
    }

    @Test
    fun `an external app is created, updated and deleted`() {
        // openUrlIn is not given, so it takes the default that is read back below as NEW_TAB.
        val created = graphQl.post("""mutation { createExternalApp(input: {name: "Handbook", url: "https://handbook.example.org", clients: [DESKTOP],
            active: true, placementAdds: [{userId: "$member", type: RECOMMENDED}]}) {
            appConfigs { ... on ExternalAppConfig { id name } } externalAppConfigDefaults { urlAllowList openUrlIn } } }""", token)["data"]["createExternalApp"]
        // Core configs match the external fragment as empty objects, so name may be missing and is
        // read with a safe call.
        val id = created["appConfigs"].single { it["name"]?.asText() == "Handbook" }["id"].asText()

        // Only name and openUrlIn change; the read below shows that url, clients and placements
        // are kept.
        graphQl.post("""mutation { updateExternalApp(input: {id: "$id", name: "Manual", openUrlIn: SAME_TAB}) { id } }""", token)
        val read = graphQl.post("""{ tenant { externalAppConfig(id: "$id") { name url openUrlIn clients placements { userId type } } } }""", token)
        val deleted = graphQl.post("""mutation { deleteExternalApp(id: "$id") { appConfigs { ... on ExternalAppConfig { id } } } }""", token)

        assertThat(created["externalAppConfigDefaults"].toString()).isEqualTo("""{"urlAllowList":["https://","http://"],"openUrlIn":"NEW_TAB"}""")
        assertThat(read["data"]["tenant"]["externalAppConfig"].toString()).isEqualTo(
            """{"name":"Manual","url":"https://handbook.example.org","openUrlIn":"SAME_TAB","clients":["DESKTOP"],"placements":[{"userId":"$member","type":"RECOMMENDED"}]}""")
        // mapNotNull skips core app entries, which have no id under this fragment.
        assertThat(deleted["data"]["deleteExternalApp"]["appConfigs"].mapNotNull { it["id"]?.asText() }).doesNotContain(id)
        // Exactly three records appear under the app's id, matching create, update and delete, and
        // the last has a null value.
        await().untilAsserted { assertThat(records.texts("just.appConfig", id)).hasSize(3).last().isNull() }
    }
}
