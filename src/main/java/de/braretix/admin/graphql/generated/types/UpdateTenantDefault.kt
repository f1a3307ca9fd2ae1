/*
 * Function that always throws, reporting that `updateTenant` was not requested.
 */
package de.braretix.admin.graphql.generated.types

internal object UpdateTenantDefault : () -> Void {
  override fun invoke(): Void = throw IllegalStateException("Field `updateTenant` was not requested")
}
