/*
 * Holds the config, tenant and tenants values of a GraphQL query result, each kept as a function
 * that is invoked on every read. Jackson builds instances through Builder. Each JSON property that
 * is present calls its with-method, which wraps the value in a lambda, and build() hands those
 * lambdas to the constructor. A property missing from the JSON keeps its companion default, so its
 * getter throws instead of returning null, and a __typename property is ignored.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.application.web.model.WebAppConfig

/**
 * JsonTypeInfo.Id.NONE turns off type-id handling, so no type property is expected alongside the
 * fields.
 */
@JsonDeserialize(builder=Query.Builder::class)
@JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
class Query(
  config: () -> WebAppConfig = configDefault,
  tenant: () -> Tenant = tenantDefault,
  tenants: () -> List<Tenant> = tenantsDefault,
) {
  private val _config: () -> WebAppConfig = config

  private val _tenant: () -> Tenant = tenant

  private val _tenants: () -> List<Tenant> = tenants

  @JvmName("getConfig")
  fun getConfig(): WebAppConfig = _config.invoke()

  @JvmName("getTenant")
  fun getTenant(): Tenant = _tenant.invoke()

  @JvmName("getTenants")
  fun getTenants(): List<Tenant> = _tenants.invoke()

  @JsonIgnoreProperties("__typename")
  @JsonPOJOBuilder
  class Builder {
    private var config: () -> WebAppConfig = configDefault

    private var tenant: () -> Tenant = tenantDefault

    private var tenants: () -> List<Tenant> = tenantsDefault

    @JsonProperty("config")
    fun withConfig(config: WebAppConfig): Builder {
      // The lambda captures this call's argument, and calling withConfig again replaces it, so the
      // last value wins.
      this.config = { config }
      return this
    }

    @JsonProperty("tenant")
    fun withTenant(tenant: Tenant): Builder {
      this.tenant = { tenant }
      return this
    }

    @JsonProperty("tenants")
    fun withTenants(tenants: List<Tenant>): Builder {
      this.tenants = { tenants }
      return this
    }

    fun build(): Query = Query(config = config, tenant = tenant, tenants = tenants)
  }

  companion object {
    // Defaults fail only when an unrequested field is actually read
    private val configDefault: () -> WebAppConfig =
        { throw IllegalStateException("Field `config` was not requested") }
    private val tenantDefault: () -> Tenant =
        { throw IllegalStateException("Field `tenant` was not requested") }
    private val tenantsDefault: () -> List<Tenant> =
        { throw IllegalStateException("Field `tenants` was not requested") }
  }
}
