/*
 * Function that always throws, reporting that `updateIdentityProviderConfig` was not requested.
 */
package de.braretix.admin.graphql.generated.types

internal object UpdateIdentityProviderConfigDefault : () -> Void {
  override fun invoke(): Void = throw IllegalStateException("Field `updateIdentityProviderConfig` was not requested")
}
