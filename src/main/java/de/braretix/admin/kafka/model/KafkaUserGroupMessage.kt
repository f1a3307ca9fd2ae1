package de.braretix.admin.kafka.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId

/**
 * A record of topic just.userGroups, keyed by the group's uuid; its "type" tells a changed group
 * from a deleted one.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(UserGroupKafkaDto::class, name = "USER_GROUP"),
    JsonSubTypes.Type(DeleteUserGroupKafkaDto::class, name = "DELETED"),
)
/**
 * A record whose "type" names neither subtype cannot be read and reaches the listener as null.
 */
sealed class KafkaUserGroupMessage

data class UserGroupKafkaDto(
    val id: UserGroupId,
    val name: String,
    val tenantId: TenantId,
    val isAllTenantUsersGroup: Boolean,
) : KafkaUserGroupMessage() {
    fun toUserGroup() = UserGroup(id, name, tenantId, isAllTenantUsersGroup)
}

/**
 * Carries no fields: the group to delete is known only from the record key.
 */
class DeleteUserGroupKafkaDto : KafkaUserGroupMessage()
