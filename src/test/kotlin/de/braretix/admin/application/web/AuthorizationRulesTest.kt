/*
 * Checks who may do what, using caller objects from Callers for super-admin and tenant-manager
 * checks and passing them to application services. Two services that are gated by feature switches
 * are built by hand over a connector whose switches differ from the application context. Each
 * assertion expects either no exception or a specific exception type, so the type is part of the
 * contract. Authorization refusals end in NotAllowedException, and one invalid-input refusal ends
 * in IllegalArgumentException. JUnit creates a new instance for each test, so the random tenant
 * ids differ per test.
 */
package de.braretix.admin.application.web

import de.braretix.admin.Callers
import de.braretix.admin.IntegrationTest
import de.braretix.admin.authorization.exceptions.NotAllowedException
import de.braretix.admin.connector.superoperty.SuperopertyConnector
import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.tenant.IdpConfigService
import de.braretix.admin.domain.tenant.ScimConfigService
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.domain.tenant.model.AddIdentityProviderConfigInput
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.id.TenantId
import de.braretix.admin.kafka.publisher.Publisher
import de.braretix.admin.model.Role
import org.assertj.core.api.Assertions.assertThat
import org.assertj.core.api.Assertions.assertThatCode
import org.assertj.core.api.Assertions.assertThatThrownBy
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired

@IntegrationTest
class AuthorizationRulesTest {
    @Autowired lateinit var callers: Callers
    @Autowired lateinit var tenantService: TenantService
    @Autowired lateinit var tenantApplicationService: TenantApplicationService
    @Autowired lateinit var appSettingsApplicationService: AppSettingsApplicationService
    @Autowired lateinit var idpConfigService: IdpConfigService
    @Autowired lateinit var scimConfigService: ScimConfigService
    @Autowired lateinit var publisher: Publisher

    private val tenantId = TenantId.random()
    /**
     * A second tenant that none of the callers belongs to, used to show that rights do not carry
     * across tenants.
     */
    private val otherTenantId = TenantId.random()

    @Test
    fun `super admins and tenant managers pass their checks, other callers do not`() {
        // The super admin is built without a tenant. That is why nonNullTenantId fails for it
        // below, while its tenant checks still pass.
        val superAdmin = callers.caller(null, superAdmin = true)
        val manager = callers.caller(tenantId, manager = true)
        val member = callers.caller(tenantId)

        // The super admin passes the manager check even for otherTenantId, a tenant it was never
        // tied to.
        assertThatCode { superAdmin.checkSuperAdmin(); superAdmin.checkTenantManager(otherTenantId) }.doesNotThrowAnyException()
        // With no tenant, asking for a non-null tenant id is refused with NotAllowedException
        // rather than failing on a null.
        assertThatThrownBy { superAdmin.nonNullTenantId }.isInstanceOf(NotAllowedException::class.java)
        assertThat(manager.isTenantManager).isTrue()
        assertThatCode { manager.checkTenantManager() }.doesNotThrowAnyException()
        // The no-argument check passes for the caller's own tenant, but naming otherTenantId
        // fails, so managership is scoped to one tenant.
        assertThatThrownBy { manager.checkTenantManager(otherTenantId) }.isInstanceOf(NotAllowedException::class.java)
        assertThatThrownBy { manager.checkSuperAdmin() }.isInstanceOf(NotAllowedException::class.java)
        assertThat(member.isTenantManager).isFalse()
        assertThatThrownBy { member.checkTenantManager() }.isInstanceOf(NotAllowedException::class.java)
    }

    @Test
    fun `permissions of foreign grantees or foreign tenants are refused`() {
        tenantService.createTenant("Tenant", tenantId)
        val manager = callers.caller(tenantId, manager = true)
        // Unlike caller, profile yields only a profile id. member belongs to tenantId and stranger
        // to otherTenantId.
        val member = callers.profile(tenantId)
        val stranger = callers.profile(otherTenantId)

        // Both ids in the list belong to tenantId, so the reader check passes for all of them.
        assertThatCode { manager.checkAllTenantReader(listOf(member, manager.profileId)) }.doesNotThrowAnyException()
        assertThatThrownBy {
            // Granting a tenant role to a profile of another tenant is refused as an authorization
            // failure.
            tenantApplicationService.updatePermissions(tenantId, setOf(TenantPermission(tenantId, stranger, Role.READER)), emptySet(), manager)
        }.isInstanceOf(NotAllowedException::class.java)
        assertThatThrownBy {
            // A permission naming otherTenantId is refused as invalid input with
            // IllegalArgumentException, not NotAllowedException, even though its grantee is a
            // member of the caller's tenant.
            appSettingsApplicationService.updatePermissions(setOf(AppPermission(otherTenantId, CoreApp.CHAT, member, Role.READER)), emptySet(), manager)
        }.isInstanceOf(IllegalArgumentException::class.java)
    }

    @Test
    fun `identity providers and SCIM fields need their feature switches`() {
        val manager = callers.caller(tenantId, manager = true)
        // The connector is built by hand, with positional switch values, instead of being
        // injected. With these values, the identity-provider calls and SCIM writes below are
        // refused.
        val switchedOff = SuperopertyConnector(true, true, true, false, true, false, null, null, null, false, false)
        val idps = IdpApplicationService(idpConfigService, switchedOff, publisher)
        val scim = ScimConfigApplicationService(scimConfigService, switchedOff)
        val input = AddIdentityProviderConfigInput(idpName = "IdP", targets = emptySet(), automaticMode = true, defaultProvider = false, enabled = true)

        assertThatThrownBy { idps.getIdps(tenantId, manager) }.isInstanceOf(NotAllowedException::class.java)
        assertThatThrownBy { idps.addIdp(input, manager) }.isInstanceOf(NotAllowedException::class.java)
        assertThatThrownBy { scim.replaceAllScimFields(listOf("userName"), manager) }.isInstanceOf(NotAllowedException::class.java)
        assertThatThrownBy { scim.setScimFieldsToDefault(manager) }.isInstanceOf(NotAllowedException::class.java)
        // Reading SCIM fields is not gated by the same switch; only the two writes above are
        // refused.
        assertThatCode { scim.getAllScimFields(manager) }.doesNotThrowAnyException()
    }
}
