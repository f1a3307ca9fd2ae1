/*
 * Builds the feature and visibility flags that the web admin client receives. It combines the
 * caller's roles from the AuthorizationContext, server settings from ServerConfigService and
 * feature switches from SuperopertyConnector. getConfig runs the tenant-manager check first and
 * then reads every flag again on each call. Only some connector switches are also gated on the
 * enterprise flag, while userTrackingUrl and the IDP, SCIM and tenant-tracking switches pass
 * through unchanged.
 */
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
  fun getConfig(authContext: AuthorizationContext): WebAppConfig {
    authContext.checkTenantManager()

    // Tenant creation needs a super admin, plus either multi-tenant creation enabled or no tenants
    // yet. For example, a super admin on a server with creation disabled and zero tenants may
    // create the first tenant but not a second. Because of short-circuiting, getTenants only runs
    // for a super admin when creation is disabled.
    val mayCreateTenant =
      authContext.isSuperAdmin &&
        (serverConfigService.isMultiTenantCreationEnabled || tenantService.getTenants().isEmpty())

    // The login page, mails and import features all depend on the enterprise flag, so a
    // non-enterprise server reports them as off regardless of the connector settings.
    return WebAppConfig(
      isCustomLoginPageEnabled = serverConfigService.isEnterprise,
      isCustomMailsEnabled = serverConfigService.isEnterprise,
      isEnterprise = serverConfigService.isEnterprise,
      isImportEnabled = serverConfigService.isEnterprise && superopertyConnector.isImportPersonsEnabled,
      isMaintenanceLinkVisible = authContext.isTenantManager || authContext.isSuperAdmin,
      isNewsAppSettingsVisible = authContext.isTenantManager || authContext.isSuperAdmin,
      isNewsCoverSettingsVisible = authContext.isTenantManager || authContext.isSuperAdmin,
      isTenantsManagementLinkVisible = authContext.isSuperAdmin,
      isTenantCreationAllowed = mayCreateTenant,
      isUserTrackingEnabled = serverConfigService.isEnterprise && superopertyConnector.isMobileTrackingEnabled,
      userTrackingUrl = superopertyConnector.userTrackingUrl,
      isIdpConfigurationEnabled = superopertyConnector.isIdpConfigurationEnabled,
      isScimEnabled = superopertyConnector.isScimEnabled,
      isTenantTrackingEnabled = superopertyConnector.isTenantTrackingEnabled,
    )
  }
}
