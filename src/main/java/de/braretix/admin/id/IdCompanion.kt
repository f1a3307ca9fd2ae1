package de.braretix.admin.id

/**
 * Implemented by the companion of every id: the typed string of an id is its [prefix] ("TYPE,")
 * followed by its value.
 */
interface IdCompanion {
  val type: ItemId.Type

  /**
   * E.g. type TENANT gives the prefix "TENANT,".
   */
  val prefix: String
    get() = "$type,"

  fun random(): ItemId

  /**
   * Checks the prefix only; the ids add the check of their value.
   */
  fun isValid(string: String): Boolean = string.startsWith(prefix)

  fun fromString(string: String): ItemId

  // Declared on CharSequence so that its JVM signature differs from the function form below.
  fun CharSequence.getValueWithoutPrefix(): String = removePrefix(prefix).toString()

  /**
   * Both forms return the string unchanged when it does not start with the prefix.
   */
  fun getValueWithoutPrefix(string: String): String = string.getValueWithoutPrefix()
}
