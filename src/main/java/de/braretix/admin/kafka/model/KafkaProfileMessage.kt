package de.braretix.admin.kafka.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import de.braretix.admin.domain.user.model.Profile
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId

/**
 * A record of topic just.persons, keyed by the profile's number; its "type" tells a changed profile
 * from a deleted one.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(ProfileKafkaDto::class, name = "PROFILE"),
    JsonSubTypes.Type(DeleteProfileKafkaDto::class, name = "DELETED"),
)
sealed class KafkaProfileMessage

data class ProfileKafkaDto(
    val id: ProfileId,
    val tenantId: TenantId,
    val firstName: String,
    val lastName: String,
    val imageUrl: String,
    val active: Boolean,
    val blocked: Boolean,
) : KafkaProfileMessage() {
    /**
     * The arguments follow the Profile constructor by position; swapping the two Boolean fields
     * would still compile.
     */
    fun toProfile() = Profile(id, tenantId, firstName, lastName, imageUrl, active, blocked)
}

/**
 * Carries no fields: the profile it concerns is known only from the record key.
 */
class DeleteProfileKafkaDto : KafkaProfileMessage()
