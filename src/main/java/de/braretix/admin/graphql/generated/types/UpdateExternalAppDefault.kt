/*
 * Function that always throws, reporting that `updateExternalApp` was not requested.
 */
package de.braretix.admin.graphql.generated.types

internal object UpdateExternalAppDefault : () -> Void {
  override fun invoke(): Void = throw IllegalStateException("Field `updateExternalApp` was not requested")
}
