/*
 * Exposes the permission request client as a Spring bean built from the just.permission.api.url
 * property, so other components get one shared instance by injection.
 */
package de.braretix.admin.connector.permission

import de.braretix.permission.client.rest.JustPermissionRequestConnector
import org.springframework.beans.factory.annotation.Value
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class PermissionConnectorConfig {

    @Bean
    fun permissionRequestConnector(@Value("\${just.permission.api.url}") permissionApiUrl: String): JustPermissionRequestConnector {
        return JustPermissionRequestConnector(permissionApiUrl)
    }
}
