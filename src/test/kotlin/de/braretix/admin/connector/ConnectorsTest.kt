/*
 * Exercises two HTTP connectors against LocalServer, which answers each method and path with a
 * registered Answer and keeps the requests it received for later inspection. The Drive connector
 * moves temporary files into a tenant and deletes files. Its tests pin down which response codes
 * count as success, which raise DriveApiException and which surface as Spring's
 * HttpServerErrorException. The other connector's tests check the query parameters and JSON bodies
 * it sends and how it maps the JSON it gets back.
 */
package de.braretix.admin.connector

import de.braretix.admin.IntegrationTest
import de.braretix.admin.LocalServer
import de.braretix.admin.LocalServer.Answer
import de.braretix.admin.connector.drive.DriveApiConnector
import de.braretix.admin.connector.drive.exceptions.DriveApiException
import de.braretix.admin.connector.toro.ToroConnector
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import org.assertj.core.api.Assertions.assertThat
import org.assertj.core.api.Assertions.assertThatCode
import org.assertj.core.api.Assertions.assertThatThrownBy
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.web.client.HttpServerErrorException

@IntegrationTest
class ConnectorsTest {
    @Autowired lateinit var drive: DriveApiConnector
    @Autowired lateinit var toro: ToroConnector

    private val tenantId = TenantId.random()
    /**
     * The id 7 appears verbatim in the request bodies and queries checked below.
     */
    private val profileId = ProfileId.fromValue(7)

    @Test
    fun `Drive takes over a file and deletes one`() {
        val moved = DocumentId.random()
        // The answer carries an id different from the file id, read from temp.id, so the assertion
        // shows that addFile returns the id from the response.
        LocalServer.answer("POST", "/drive/tmp/move") { Answer(200, """{"temp": {"id": "${moved.value}"}}""") }
        val file = DocumentId.random()

        assertThat(drive.addFile(file, tenantId, profileId)).isEqualTo(moved)
        // The body names the tenant as target, lists the file in a one-element array, and sends
        // the owner as a number.
        assertThat(LocalServer.received("POST", "/drive/tmp/move").last().body)
            .contains("\"targetItemId\":\"${tenantId.toTypedString()}\"", "\"tempFileIds\":[\"${file.value}\"]", "\"ownerId\":7")

        // A 2xx code other than the 200 above still fails: addFile throws DriveApiException.
        LocalServer.answer("POST", "/drive/tmp/move") { Answer(202, "{}") }
        assertThatThrownBy { drive.addFile(file, tenantId, profileId) }.isInstanceOf(DriveApiException::class.java)
        val old = DocumentId.random()
        // When the move fails, replaceFile sends no delete for the old file, as the empty received
        // list shows.
        assertThatThrownBy { drive.replaceFile(old, file, tenantId, profileId) }.isInstanceOf(DriveApiException::class.java)
        assertThat(LocalServer.received("DELETE", "/drive/file/${old.value}/delete")).isEmpty()

        // A 404 on delete does not throw, so deleting a file that is already gone passes, while
        // the 500 below propagates as HttpServerErrorException.
        LocalServer.answer("DELETE", "/drive/file/${file.value}/delete") { Answer(404) }
        assertThatCode { drive.deleteFile(file, profileId) }.doesNotThrowAnyException()
        // The deleting user travels in the query string, not in a body.
        assertThat(LocalServer.received("DELETE", "/drive/file/${file.value}/delete").last().query).isEqualTo("deletingUser=7")
        LocalServer.answer("DELETE", "/drive/file/${file.value}/delete") { Answer(500) }
        assertThatThrownBy { drive.deleteFile(file, profileId) }.isInstanceOf(HttpServerErrorException::class.java)
    }

    @Test
    fun `Toro keeps the SCIM token and field mapping and the home screen positions`() {
        // All four endpoints are answered before any call. The token answer carries expiresAt as a
        // number.
        LocalServer.answer("GET", "/toro/scim/token") { Answer(200, """{"token": "secret", "expiresAt": 42}""") }
        LocalServer.answer("GET", "/toro/profile/scim/fieldmapping") { Answer(200, """{"mail": ["email", "login"]}""") }
        LocalServer.answer("POST", "/toro/profile/scim/fieldmapping") { Answer(200) }
        LocalServer.answer("DELETE", "/toro/home-screen-app-positions/$tenantId") { Answer(204) }

        // getScimToken returns a nullable value; the registered answer ensures one is present
        // here.
        val token = toro.getScimToken(tenantId)!!
        assertThat(token.token to token.expiresAt).isEqualTo("secret" to 42)
        // The tenant id is sent as the tenantId query parameter in its string form.
        assertThat(LocalServer.received("GET", "/toro/scim/token").last().query).isEqualTo("tenantId=$tenantId")
        assertThat(toro.getFieldMapping(tenantId)).isEqualTo(mapOf("mail" to listOf("email", "login")))
        // The set is written as a JSON array, and the body is compared as an exact string, so no
        // whitespace may be emitted.
        toro.replaceFieldMapping(mapOf("mail" to setOf("email")), tenantId)
        assertThat(LocalServer.received("POST", "/toro/profile/scim/fieldmapping").last().body).isEqualTo("""{"mail":["email"]}""")
        toro.deleteAppHomeScreenPositionsOfUsers(tenantId)
        assertThat(LocalServer.received("DELETE", "/toro/home-screen-app-positions/$tenantId")).hasSize(1)
    }
}
