/*
 * Checks over HTTP that the JWT filter accepts only a token it can verify. A good token lets the
 * request through to routing, which answers 404 for the unmapped path. A token with changed
 * characters, or one made with a negative lifetime, stays unauthenticated and gets 401.
 */
package de.braretix.admin.security

import de.braretix.admin.IntegrationTest
import de.braretix.jwtfilter.generator.JwtGenerator
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.web.client.TestRestTemplate
import org.springframework.http.HttpEntity
import org.springframework.http.HttpHeaders
import org.springframework.http.HttpMethod
import org.springframework.http.HttpStatus

@IntegrationTest
class JwtFilterTest {
    @Autowired lateinit var http: TestRestTemplate
    @Autowired lateinit var jwtGenerator: JwtGenerator

    /**
     * The request goes to an unmapped path, so the status tells only whether the filter
     * authenticated the caller.
     */
    private fun status(token: String) = http.exchange(
        "/nowhere", HttpMethod.GET, HttpEntity<Void>(HttpHeaders().apply { set("just-token", token) }), String::class.java,
    ).statusCode

    @Test
    fun `a token the service can read authenticates, another does not`() {
        val token = jwtGenerator.generate(mapOf("profileId" to "5"), JwtConfiguration.DEFAULT_LIFETIME)

        assertThat(status(token)).isEqualTo(HttpStatus.NOT_FOUND)
        // Changing the token's last four characters has to make verification fail.
        assertThat(status(token.dropLast(4) + "AAAA")).isEqualTo(HttpStatus.UNAUTHORIZED)
        // A token generated with a lifetime of -1 is refused like an altered one.
        assertThat(status(jwtGenerator.generate(mapOf("profileId" to "5"), -1))).isEqualTo(HttpStatus.UNAUTHORIZED)
    }
}
