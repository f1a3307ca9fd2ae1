/*
 * Wraps a numeric profile id as a typed UserId whose string is the prefix plus the number.
 * fromString and both factories go through isValid.
 */
package de.braretix.admin.id

import com.fasterxml.jackson.annotation.JsonCreator

data class ProfileId private constructor(override val value: Long) : UserId {
  override fun toTypedString(): String = prefix + value

  override fun toString(): String = toTypedString()

  companion object : IdCompanion {
    override val type = ItemId.Type.PROFILE

    // Always throws UnsupportedOperationException; Long-valued ids are only parsed or built from a
    // given value.
    override fun random() = throw UnsupportedOperationException("Not supported for Ids with value of type Long")

    override fun isValid(string: String): Boolean =
        super.isValid(string) && string.getValueWithoutPrefix().isValidLong()

    @JvmStatic
    @JsonCreator
    override fun fromString(string: String): ProfileId =
        if (isValid(string)) ProfileId(string.getValueWithoutPrefix().toLong())
        else throw IdParseException(string, type)

    fun fromValue(value: Long) = fromString(prefix + value)

    // fromStringValue("42") parses the prefix plus "42" into a ProfileId with value 42.
    fun fromStringValue(value: String) = fromString(prefix + value)
  }
}
