/*
 * A tenant's optional Matomo tracking values and whether the cookie banner is enabled.
 */
package de.braretix.admin.domain.tenant.model

import de.braretix.admin.id.TenantId

data class TrackingSettings(
    val tenantId: TenantId,
    val matomoUrl: String?,
    val matomoSiteId: String?,
    val matomoAuthToken: String?,
    val cookieBannerEnabled: Boolean,
)
