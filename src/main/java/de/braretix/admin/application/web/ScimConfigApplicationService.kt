/*
 * Reads and replaces the set of SCIM field names kept for the caller's tenant, leaving storage to
 * ScimConfigService. The tenant id always comes from the AuthorizationContext, after the
 * tenant-manager check. Both write methods also require the SCIM switch from SuperopertyConnector,
 * while reading does not.
 */
package de.braretix.admin.application.web

import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.authorization.exceptions.NotAllowedException
import de.braretix.admin.connector.superoperty.SuperopertyConnector
import de.braretix.admin.domain.tenant.ScimConfigService
import org.springframework.stereotype.Service

@Service
class ScimConfigApplicationService(
  private val scimConfigService: ScimConfigService,
  private val superopertyConnector: SuperopertyConnector,
) {
  fun getAllScimFields(authCtx: AuthorizationContext): Set<String> {
    authCtx.checkTenantManager()

    return scimConfigService.getAllScimFields(authCtx.nonNullTenantId)
  }

  fun replaceAllScimFields(
    fields: Collection<String>,
    authCtx: AuthorizationContext,
  ): Set<String> {
    // Writes are refused with NotAllowedException while SCIM is off, before the authorization
    // check runs.
    if (!superopertyConnector.isScimEnabled) {
      throw NotAllowedException("Scim is not enabled")
    }

    authCtx.checkTenantManager()

    return scimConfigService.replaceAllScimFields(fields, authCtx.nonNullTenantId)
  }

  fun setScimFieldsToDefault(authCtx: AuthorizationContext) {
    if (!superopertyConnector.isScimEnabled) {
      throw NotAllowedException("Scim is not enabled")
    }

    authCtx.checkTenantManager()

    scimConfigService.setScimFieldsToDefault(authCtx.nonNullTenantId)
  }
}
