/*
 * Represents an app id whose value, after the prefix, is "EXTERNAL_" followed by a UUID. random
 * and fromUuid build that value, and fromString checks it.
 */
package de.braretix.admin.id

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.UUID

data class ExternalAppId private constructor(override val value: String) : AppId {
  override fun toString(): String = toTypedString()
  override fun toTypedString(): String = prefix + value

  companion object : IdCompanion {
    override val type: ItemId.Type = ItemId.Type.APP
    private const val PREFIX_EXTERNAL = "EXTERNAL_"

    override fun random(): ExternalAppId = ExternalAppId(PREFIX_EXTERNAL + UUID.randomUUID())

    override fun isValid(string: String): Boolean {
      val value = string.getValueWithoutPrefix()
      // If the value lacks "EXTERNAL_", substringAfter returns it whole, so a bare UUID also
      // passes this check.
      val uuidString = value.substringAfter(PREFIX_EXTERNAL)
      return super.isValid(string) && uuidString.isValidUuid()
    }

    @JvmStatic
    @JsonCreator
    override fun fromString(string: String): ExternalAppId =
        if (isValid(string)) ExternalAppId(string.getValueWithoutPrefix())
        else throw IdParseException(string, type)

    fun fromUuid(uuid: UUID): ExternalAppId = fromString(prefix + PREFIX_EXTERNAL + uuid)
  }
}
