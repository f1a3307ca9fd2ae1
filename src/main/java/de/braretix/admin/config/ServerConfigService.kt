/*
 * Exposes three feature flags as constructor-injected booleans read from Spring properties, each
 * with a fallback given in its placeholder.
 */
package de.braretix.admin.config

import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Service

@Service
class ServerConfigService(
    @Value("\${feature.cloud_registration.enabled: false}")
    val isCloudRegistrationEnabled: Boolean,

    @Value("\${feature.enterprise: true}")
    val isEnterprise: Boolean,

    @Value("\${feature.multi_tenant.creation.enabled: false}")
    val isMultiTenantCreationEnabled: Boolean
)
