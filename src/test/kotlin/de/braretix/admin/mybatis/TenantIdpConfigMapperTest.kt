/*
 * Checks against the database that the identity-provider configuration repository stores, updates,
 * finds, lists and deletes a tenant's configurations, and that it moves the default-provider flag
 * from one configuration to another. Each test first writes the tenant through TenantRepository
 * and then adds configurations built by the config helper, all under the instance's random tenant
 * id, so the per-tenant lists hold only that test's rows. Spring's test support rolls back a
 * @Transactional test's writes after it ends, so the rows do not outlive the test.
 */
package de.braretix.admin.mybatis

import de.braretix.admin.IntegrationTest
import de.braretix.admin.domain.tenant.model.IdentityProviderConfig
import de.braretix.admin.domain.tenant.model.IdpClientTarget
import de.braretix.admin.domain.tenant.persistence.TenantIdpConfigRepository
import de.braretix.admin.domain.tenant.persistence.TenantRepository
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.TenantId
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.transaction.annotation.Transactional

@IntegrationTest
@Transactional
class TenantIdpConfigMapperTest {
    @Autowired lateinit var tenants: TenantRepository
    @Autowired lateinit var idpConfigs: TenantIdpConfigRepository

    /**
     * JUnit by default makes a new instance for each test method, so each test gets its own tenant
     * id and its per-tenant queries do not see another test's rows.
     */
    private val tenantId = TenantId.random()

    /**
     * Each call draws a new random id, so two calls give two separate rows. Only the name and the
     * default flag vary. The two targets give the first upsert a non-empty set that a later update
     * has to clear.
     */
    private fun config(name: String, defaultProvider: Boolean = false) = IdentityProviderConfig(
        id = ClientRegistrationId.random(), tenantId = tenantId, clientId = "client", clientSecret = "secret",
        idpName = name, userNameAttribute = "email", scope = "openid", issuerUri = null,
        authorizationUri = "https://idp/auth", tokenUri = "https://idp/token", userInfoUri = null,
        jwkSetUri = "https://idp/jwk", targets = setOf(IdpClientTarget.DESKTOP, IdpClientTarget.MOBILE_SOCIAL),
        automaticMode = false, defaultProvider = defaultProvider, enabled = true,
    )

    @Test
    fun `a configuration is upserted, found and deleted`() {
        tenants.insertOrUpdateTenant(tenantId, "tenant")
        val config = config("first")
        idpConfigs.upsertIdpConfig(config)
        // The id stays the same, so the second upsert has to overwrite the row and not add one. It
        // also has to store the empty target set and the null secret instead of keeping the
        // earlier values.
        val updated = config.copy(idpName = "renamed", targets = emptySet(), clientSecret = null)
        idpConfigs.upsertIdpConfig(updated)

        assertThat(idpConfigs.findOne(config.id)).isEqualTo(updated)
        // containsExactly also proves that the two upserts left one row and not two.
        assertThat(idpConfigs.getAllByTenant(tenantId)).containsExactly(updated)
        // getAll spans every tenant and may hold rows from elsewhere, so the test only checks that
        // the list contains this one.
        assertThat(idpConfigs.getAll()).contains(updated)
        // An id that was never stored gives null rather than an exception.
        assertThat(idpConfigs.findOne(ClientRegistrationId.random())).isNull()

        idpConfigs.deleteOne(config.id)
        assertThat(idpConfigs.getAllByTenant(tenantId)).isEmpty()
    }

    @Test
    fun `one configuration of a tenant is the default provider`() {
        tenants.insertOrUpdateTenant(tenantId, "tenant")
        val first = config("first", defaultProvider = true)
        val second = config("second")
        idpConfigs.upsertIdpConfig(first)
        idpConfigs.upsertIdpConfig(second)

        // first was stored as the default, so this call also has to clear first's flag: the map
        // after it is first to false, second to true.
        idpConfigs.setAsDefaultForTenant(second.id, tenantId)
        assertThat(idpConfigs.getAllByTenant(tenantId).associate { it.idpName to it.defaultProvider })
            .isEqualTo(mapOf("first" to false, "second" to true))

        idpConfigs.removeDefaultIdpForTenant(tenantId)
        assertThat(idpConfigs.getAllByTenant(tenantId).map { it.defaultProvider }).containsOnly(false)
    }
}
