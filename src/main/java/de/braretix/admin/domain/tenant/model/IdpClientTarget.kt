package de.braretix.admin.domain.tenant.model

/**
 * The clients on which users may sign in through an identity provider; the names are those of
 * the published ClientRegistration.Target.
 */
enum class IdpClientTarget { DESKTOP, MOBILE_SOCIAL }
