/*
 * Function that always throws, reporting that `updateTenantPermissions` was not requested.
 */
package de.braretix.admin.graphql.generated.types

internal object UpdateTenantPermissionsDefault : () -> Void {
  override fun invoke(): Void = throw IllegalStateException("Field `updateTenantPermissions` was not requested")
}
