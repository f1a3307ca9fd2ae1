/*
 * Wraps a UUID as a typed client-registration id whose string form is the companion's prefix
 * followed by the UUID. fromString checks the text before building an instance, and Jackson uses
 * it to deserialize.
 */
package de.braretix.admin.id

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.UUID

data class ClientRegistrationId private constructor(override val value: UUID) : ItemId {
  override fun toString(): String = toTypedString()
  override fun toTypedString(): String = prefix + value

  companion object : IdCompanion {
    override val type = ItemId.Type.CLIENT_REGISTRATION

    override fun random(): ClientRegistrationId = ClientRegistrationId(UUID.randomUUID())

    /**
     * Requires the inherited check to pass and the text after the prefix to parse as a UUID.
     */
    override fun isValid(string: String): Boolean =
        super.isValid(string) && string.getValueWithoutPrefix().isValidUuid()

    @JvmStatic
    @JsonCreator
    override fun fromString(string: String): ClientRegistrationId =
        if (isValid(string)) ClientRegistrationId(UUID.fromString(string.getValueWithoutPrefix()))
        else throw IdParseException(string, type)

    fun fromValue(value: UUID) = fromString(prefix + value)
    fun fromValue(value: String) = fromString(prefix + value)
  }
}
