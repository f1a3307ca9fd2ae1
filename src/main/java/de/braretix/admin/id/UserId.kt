package de.braretix.admin.id

/**
 * A grantee of permissions and placements: a profile or a user group.
 */
sealed interface UserId : ItemId {
  companion object {
    /**
     * Any string that is no valid profile id is parsed as a user group id.
     */
    fun fromString(string: String): UserId =
      if (ProfileId.isValid(string)) ProfileId.fromString(string) else UserGroupId.fromString(string)
  }
}
