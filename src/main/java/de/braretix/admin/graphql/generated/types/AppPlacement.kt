/*
 * Holds a GraphQL response object whose three fields are stored as suppliers, so a field absent
 * from the response throws IllegalStateException only when its getter is read. Jackson builds
 * instances through the nested Builder, which ignores "__typename" and replaces each throwing
 * default with a supplier of the parsed value.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.domain.appsettings.model.AppPlacementType

/**
 * Type ids are switched off, so Jackson reads plain JSON without a type property and creates the
 * object through Builder.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = AppPlacement.Builder::class)
class AppPlacement(
    userId: () -> String = userIdDefault,
    user: () -> Grantee = userDefault,
    type: () -> AppPlacementType = typeDefault
) {
    private val _userId: () -> String = userId

    private val _user: () -> Grantee = user

    private val _type: () -> AppPlacementType = type

    /**
     * Each read calls the stored supplier again; nothing is cached here.
     */
    @get:JvmName("getUserId")
    val userId: String
        get() = _userId()

    @get:JvmName("getUser")
    val user: Grantee
        get() = _user()

    @get:JvmName("getType")
    val type: AppPlacementType
        get() = _type()

    @JsonPOJOBuilder
    @JsonIgnoreProperties("__typename")
    class Builder() {
        // Starts as the throwing default, so JSON without "userId" still deserializes and fails
        // only on later access.
        private var userId: () -> String = userIdDefault

        private var user: () -> Grantee = userDefault

        private var type: () -> AppPlacementType = typeDefault

        @JsonProperty("userId")
        fun withUserId(userId: String) = apply {
            // Wraps the value in a lambda so the getter returns it unchanged.
            this.userId = { userId }
        }

        @JsonProperty("user")
        fun withUser(user: Grantee) = apply {
            this.user = { user }
        }

        @JsonProperty("type")
        fun withType(type: AppPlacementType) = apply {
            this.type = { type }
        }

        // Passes suppliers rather than values, so build never throws for missing fields.
        fun build() = AppPlacement(userId, user, type)
    }

    companion object {
        private val userIdDefault : () -> String = {
            throw IllegalStateException("Field `userId` was not requested")
        }

        private val userDefault : () -> Grantee = {
            throw IllegalStateException("Field `user` was not requested")
        }

        private val typeDefault : () -> AppPlacementType = {
            throw IllegalStateException("Field `type` was not requested")
        }
    }
}
