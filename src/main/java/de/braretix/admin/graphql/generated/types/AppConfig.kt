package de.braretix.admin.graphql.generated.types

/**
 * The union of the app configurations, CoreAppConfig and ExternalAppConfig.
 */
sealed interface AppConfig
