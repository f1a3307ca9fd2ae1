package de.braretix.admin.application.web

import de.braretix.admin.application.web.model.WebAppConfig
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.config.ServerConfigService
import de.braretix.admin.connector.superoperty.SuperopertyConnector
import de.braretix.admin.domain.tenant.TenantService
import org.springframework.stereotype.Service

@Service
class ConfigApplicationService(
  private val serverConfigService: ServerConfigService,
  private val superopertyConnector: SuperopertyConnector,
  private val tenantService: TenantService,
) {
  /**
   * Requires the caller to be a tenant manager before any flags are computed; the returned flags
   * tell the web app which features and admin sections to show.
   */
  fun getConfig(authContext: AuthorizationContext): WebAppConfig {
    authContext.checkTenantManager()

    // Only super admins may create tenants, and then only when multi-tenant creation is enabled or
    // no tenant exists yet, so a fresh install can still create its first tenant.
    val mayCreateTenant =
      authContext.isSuperAdmin &&
        (serverConfigService.isMultiTenantCreationEnabled || tenantService.tenants.isEmpty())

    // The audit, identity and account-request features all depend on the enterprise flag, so a
    // non-enterprise server reports them as off regardless of the connector settings.
    return WebAppConfig(
      serverConfigService.isEnterprise,
      enableIdentities = serverConfigService.isEnterprise,
      enableAudit = serverConfigService.isEnterprise,
      enableRequestAccountCreation =
        serverConfigService.isEnterprise && superopertyConnector.isImportPersonsEnabled,
      isSuperAdmin = authContext.isSuperAdmin,
      visibleSuperAdmin = authContext.isTenantManager || authContext.isSuperAdmin,
      visibleResourceAdmin = authContext.isTenantManager || authContext.isSuperAdmin,
      visibleRoleAdmin = authContext.isSuperAdmin,
      mayCreateTenant = mayCreateTenant,
      enableUsageTracking =
        serverConfigService.isEnterprise && superopertyConnector.isMobileTrackingEnabled,
      userTrackingEndpoint = superopertyConnector.userTrackingUrl,
      configureIdp = superopertyConnector.isIdpConfigurationEnabled,
      configureScim = superopertyConnector.isScimEnabled,
      enableTenantTracking = superopertyConnector.isTenantTrackingEnabled,
    )
  }
}
