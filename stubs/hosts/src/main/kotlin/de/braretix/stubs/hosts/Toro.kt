// Small working replacement of the calls that the admin service makes to Toro: the SCIM token and
// the SCIM field mapping, kept in memory per tenant, and the deletion of the users' home screen
// positions, of which the stand-in keeps none.
package de.braretix.stubs.hosts

import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.DeleteMapping
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

@RestController
@RequestMapping("/toro")
class Toro {
    private val scimTokens = ConcurrentHashMap<String, Map<String, Any>>()
    private val fieldMappings = ConcurrentHashMap<String, Map<String, Set<String>>>()

    @DeleteMapping("/home-screen-app-positions/{tenantId}")
    fun deleteHomeScreenPositions(@PathVariable tenantId: String) {
    }

    @GetMapping("/scim/token")
    fun scimToken(@RequestParam tenantId: String): ResponseEntity<Map<String, Any>> =
        scimTokens[tenantId]?.let { ResponseEntity.ok(it) } ?: ResponseEntity.noContent().build()

    @PostMapping("/scim/token")
    fun generateScimToken(@RequestParam tenantId: String): Map<String, Any> {
        val expiresAt = Instant.now().plus(365, ChronoUnit.DAYS).epochSecond.toInt()
        return mapOf("token" to UUID.randomUUID().toString(), "expiresAt" to expiresAt).also { scimTokens[tenantId] = it }
    }

    @DeleteMapping("/scim/token")
    fun deleteScimToken(@RequestParam tenantId: String) {
        scimTokens.remove(tenantId)
    }

    @GetMapping("/profile/scim/fieldmapping")
    fun fieldMapping(@RequestParam tenantId: String): Map<String, Set<String>> = fieldMappings[tenantId] ?: emptyMap()

    @PostMapping("/profile/scim/fieldmapping")
    fun replaceFieldMapping(@RequestParam tenantId: String, @RequestBody mapping: Map<String, Set<String>>) {
        fieldMappings[tenantId] = mapping
    }
}
