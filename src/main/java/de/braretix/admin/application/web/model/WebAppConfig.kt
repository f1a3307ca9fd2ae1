/*
 * Groups the web application's boolean feature and visibility flags with an optional user tracking
 * URL in one immutable value.
 */
package de.braretix.admin.application.web.model

/**
 * As a data class, it gets value equality and copy across all fourteen properties.
 */
data class WebAppConfig(
    val isCustomLoginPageEnabled: Boolean,
    val isCustomMailsEnabled: Boolean,
    val isEnterprise: Boolean,
    val isImportEnabled: Boolean,
    val isMaintenanceLinkVisible: Boolean,
    val isNewsAppSettingsVisible: Boolean,
    val isNewsCoverSettingsVisible: Boolean,
    val isTenantsManagementLinkVisible: Boolean,
    val isTenantCreationAllowed: Boolean,
    val isUserTrackingEnabled: Boolean,
    val userTrackingUrl: String?,
    val isIdpConfigurationEnabled: Boolean,
    val isScimEnabled: Boolean,
    val isTenantTrackingEnabled: Boolean,
)
