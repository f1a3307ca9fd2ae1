/*
 * Holds one app permission read from a GraphQL response, with each field kept as a supplier
 * function instead of a plain value. Jackson fills it through the nested Builder: each with-method
 * swaps a throwing default for a supplier of the parsed value, and build() hands all six suppliers
 * to the constructor. A field missing from the response still parses without error, but reading
 * its property later throws IllegalStateException.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.id.TenantId

/**
 * Type id NONE means no type id is read or written for this class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = AppPermission.Builder::class)
class AppPermission(
  private val _id: () -> String = idDefault,
  private val _tenantId: () -> TenantId = tenantIdDefault,
  private val _app: () -> CoreApp = appDefault,
  private val _granteeId: () -> String = granteeIdDefault,
  private val _grantee: () -> Grantee = granteeDefault,
  private val _role: () -> AppRole = roleDefault,
) {
  /**
   * Every getter calls its supplier on each read, so a failure shows up at access time rather than
   * at parse time.
   */
  val id: String
    get() = _id()

  val tenantId: TenantId
    get() = _tenantId()

  val app: CoreApp
    get() = _app()

  val granteeId: String
    get() = _granteeId()

  val grantee: Grantee
    get() = _grantee()

  val role: AppRole
    get() = _role()

  companion object {
    // Shared by constructor and Builder as the value for any field the response did not contain.
    private val idDefault: () -> String = { throw IllegalStateException("Field `id` was not requested") }

    private val tenantIdDefault: () -> TenantId = { throw IllegalStateException("Field `tenantId` was not requested") }

    private val appDefault: () -> CoreApp = { throw IllegalStateException("Field `app` was not requested") }

    private val granteeIdDefault: () -> String = { throw IllegalStateException("Field `granteeId` was not requested") }

    private val granteeDefault: () -> Grantee = { throw IllegalStateException("Field `grantee` was not requested") }

    private val roleDefault: () -> AppRole = { throw IllegalStateException("Field `role` was not requested") }
  }

  /**
   * Ignoring __typename lets responses that carry it deserialize without an unknown-property
   * error.
   */
  @JsonPOJOBuilder
  @JsonIgnoreProperties("__typename")
  class Builder {
    private var id: () -> String = idDefault

    private var tenantId: () -> TenantId = tenantIdDefault

    private var app: () -> CoreApp = appDefault

    private var granteeId: () -> String = granteeIdDefault

    private var grantee: () -> Grantee = granteeDefault

    private var role: () -> AppRole = roleDefault

    @JsonProperty("id")
    fun withId(id: String): Builder {
      // Wraps the value in a lambda so it matches the supplier type the constructor expects.
      this.id = { id }
      return this
    }

    @JsonProperty("tenantId")
    fun withTenantId(tenantId: TenantId): Builder {
      this.tenantId = { tenantId }
      return this
    }

    @JsonProperty("app")
    fun withApp(app: CoreApp): Builder {
      this.app = { app }
      return this
    }

    @JsonProperty("granteeId")
    fun withGranteeId(granteeId: String): Builder {
      this.granteeId = { granteeId }
      return this
    }

    @JsonProperty("grantee")
    fun withGrantee(grantee: Grantee): Builder {
      this.grantee = { grantee }
      return this
    }

    @JsonProperty("role")
    fun withRole(role: AppRole): Builder {
      this.role = { role }
      return this
    }

    /**
     * Fields with no with-call keep their throwing defaults.
     */
    fun build(): AppPermission = AppPermission(
      _id = id,
      _tenantId = tenantId,
      _app = app,
      _granteeId = granteeId,
      _grantee = grantee,
      _role = role,
    )
  }
}
