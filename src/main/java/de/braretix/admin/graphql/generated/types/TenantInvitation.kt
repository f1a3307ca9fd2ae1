/*
 * Wraps a nullable tenant invitation code that Jackson deserializes through Builder, which stores
 * the given value in a lambda that build() passes to the constructor. The getter keeps two cases
 * apart: a code sent as JSON null returns null, while a code absent from the JSON throws
 * IllegalStateException.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

@JsonDeserialize(builder=TenantInvitation.Builder::class)
@JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
class TenantInvitation(
  tenantInvitationCode: () -> String? = tenantInvitationCodeDefault,
) {
  private val _tenantInvitationCode: () -> String? = tenantInvitationCode

  @JvmName("getTenantInvitationCode")
  fun getTenantInvitationCode(): String? = _tenantInvitationCode.invoke()

  @JsonIgnoreProperties("__typename")
  @JsonPOJOBuilder
  class Builder {
    private var tenantInvitationCode: () -> String? = tenantInvitationCodeDefault

    @JsonProperty("tenantInvitationCode")
    fun withTenantInvitationCode(tenantInvitationCode: String?): Builder {
      this.tenantInvitationCode = { tenantInvitationCode }
      return this
    }

    fun build(): TenantInvitation = TenantInvitation(tenantInvitationCode = tenantInvitationCode)
  }

  companion object {
    // Default fails only when the unrequested field is actually read
    private val tenantInvitationCodeDefault: () -> String? =
        { throw IllegalStateException("Field `tenantInvitationCode` was not requested") }
  }
}
