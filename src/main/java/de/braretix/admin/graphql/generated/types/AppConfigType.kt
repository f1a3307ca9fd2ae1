/*
 * Enumerates the two app configuration kinds, CORE_APP and EXTERNAL_APP.
 */
package de.braretix.admin.graphql.generated.types

public enum class AppConfigType {
    CORE_APP,
    EXTERNAL_APP,
}
