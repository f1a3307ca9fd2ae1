/*
 * Manages a tenant's identity provider configurations: listing, adding, updating, removing and
 * changing the default. Each public method first checks the IDP feature switch, then runs the
 * tenant-manager check, then changes storage through IdpConfigService. Afterwards it publishes
 * each stored config that changed, or the deleted id, through Publisher. The tenant comes from the
 * caller's context when adding or changing the default, and from the stored config when updating
 * or removing.
 */
package de.braretix.admin.application.web

import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.authorization.exceptions.NotAllowedException
import de.braretix.admin.connector.superoperty.SuperopertyConnector
import de.braretix.admin.domain.tenant.IdpConfigService
import de.braretix.admin.domain.tenant.model.AddIdentityProviderConfigInput
import de.braretix.admin.domain.tenant.model.IdentityProviderConfig
import de.braretix.admin.domain.tenant.model.UpdateIdentityProviderConfigInput
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.TenantId
import de.braretix.admin.kafka.publisher.Publisher
import org.springframework.security.oauth2.core.AuthorizationGrantType
import org.springframework.stereotype.Service

@Service
class IdpApplicationService(
  private val idpConfigService: IdpConfigService,
  private val superopertyConnector: SuperopertyConnector,
  private val publisher: Publisher,
) {
  fun getIdps(
    tenantId: TenantId,
    authContext: AuthorizationContext,
  ): Set<IdentityProviderConfig> {
    // The feature switch is checked before authorization, so while the feature is off every caller
    // gets NotAllowedException.
    checkIdpConfigEnabled()
    authContext.checkTenantManager(tenantId)
    return idpConfigService.getIdpConfigurationsForTenant(tenantId)
  }

  fun addIdp(
    input: AddIdentityProviderConfigInput,
    authContext: AuthorizationContext,
  ): IdentityProviderConfig {
    checkIdpConfigEnabled()
    // The tenant is taken from the caller's context and not from the input, so a new config always
    // lands in the caller's own tenant.
    val tenantId =
      authContext.nonNullTenantId

    authContext.checkTenantManager(tenantId)

    // A new config gets a random id and always the authorization-code grant type. Text fields are
    // trimmed, and null optional fields stay null.
    val configuration =
      IdentityProviderConfig(
        id = ClientRegistrationId.random(),
        tenantId = tenantId,
        clientId = input.clientId?.trim(),
        clientSecret = input.clientSecret?.trim(),
        idpName = input.idpName.trim(),
        userNameAttribute = input.userNameAttribute?.trim(),
        authorizationGrantType = AuthorizationGrantType.AUTHORIZATION_CODE,
        scope = input.scope?.trim(),
        issuerUri = input.issuerUri?.trim(),
        authorizationUri = input.authorizationUri?.trim(),
        tokenUri = input.tokenUri?.trim(),
        userInfoUri = input.userInfoUri?.trim(),
        jwkSetUri = input.jwkSetUri?.trim(),
        targets = input.targets,
        automaticMode = input.automaticMode,
        defaultProvider = input.defaultProvider,
        enabled = input.enabled,
      )
    val addedConfig = idpConfigService.upsertIdpConfiguration(configuration)
    // Publishing uses the config returned by the store, and happens only after it has been saved.
    publisher.publishOAuthClientChange(addedConfig)
    return addedConfig
  }

  fun updateIdp(
    input: UpdateIdentityProviderConfigInput,
    authContext: AuthorizationContext,
  ): IdentityProviderConfig {
    checkIdpConfigEnabled()
    // An unknown id ends with IllegalArgumentException, before the tenant-manager check runs.
    val origin =
      idpConfigService.findIdpConfiguration(input.id) ?: throw IllegalArgumentException()

    authContext.checkTenantManager(origin.tenantId)

    // Optional text fields are replaced outright, so a null clears the stored value. idpName,
    // targets, automaticMode, defaultProvider and enabled fall back to the stored values when
    // absent. For example, an idpName of "  " trims to empty, so takeIf yields null and the old
    // name is kept.
    val configuration =
      IdentityProviderConfig(
        id = origin.id,
        tenantId = origin.tenantId,
        clientId = input.clientId?.trim(),
        clientSecret = input.clientSecret?.trim(),
        idpName = input.idpName?.trim().takeIf { !it.isNullOrEmpty() } ?: origin.idpName,
        userNameAttribute = input.userNameAttribute?.trim(),
        authorizationGrantType = AuthorizationGrantType.AUTHORIZATION_CODE,
        scope = input.scope?.trim(),
        issuerUri = input.issuerUri?.trim(),
        authorizationUri = input.authorizationUri?.trim(),
        tokenUri = input.tokenUri?.trim(),
        userInfoUri = input.userInfoUri?.trim(),
        jwkSetUri = input.jwkSetUri?.trim(),
        targets = input.targets ?: origin.targets,
        automaticMode = input.automaticMode ?: origin.automaticMode,
        defaultProvider = input.defaultProvider ?: origin.defaultProvider,
        enabled = input.enabled ?: origin.enabled,
      )
    val updatedConfig = idpConfigService.upsertIdpConfiguration(configuration)
    publisher.publishOAuthClientChange(updatedConfig)
    return updatedConfig
  }

  fun removeIdp(id: ClientRegistrationId, authContext: AuthorizationContext) {
    checkIdpConfigEnabled()
    // Removing an id that does not exist returns quietly, without the tenant check, a delete or a
    // publish.
    val config = idpConfigService.findIdpConfiguration(id) ?: return

    authContext.checkTenantManager(config.tenantId)

    idpConfigService.removeIdpConfiguration(id)
    publisher.publishOAuthClientDeletion(id)
  }

  fun setAsDefaultId(
    id: ClientRegistrationId,
    authContext: AuthorizationContext,
  ): Set<IdentityProviderConfig> {
    checkIdpConfigEnabled()
    val tenantId = authContext.nonNullTenantId

    authContext.checkTenantManager(tenantId)

    // The service returns the tenant's configurations after the change, and each one is published,
    // not only the chosen one, because the default flag may differ on more than one of them.
    val allTenantIdps = idpConfigService.setAsDefaultIdpForTenant(id, tenantId)
    allTenantIdps.forEach { idp -> publisher.publishOAuthClientChange(idp) }

    return allTenantIdps
  }

  fun removeDefaultProviderForTenant(
    authContext: AuthorizationContext,
  ): Set<IdentityProviderConfig> {
    checkIdpConfigEnabled()

    val tenantId = authContext.nonNullTenantId

    authContext.checkTenantManager(tenantId)
    // Works like setAsDefaultId: every config of the tenant returned after clearing the default is
    // published again.
    val allTenantIdps = idpConfigService.removeDefaultIdpForTenant(tenantId)
    allTenantIdps.forEach { idp -> publisher.publishOAuthClientChange(idp) }

    return allTenantIdps
  }

  /**
   * Shared guard called at the start of every public method. It throws NotAllowedException while
   * the connector reports IDP configuration as disabled.
   */
  private fun checkIdpConfigEnabled() {
    if (!superopertyConnector.isIdpConfigurationEnabled) {
      throw NotAllowedException("Identity provider configuration is not enabled.")
    }
  }
}
