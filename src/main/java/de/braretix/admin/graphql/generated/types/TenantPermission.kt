/*
 * Models a tenant permission read from JSON, storing every field as a no-argument function that
 * its getter calls on each read. Jackson builds instances through the nested Builder. Each JSON
 * property that is present calls its with method, which wraps the value in a constant function,
 * and build passes all six functions to the constructor. A field absent from the JSON keeps its
 * companion default, which throws IllegalStateException only when that getter is read, so a
 * partial response still deserializes.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.id.TenantId

/**
 * No type id is read or written, and Jackson deserializes through Builder rather than through the
 * constructor.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = TenantPermission.Builder::class)
class TenantPermission(
    id: () -> String = idDefault,
    tenantId: () -> TenantId = tenantIdDefault,
    tenant: () -> Tenant = tenantDefault,
    granteeId: () -> String = granteeIdDefault,
    grantee: () -> Grantee = granteeDefault,
    role: () -> TenantRole = roleDefault
) {
    /**
     * The function is called on every read of id, so the value is not cached here.
     */
    private val _id: () -> String = id

    private val _tenantId: () -> TenantId = tenantId

    private val _tenant: () -> Tenant = tenant

    private val _granteeId: () -> String = granteeId

    private val _grantee: () -> Grantee = grantee

    private val _role: () -> TenantRole = role

    /**
     * JvmName fixes the JVM getter name as getId for Java callers.
     */
    @get:JvmName("getId")
    val id: String
        get() = _id()

    @get:JvmName("getTenantId")
    val tenantId: TenantId
        get() = _tenantId()

    @get:JvmName("getTenant")
    val tenant: Tenant
        get() = _tenant()

    @get:JvmName("getGranteeId")
    val granteeId: String
        get() = _granteeId()

    @get:JvmName("getGrantee")
    val grantee: Grantee
        get() = _grantee()

    @get:JvmName("getRole")
    val role: TenantRole
        get() = _role()

    companion object {
        // The constructor and Builder share this default, so reading id when it was never set
        // fails here instead of yielding null.
        private val idDefault: () -> String = {
            throw IllegalStateException("Field `id` was not requested")
        }

        private val tenantIdDefault: () -> TenantId = {
            throw IllegalStateException("Field `tenantId` was not requested")
        }

        private val tenantDefault: () -> Tenant = {
            throw IllegalStateException("Field `tenant` was not requested")
        }

        private val granteeIdDefault: () -> String = {
            throw IllegalStateException("Field `granteeId` was not requested")
        }

        private val granteeDefault: () -> Grantee = {
            throw IllegalStateException("Field `grantee` was not requested")
        }

        private val roleDefault: () -> TenantRole = {
            throw IllegalStateException("Field `role` was not requested")
        }
    }

    /**
     * JsonPOJOBuilder uses its default with prefix, which matches the withX methods, and a
     * __typename property in the input is ignored rather than mapped.
     */
    @JsonPOJOBuilder
    @JsonIgnoreProperties(value = ["__typename"])
    class Builder {
        private var id: () -> String = idDefault

        private var tenantId: () -> TenantId = tenantIdDefault

        private var tenant: () -> Tenant = tenantDefault

        private var granteeId: () -> String = granteeIdDefault

        private var grantee: () -> Grantee = granteeDefault

        private var role: () -> TenantRole = roleDefault

        @JsonProperty("id")
        fun withId(id: String): Builder {
            // Wrapping the value in a constant function fits the supplier type the constructor
            // takes, and a later call replaces it.
            this.id = { id }
            return this
        }

        @JsonProperty("tenantId")
        fun withTenantId(tenantId: TenantId): Builder {
            this.tenantId = { tenantId }
            return this
        }

        @JsonProperty("tenant")
        fun withTenant(tenant: Tenant): Builder {
            this.tenant = { tenant }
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
        fun withRole(role: TenantRole): Builder {
            this.role = { role }
            return this
        }

        /**
         * Unset fields keep their throwing defaults, so build itself never fails. For example,
         * JSON with only id yields an object whose role getter throws.
         */
        fun build(): TenantPermission {
            return TenantPermission(id, tenantId, tenant, granteeId, grantee, role)
        }
    }
}
