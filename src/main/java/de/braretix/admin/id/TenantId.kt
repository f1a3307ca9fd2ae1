/*
 * Wraps a UUID as a typed tenant id. CoreAppId reuses its isValid and fromStringValue for the
 * tenant half of its value.
 */
package de.braretix.admin.id

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.UUID

data class TenantId private constructor(override val value: UUID) : ItemId {
  override fun toTypedString(): String = prefix + value

  override fun toString(): String = toTypedString()

  companion object : IdCompanion {
    override val type: ItemId.Type = ItemId.Type.TENANT

    override fun random(): TenantId = TenantId(UUID.randomUUID())

    // Passes only when the inherited check accepts the string and the remainder after the prefix
    // parses as a UUID.
    override fun isValid(string: String): Boolean =
        super.isValid(string) && string.getValueWithoutPrefix().isValidUuid()

    @JvmStatic
    @JsonCreator
    override fun fromString(string: String): TenantId =
        if (isValid(string)) TenantId(UUID.fromString(string.getValueWithoutPrefix()))
        else throw IdParseException(string, type)

    fun fromValue(value: UUID) = fromString(prefix + value)

    fun fromStringValue(value: String) = fromString(prefix + value)
  }
}
