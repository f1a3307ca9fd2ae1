// Small working replacement of the profile service: it creates a profile with a new number,
// answers that number and announces the profile on just.persons, as the admin service expects.
package de.braretix.stubs.hosts

import com.fasterxml.jackson.databind.ObjectMapper
import org.springframework.kafka.core.KafkaTemplate
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController
import java.util.concurrent.atomic.AtomicLong

@RestController
@RequestMapping("/profile")
class ProfileService(private val kafkaTemplate: KafkaTemplate<String, String>, private val objectMapper: ObjectMapper) {
    data class NewProfile(val firstName: String, val lastName: String, val email: String, val tenantId: String)

    private val lastNumber = AtomicLong(1000)

    @PostMapping("/profiles")
    fun create(@RequestBody profile: NewProfile): Map<String, Long> {
        val number = lastNumber.incrementAndGet()
        val event = mapOf(
            "type" to "PROFILE", "id" to number, "tenantId" to profile.tenantId, "firstName" to profile.firstName,
            "lastName" to profile.lastName, "imageUrl" to "", "active" to true, "blocked" to false,
        )
        kafkaTemplate.send("just.persons", number.toString(), objectMapper.writeValueAsString(event)).get()
        return mapOf("id" to number)
    }
}
