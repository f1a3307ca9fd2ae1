/*
 * Runs tenant-level GraphQL operations with tokens from Callers. It covers reading the
 * configuration, creating, listing and deleting tenants as a super admin, updating a tenant's
 * settings, logo, invitation and permissions, creating profiles, and refusals. Each test gets a
 * new tenant and a manager token from tenantWithManager. Outgoing HTTP calls for drive files and
 * profiles are answered by LocalServer. Errors come back inside the response's errors array
 * instead of as exceptions, so refusals are asserted on their message text.
 */
package de.braretix.admin.graphql

import de.braretix.admin.Callers
import de.braretix.admin.GraphQlRequests
import de.braretix.admin.IntegrationTest
import de.braretix.admin.KafkaRecords
import de.braretix.admin.LocalServer
import de.braretix.admin.LocalServer.Answer
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.domain.user.UserService
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId
import de.braretix.admin.model.Role
import org.assertj.core.api.Assertions.assertThat
import org.awaitility.Awaitility.await
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired

@IntegrationTest
class TenantGraphQlTest {
    @Autowired lateinit var graphQl: GraphQlRequests
    @Autowired lateinit var callers: Callers
    @Autowired lateinit var tenantService: TenantService
    @Autowired lateinit var tenantPermissionService: TenantPermissionService
    @Autowired lateinit var userService: UserService
    @Autowired lateinit var records: KafkaRecords

    lateinit var tenant: Tenant
    lateinit var manager: ProfileId
    lateinit var token: String

    @BeforeEach
    fun tenantWithManager() {
        tenant = tenantService.createTenant("Tenant")
        manager = callers.profile(tenant.id, manager = true)
        token = callers.token(manager, tenant.id)
    }

    @Test
    fun `a tenant manager reads the config`() {
        val config = graphQl.post("{ config { isEnterprise isTenantCreationAllowed isTenantsManagementLinkVisible isScimEnabled userTrackingUrl } }", token)

        // The whole response is compared as one string, so field order and every flag value are
        // pinned.
        assertThat(config.toString()).isEqualTo("""{"data":{"config":{"isEnterprise":true,"isTenantCreationAllowed":false,"isTenantsManagementLinkVisible":false,"isScimEnabled":true,"userTrackingUrl":""}}}""")
    }

    @Test
    fun `a super admin creates, lists and deletes tenants`() {
        // A super admin profile has no tenant, so its token is made with a null tenant.
        val superAdmin = callers.token(callers.profile(null, superAdmin = true), null)

        val created = graphQl.post("""mutation { createTenant(name: "Created") { id name } }""", superAdmin)["data"]["createTenant"]
        val createdId = created["id"].asText()
        assertThat(created["name"].asText()).isEqualTo("Created")
        // The list may also hold tenants made by other tests, so it is checked with contains.
        assertThat(graphQl.post("{ tenants { id } }", superAdmin)["data"]["tenants"].map { it["id"].asText() }).contains(createdId, tenant.id.toTypedString())

        // deleteTenant returns a Boolean, and afterwards findTenant gives null instead of
        // throwing.
        assertThat(graphQl.post("""mutation { deleteTenant(id: "$createdId") }""", superAdmin)["data"]["deleteTenant"].asBoolean()).isTrue()
        assertThat(tenantService.findTenant(TenantId.fromString(createdId))).isNull()
        // The last record under the deleted tenant's key has a null value.
        await().untilAsserted { assertThat(records.texts("just.tenants", createdId)).last().isNull() }
    }

    @Test
    fun `the tenant with its settings, permissions and grantees`() {
        // isAllTenantUsersGroup marks this group as the one read back through allTenantUsersGroup
        // below.
        val group = UserGroup(UserGroupId.random(), "All users", tenant.id, isAllTenantUsersGroup = true)
        userService.saveUserGroup(group)
        tenantPermissionService.savePermission(TenantPermission(tenant.id, group.id, Role.USE_ALL_TENANT_USERS_GROUP))
        val logo = DocumentId.random()
        // Setting the logo moves the document through the drive endpoint, whose answer gives back
        // the same id under file.id.
        LocalServer.answer("POST", "/drive/tmp/move") { Answer(200, """{"file": {"id": "${logo.value}"}}""") }

        // The colour uses three hex digits, which is accepted, while '#12' is refused in the last
        // test.
        graphQl.post("""mutation { updateTenant(id: "${tenant.id}", name: "Renamed", color: "#333") { id } }""", token)
        graphQl.post("""mutation { updateDeeplKey(tenantId: "${tenant.id}", deeplKey: "deepl") { id } }""", token)
        graphQl.post("""mutation { setTenantLogo(tenantId: "${tenant.id}", logoId: "$logo") { id } }""", token)
        graphQl.post("""mutation { setTenantInvitationActive(tenantId: "${tenant.id}", isInvitationActive: true) { id } }""", token)
        val read = graphQl.post("""{ tenant { id name deeplKey logoId color { custom default } tenantInvitation { tenantInvitationCode }
            allTenantUsersGroup { name }
            tenantPermissions { role tenant { id } grantee { __typename ... on Profile { firstName } ... on UserGroup { name } } } } }""", token)["data"]["tenant"]

        assertThat(read["name"].asText()).isEqualTo("Renamed")
        assertThat(read["deeplKey"].asText()).isEqualTo("deepl")
        assertThat(read["logoId"].asText()).isEqualTo(logo.toTypedString())
        // The custom colour is stored exactly as given, next to the unchanged default.
        assertThat(read["color"].toString()).isEqualTo("""{"custom":"#333","default":"#016571"}""")
        // The invitation code is generated, so only that it is present and not blank is checked.
        assertThat(read["tenantInvitation"]["tenantInvitationCode"].asText()).isNotBlank()
        assertThat(read["allTenantUsersGroup"]["name"].asText()).isEqualTo("All users")
        // The group's permission shows up next to the manager's, with a UserGroup grantee.
        assertThat(read["tenantPermissions"].map { "${it["role"].asText()} ${it["grantee"]["__typename"].asText()} ${it["tenant"]["id"].asText()}" })
            .containsExactlyInAnyOrder("MANAGER Profile ${tenant.id}", "USE_ALL_TENANT_USERS_GROUP UserGroup ${tenant.id}")
    }

    @Test
    fun `a tenant manager grants tenant roles and creates profiles`() {
        val member = callers.profile(tenant.id)
        // The profile endpoint answers with a numeric id, which createProfile returns below.
        LocalServer.answer("POST", "/profile/profiles") { Answer(200, """{"id": 4711}""") }

        val permissions = graphQl.post("""mutation { updateTenantPermissions(tenantId: "${tenant.id}", add: [{granteeId: "$member", role: WRITER}]) {
            tenantPermissions { role granteeId } } }""", token)["data"]["updateTenantPermissions"]["tenantPermissions"]
        val created = graphQl.post("""mutation { createProfile(input: {firstName: "Ada", lastName: "Lovelace", email: "ada@example.org",
            tenantId: "${tenant.id}", password: "secret"}) }""", token)["data"]["createProfile"]

        // contains rather than an exact match, because the manager's own permission is listed too.
        assertThat(permissions.map { it["granteeId"].asText() to it["role"].asText() }).contains(member.toTypedString() to "WRITER")
        // createProfile returns a typed string that joins the PROFILE prefix and the id from the
        // answer.
        assertThat(created.asText()).isEqualTo("PROFILE,4711")
        // The forwarded body carries the tenant and the email from the input.
        assertThat(LocalServer.received("POST", "/profile/profiles").last().body).contains("\"tenantId\":\"${tenant.id}\"", "\"email\":\"ada@example.org\"")
    }

    @Test
    fun `a caller who is no manager, an unknown id and an invalid colour are refused`() {
        // This token belongs to a profile that has no manager role.
        val member = callers.token(callers.profile(tenant.id), tenant.id)

        val refused = graphQl.post("""mutation { updateTenant(id: "${tenant.id}", name: "Mine") { id } }""", member)
        // Replacing the SCIM field mapping also requires managership.
        val unmapped = graphQl.post("mutation { replaceScimFieldMapping(input: []) { id } }", member)
        // A random id matches no tenant, so even a super admin gets a not-found error.
        val unknown = graphQl.post("""mutation { deleteTenant(id: "${TenantId.random()}") }""", callers.token(callers.profile(null, superAdmin = true), null))
        // '#12' has two digits, unlike the three- and six-digit colours accepted elsewhere in
        // these tests.
        val invalid = graphQl.post("""mutation { updateTenant(id: "${tenant.id}", color: "#12") { id } }""", token)

        assertThat(refused["errors"][0]["message"].asText()).contains("Only a manager of tenant")
        assertThat(unmapped["errors"][0]["message"].asText()).contains("Only a manager of tenant")
        // No field-mapping request for this tenant was received, so the refusal happens before any
        // outgoing call.
        assertThat(LocalServer.received("POST", "/toro/profile/scim/fieldmapping").filter { it.query == "tenantId=${tenant.id}" }).isEmpty()
        assertThat(unknown["errors"][0]["message"].asText()).contains("No Tenant with id")
        assertThat(invalid["errors"][0]["message"].asText()).contains("'#12' is no hex value")
        // None of the refused updates changed the name set at creation.
        assertThat(tenantService.getTenant(tenant.id).name).isEqualTo("Tenant")
    }
}
