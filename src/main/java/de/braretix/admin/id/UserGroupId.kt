/*
 * Wraps a UUID as a typed user group id whose string form is the prefix followed directly by the
 * UUID. The constructor is private, so instances only come from the companion, either from a
 * random UUID or by parsing a string that passes isValid.
 */
package de.braretix.admin.id

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.UUID

data class UserGroupId  private constructor(override val value: UUID) : UserId {

    override fun toTypedString(): String {
        return prefix + value
    }

    override fun toString(): String {
        return this.toTypedString();
    }

    companion object : IdCompanion {
        override val type = ItemId.Type.USER_GROUP;

        override fun random(): UserGroupId {
            return UserGroupId(UUID.randomUUID())
        }

        override fun isValid(string: String): Boolean {
            return super.isValid(string) && getValueWithoutPrefix(string).isValidUuid()
        }

        @JsonCreator
        @JvmStatic
        override fun fromString(string: String): UserGroupId {
            return if (isValid(string)) {
                UserGroupId(UUID.fromString(getValueWithoutPrefix(string)))
            } else {
                throw IdParseException(string, this.type);
            }
        }

        fun fromValue(value: UUID): UserGroupId {
            // This builds the prefixed string and parses it again, so the value goes through the
            // same validation path as external input.
            return UserGroupId.fromString("$prefix$value")
        }
    }
}
