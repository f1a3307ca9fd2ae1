/*
 * Function that always throws, reporting that `upsertTracking` was not requested.
 */
package de.braretix.admin.graphql.generated.types

internal object UpsertTrackingDefault : () -> Void {
  override fun invoke(): Void = throw IllegalStateException("Field `upsertTracking` was not requested")
}
