// Stand-in for the sign-in service's token introspection (RFC 7662), a plain stand-in: tokens are
// "<profile number>:<tenant uuid>", written "<profile number>.<tenant uuid>" where a bearer token
// may not hold a colon, or "<profile number>" for a caller without tenant. Their attributes are
// taken from the token itself; any other token is inactive.
package de.braretix.stubs.hosts

import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController
import java.util.UUID

@RestController
class SignIn {
    @PostMapping("/oauth/introspect")
    fun introspect(@RequestParam token: String): Map<String, Any> {
        val match = TOKEN.matchEntire(token) ?: return mapOf("active" to false)
        val (profile, tenant) = match.destructured
        if (tenant.isNotEmpty() && runCatching { UUID.fromString(tenant) }.isFailure) return mapOf("active" to false)
        return listOfNotNull("active" to true, "profileId" to profile, tenant.ifEmpty { null }?.let { "tenantId" to it }).toMap()
    }

    private companion object {
        val TOKEN = Regex("""(\d+)(?:[:.]([0-9a-fA-F-]*))?""")
    }
}
