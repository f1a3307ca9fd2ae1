/*
 * Function that always throws, reporting that `updateWikiSettings` was not requested.
 */
package de.braretix.admin.graphql.generated.types

internal object UpdateWikiSettingsDefault : () -> Void {
  override fun invoke(): Void = throw IllegalStateException("Field `updateWikiSettings` was not requested")
}
