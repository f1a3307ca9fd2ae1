package de.braretix.admin.id

import com.fasterxml.jackson.annotation.JsonValue

/**
 * Id of an item that other services know under its typed string "TYPE,value", e.g.
 * "TENANT,0f8fad5b-d9cb-469f-a165-70867728950e". Jackson writes every id as that string, and the
 * companions' fromString reads it back.
 */
interface ItemId {
  val value: Any

  @JsonValue
  fun toTypedString(): String

  /**
   * The enum names are the prefixes of the typed strings; renaming one changes the typed string of
   * every id of that type.
   */
  enum class Type {
    APP,
    CLIENT_REGISTRATION,
    DOCUMENT,
    PROFILE,
    TENANT,
    USER_GROUP,
  }
}
