package de.braretix.admin.id

/**
 * Core and external apps share the type APP; the value tells them apart.
 */
sealed interface AppId : ItemId {
  companion object {
    /**
     * Any string that is no valid core app id is parsed as external.
     */
    fun fromString(string: String): AppId =
      if (CoreAppId.isValid(string)) CoreAppId.fromString(string) else ExternalAppId.fromString(string)
  }
}
