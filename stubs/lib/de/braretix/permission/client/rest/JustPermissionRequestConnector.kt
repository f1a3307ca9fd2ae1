// Stand-in for the permission client library's JustPermissionRequestConnector, which no registry
// serves: only the call that the admin service makes.
package de.braretix.permission.client.rest

import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Asks the permission service at [permissionApiUrl].
 */
class JustPermissionRequestConnector(private val permissionApiUrl: String) {
    private val client = HttpClient.newHttpClient()

    /**
     * Whether the user [profileId] (its typed id) is a super admin: GET
     * {permissionApiUrl}/super-admins/{profileId} answers true or false.
     */
    fun isSuperAdmin(profileId: String): Boolean {
        val request = HttpRequest.newBuilder(URI("$permissionApiUrl/super-admins/${URLEncoder.encode(profileId, Charsets.UTF_8)}")).GET().build()
        val response = client.send(request, HttpResponse.BodyHandlers.ofString())
        check(response.statusCode() == 200) { "The permission service answered ${response.statusCode()}." }
        return response.body().trim().toBoolean()
    }
}
