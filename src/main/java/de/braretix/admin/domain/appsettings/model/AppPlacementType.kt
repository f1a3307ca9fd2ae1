package de.braretix.admin.domain.appsettings.model

/**
 * How an app is placed on a user's home screen: always shown, or offered.
 */
enum class AppPlacementType { MANDATORY, RECOMMENDED }
