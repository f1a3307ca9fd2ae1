/*
 * Reads feature switches and web-analytics settings from configuration into each bean instance and
 * exposes them through read-only getters. Because the bean is refresh-scoped, a configuration
 * refresh creates a new instance. Callers that read the getters on each use see updated values,
 * while values copied out earlier keep the old ones.
 */
package de.braretix.admin.connector.superoperty

import org.springframework.beans.factory.annotation.Value
import org.springframework.cloud.context.config.annotation.RefreshScope
import org.springframework.stereotype.Service

@Service
@RefreshScope
class SuperopertyConnector(@Value("\${just.common.importPersonsEnabled}") private val _importPersonsEnabled: Boolean,
                           @Value("\${just.ada.pageAppEnabled}") private val _connectAppEnabled: Boolean,
                           @Value("\${just.ada.listAppEnabled}") private val _tasksAppEnabled: Boolean,
                           @Value("\${just.ada.ssoConfigEnabled}") private val _idpConfigurationEnabled: Boolean,
                           @Value("\${just.ada.tenantTrackingEnabled}") private val _tenantTrackingEnabled: Boolean,
                           @Value("\${just.common.scimEnabled}") private val _scimEnabled: Boolean,
                           @Value("\${just.piwik.piwikUrl}") private val _userTrackingUrl: String?,
                           @Value("\${just.piwik.siteId}") private val _piwikSiteId: String?,
                           @Value("\${just.piwik.tokenAuth}") private val _piwikTokenAuth: String?,
                           @Value("\${just.piwik.cookieBannerEnabled}") private val _cookieBannerEnabled: Boolean,
                           @Value("\${just.piwik.mobileTrackingEnabled:false}") private val _mobileTrackingEnabled: Boolean,) {

    val isImportPersonsEnabled: Boolean
        get() = _importPersonsEnabled
    val isConnectAppEnabled: Boolean
        get() = _connectAppEnabled
    val isTasksAppEnabled: Boolean
        get() = _tasksAppEnabled
    val isIdpConfigurationEnabled: Boolean
        get() = _idpConfigurationEnabled
    val isTenantTrackingEnabled: Boolean
        get() = _tenantTrackingEnabled
    val isScimEnabled: Boolean
        get() = _scimEnabled
    /**
     * The three analytics values are declared nullable, so callers must handle null, while the
     * switches are plain booleans.
     */
    val userTrackingUrl: String?
        get() = _userTrackingUrl
    val piwikSiteId: String?
        get() = _piwikSiteId
    val piwikTokenAuth: String?
        get() = _piwikTokenAuth
    val cookieBannerEnabled: Boolean
        get() = _cookieBannerEnabled
    /**
     * Only this switch has a default, so it is false when the property is absent. Every other
     * property here must be set, or the bean cannot be created.
     */
    val isMobileTrackingEnabled: Boolean
        get() = _mobileTrackingEnabled
}
