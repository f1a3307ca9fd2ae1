/*
 * Wraps a UUID as a typed document id, printed as prefix plus UUID. Construction goes through
 * fromString, which throws IdParseException on text that fails isValid.
 */
package de.braretix.admin.id

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.UUID

data class DocumentId private constructor(override val value: UUID) : ItemId {
  override fun toTypedString(): String = prefix + value

  override fun toString(): String = toTypedString()

  companion object : IdCompanion {
    override val type = ItemId.Type.DOCUMENT

    override fun random(): DocumentId = DocumentId(UUID.randomUUID())

    override fun isValid(string: String): Boolean =
        super.isValid(string) && string.getValueWithoutPrefix().isValidUuid()

    @JvmStatic
    @JsonCreator
    override fun fromString(string: String): DocumentId =
        if (isValid(string)) DocumentId(UUID.fromString(string.getValueWithoutPrefix()))
        else throw IdParseException(string, type)

    fun fromValue(value: UUID) = fromString(prefix + value)

    // Takes the bare UUID text without the prefix; the prefix is added here before the text is
    // checked.
    fun fromStringValue(value: String) = fromString(prefix + value)
  }
}
