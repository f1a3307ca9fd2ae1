/*
 * Function that always throws, reporting that `updateDeeplKey` was not requested.
 */
package de.braretix.admin.graphql.generated.types

internal object UpdateDeeplKeyDefault : () -> Void {
  override fun invoke(): Void = throw IllegalStateException("Field `updateDeeplKey` was not requested")
}
