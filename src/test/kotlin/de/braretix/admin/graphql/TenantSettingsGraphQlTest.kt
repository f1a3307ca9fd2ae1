/*
 * Integration tests that drive the tenant settings GraphQL API with a tenant manager's token and
 * check both the JSON answers and what follows from them: records on the OAuth client, tenant and
 * app config topics, and the HTTP requests that LocalServer captured. LocalServer is given a
 * canned answer per method and path, and it records each request it receives. Each test must
 * register its answers before it posts, because the GraphQL call triggers the downstream request
 * synchronously. Kafka side effects are checked inside Awaitility loops because the records arrive
 * asynchronously.
 */
package de.braretix.admin.graphql

import de.braretix.admin.Callers
import de.braretix.admin.GraphQlRequests
import de.braretix.admin.IntegrationTest
import de.braretix.admin.KafkaRecords
import de.braretix.admin.LocalServer
import de.braretix.admin.LocalServer.Answer
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.tenant.ScimConfigService
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.jwtfilter.generator.JwtGenerator
import org.assertj.core.api.Assertions.assertThat
import org.awaitility.Awaitility.await
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired

@IntegrationTest
class TenantSettingsGraphQlTest {
    @Autowired lateinit var graphQl: GraphQlRequests
    @Autowired lateinit var callers: Callers
    @Autowired lateinit var tenantService: TenantService
    @Autowired lateinit var appSettingsService: AppSettingsService
    @Autowired lateinit var jwtGenerator: JwtGenerator
    @Autowired lateinit var records: KafkaRecords

    lateinit var tenantId: TenantId
    lateinit var manager: ProfileId
    lateinit var token: String

    /**
     * Runs before each test, so every test works on a freshly created tenant. The profile is
     * created with the manager flag, and the token is bound to both that profile and the tenant;
     * most requests below send this token.
     */
    @BeforeEach
    fun tenantWithManager() {
        tenantId = tenantService.createTenant("Tenant").id
        manager = callers.profile(tenantId, manager = true)
        token = callers.token(manager, tenantId)
    }

    @Test
    fun `identity providers are added, made default, updated and removed`() {
        // idpName is sent with a leading and a trailing space. The assertion below expects
        // "Company", so the name is trimmed before it is stored.
        val added = graphQl.post("""mutation { addIdentityProviderConfig(input: {idpName: " Company ", clientId: "client", authorizationUri: "https://idp/auth",
            tokenUri: "https://idp/token", jwkSetUri: "https://idp/jwk", targets: [DESKTOP], automaticMode: false, defaultProvider: false, enabled: true}) {
            id idpName redirectUri } }""", token)["data"]["addIdentityProviderConfig"]
        // The id is a typed string. The part after its comma is the client registration key, which
        // appears in the redirect URI and is used as the Kafka record key below.
        val id = added["id"].asText()
        // setAsDefaultProvider answers with a list, checked below as a one-element JSON array.
        val defaults = graphQl.post("""mutation { setAsDefaultProvider(id: "$id") { id defaultProvider } }""", token)["data"]["setAsDefaultProvider"]
        // Only id, idpName and automaticMode are sent. The listing below expects tokenUri to be
        // null afterwards, while targets and the default flag keep their earlier values.
        graphQl.post("""mutation { updateIdentityProviderConfig(input: {id: "$id", idpName: "Renamed", automaticMode: true}) { id } }""", token)
        val listed = graphQl.post("{ tenant { identityProviders { idpName automaticMode defaultProvider targets tokenUri } } }", token)["data"]["tenant"]
        val removed = graphQl.post("""mutation { removeIdentityProviderConfig(id: "$id") }""", token)["data"]["removeIdentityProviderConfig"]

        assertThat(added["idpName"].asText()).isEqualTo("Company")
        // The redirect URI is built from the registration key. For an id "X,abc" the expected URI
        // is "/login/oauth2/code/abc".
        assertThat(added["redirectUri"].asText()).isEqualTo("/login/oauth2/code/${id.substringAfter(',')}")
        assertThat(defaults.toString()).isEqualTo("""[{"id":"$id","defaultProvider":true}]""")
        assertThat(listed["identityProviders"].toString())
            .isEqualTo("""[{"idpName":"Renamed","automaticMode":true,"defaultProvider":true,"targets":["DESKTOP"],"tokenUri":null}]""")
        assertThat(removed.asBoolean()).isTrue()
        // Expects four records under the registration key, the last of them null, so removing the
        // provider ends with a tombstone for that client.
        await().untilAsserted { assertThat(records.values("just.oauthClients", id.substringAfter(','))).hasSize(4).last().isNull() }
    }

    @Test
    fun `SCIM fields, field mapping and token`() {
        // The GET mapping answer is what replaceScimFieldMapping returns (checked below), not the
        // mapping that was just posted. The mutation therefore reads the mapping back from the
        // profile service after posting it.
        LocalServer.answer("GET", "/toro/profile/scim/fieldmapping") { Answer(200, """{"emails[type eq 'work'].value": ["email"]}""") }
        LocalServer.answer("POST", "/toro/profile/scim/fieldmapping") { Answer(200) }
        LocalServer.answer("POST", "/toro/scim/token") { Answer(200, """{"token": "new", "expiresAt": 7}""") }
        LocalServer.answer("GET", "/toro/scim/token") { Answer(200, """{"token": "new", "expiresAt": 7}""") }

        val replaced = graphQl.post("""mutation { replaceAvailableScimFields(input: ["userName", "title"]) { scimAvailableConfigFields } }""", token)
        // Resetting right after a replace must bring back exactly DEFAULT_FIELDS, whatever was set
        // before.
        val reset = graphQl.post("mutation { setAvailableScimFieldsToDefault { scimAvailableConfigFields } }", token)
        val mapped = graphQl.post("""mutation { replaceScimFieldMapping(input: [{sourceAttribute: "title", justAttribute: "position"}]) {
            scimFieldMapping { sourceAttribute justAttribute } } }""", token)
        val generated = graphQl.post("mutation { generateScimToken { scimToken { token expiresAt } } }", token)

        assertThat(replaced["data"]["replaceAvailableScimFields"]["scimAvailableConfigFields"].map { it.asText() }).containsExactlyInAnyOrder("userName", "title")
        assertThat(reset["data"]["setAvailableScimFieldsToDefault"]["scimAvailableConfigFields"].map { it.asText() })
            .containsExactlyInAnyOrderElementsOf(ScimConfigService.DEFAULT_FIELDS)
        // The posted body maps each source attribute to a list of target attributes. The single
        // input pair title → position becomes {"title":["position"]}.
        assertThat(LocalServer.received("POST", "/toro/profile/scim/fieldmapping").last().body).isEqualTo("""{"title":["position"]}""")
        assertThat(mapped["data"]["replaceScimFieldMapping"]["scimFieldMapping"].toString())
            .isEqualTo("""[{"sourceAttribute":"emails[type eq 'work'].value","justAttribute":"email"}]""")
        // Token and expiresAt from the canned answer are passed through unchanged.
        assertThat(generated["data"]["generateScimToken"]["scimToken"].toString()).isEqualTo("""{"token":"new","expiresAt":7}""")
    }

    @Test
    fun `tracking settings are set and removed`() {
        // No auth token is part of the input, so matomoAuthToken comes back null.
        val set = graphQl.post("""mutation { upsertTracking(input: {matomoUrl: "https://matomo.example.org", matomoSiteId: "4", cookieBannerEnabled: true}) {
            trackingSettings { matomoUrl matomoSiteId matomoAuthToken cookieBannerEnabled } } }""", token)["data"]["upsertTracking"]
        val removed = graphQl.post("mutation { deleteTracking { trackingSettings { matomoUrl } } }", token)["data"]["deleteTracking"]

        assertThat(set["trackingSettings"].toString())
            .isEqualTo("""{"matomoUrl":"https://matomo.example.org","matomoSiteId":"4","matomoAuthToken":null,"cookieBannerEnabled":true}""")
        assertThat(removed["trackingSettings"].isNull).isTrue()
        // The settings reach the tenant topic under the tenant's typed id. The check asserts on
        // the first record for that key.
        await().untilAsserted { assertThat(records.texts("just.tenants", tenantId.toTypedString()).first()).contains("\"matomoSiteId\":\"4\"") }
    }

    @Test
    fun `news settings come from the news app with the caller's token`() {
        // The JWT carries the manager's profile id and the tenant id. It is sent only as
        // justToken, without the admin token, for this read.
        val jwt = jwtGenerator.generate(mapOf("profileId" to manager.value.toString(), "tenantId" to tenantId.value.toString()), 60)
        LocalServer.answer("POST", "/news/graphql") {
            Answer(200, """{"data": {"settings": {"id": "$tenantId", "allMayReadSubscriptionProfiles": true, "allowAdditionalInfoInMailNotification": false}}}""")
        }

        val news = graphQl.post("{ tenant { newsAppSettings { id allMayReadSubscriptionProfiles allowAdditionalInfoInMailNotification } } }", justToken = jwt)

        assertThat(news["data"]["tenant"]["newsAppSettings"].toString())
            .isEqualTo("""{"id":"$tenantId","allMayReadSubscriptionProfiles":true,"allowAdditionalInfoInMailNotification":false}""")
        // The news app must receive the caller's JWT unchanged in the Just-token header, exactly
        // once in the last request.
        assertThat(LocalServer.received("POST", "/news/graphql").last().headers["Just-token"]).containsExactly(jwt)
    }

    @Test
    fun `two news mutations in one request both reach the news app`() {
        // One handler serves both forwarded mutations. It picks its answer by whether the request
        // body contains "updateSettings", so each mutation gets a matching response.
        LocalServer.answer("POST", "/news/graphql") {
            if ("updateSettings" in it.body) {
                Answer(200, """{"data": {"updateSettings": {"id": "$tenantId", "allMayReadSubscriptionProfiles": false, "allowAdditionalInfoInMailNotification": true}}}""")
            } else {
                Answer(200, """{"data": {"updateNewsCover": {"id": "$tenantId", "openOnStart": false, "cycleDelay": 9, "sections": []}}}""")
            }
        }

        // Two top-level mutations in one request, with the same token sent both as the admin token
        // and as justToken.
        val edited = graphQl.post("""mutation { editNewsAppSettings(input: {allowAdditionalInfoInMailNotification: true}) { id }
            editNewsCover(input: {cycleDelay: 9}) { cycleDelay } }""", token, justToken = token)

        // No errors and both fields present means each mutation reached the news app and was
        // answered separately.
        assertThat(edited["errors"]).isNull()
        assertThat(edited["data"].toString()).isEqualTo("""{"editNewsAppSettings":{"id":"$tenantId"},"editNewsCover":{"cycleDelay":9}}""")
    }

    @Test
    fun `a republish of all app configs`() {
        // Creates the tenant's core apps first, so the republish has app configs to send.
        appSettingsService.createInitialApps(tenantId)

        assertThat(graphQl.post("mutation { republishAllAppConfigs }", token)["data"]["republishAllAppConfigs"].asBoolean()).isTrue()

        // Expects exactly one record under the people app's item id on the app config topic.
        await().untilAsserted { assertThat(records.texts("just.appConfig", CoreApp.PEOPLE.asItemId(tenantId))).hasSize(1) }
    }
}
