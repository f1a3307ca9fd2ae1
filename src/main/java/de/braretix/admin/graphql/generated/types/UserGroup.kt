/*
 * Represents a user group read from a GraphQL response as a Grantee, storing each field as a
 * lambda instead of a plain value. Jackson creates instances through the nested Builder: its
 * with-methods wrap each received value in a lambda, and build() passes those lambdas to the
 * constructor. A field missing from the response keeps its companion default, so reading that
 * property throws an IllegalStateException that names the field.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

import de.braretix.admin.id.UserGroupId

/**
 * Turns off polymorphic type ids, so no type property is written or expected for this Grantee.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NONE,
)
/**
 * Sends deserialization through Builder rather than the constructor, which takes lambdas and not
 * JSON values.
 */
@JsonDeserialize(
    builder = UserGroup.Builder::class,
)
/**
 * Every getter invokes its lambda on each read. An instance built with no arguments therefore
 * throws from every getter.
 */
public class UserGroup(
    private val _id: () -> UserGroupId = idDefault,
    private val _name: () -> kotlin.String = nameDefault,
    private val _isAllTenantUsersGroup: () -> kotlin.Boolean = isAllTenantUsersGroupDefault,
) : Grantee {
  /**
   * The ID of this grantee
   */
  @get:JvmName("getId")
  public val id: UserGroupId
    get() = _id.invoke()

  @get:JvmName("getName")
  public val name: kotlin.String
    get() = _name.invoke()

  /**
   * JvmName forces the Java getter to getIsAllTenantUsersGroup; without it, Kotlin would expose
   * this property starting with "is" as isAllTenantUsersGroup().
   */
  @get:JvmName("getIsAllTenantUsersGroup")
  public val isAllTenantUsersGroup: kotlin.Boolean
    get() = _isAllTenantUsersGroup.invoke()

  public companion object {
    // These defaults are shared by the constructor and Builder, and they throw only when the
    // property is read, not when the object is built.
    private val idDefault: () -> UserGroupId = { error("Field `id` was not requested") }

    private val nameDefault: () -> kotlin.String = { error("Field `name` was not requested") }

    private val isAllTenantUsersGroupDefault: () -> kotlin.Boolean = { error("Field `isAllTenantUsersGroup` was not requested") }
  }

  /**
   * Skips the __typename field that responses may include, since no with-method matches it.
   */
  @JsonIgnoreProperties(
      "__typename",
  )
  /**
   * Jackson matches each with-prefixed method to a JSON property and calls build() after all of
   * them.
   */
  @JsonPOJOBuilder
  public class Builder {
    private var id: () -> UserGroupId = idDefault

    private var name: () -> kotlin.String = nameDefault

    private var isAllTenantUsersGroup: () -> kotlin.Boolean = isAllTenantUsersGroupDefault

    @JsonProperty("id")
    public fun withId(id: UserGroupId): Builder {
      this.id = id.let { { it } }
      return this
    }

    @JsonProperty("name")
    public fun withName(name: kotlin.String): Builder {
      // Wraps the value in a closure that replaces the throwing default; for example, "Admins"
      // becomes a lambda returning "Admins".
      this.name = name.let { { it } }
      return this
    }

    @JsonProperty("isAllTenantUsersGroup")
    public fun withIsAllTenantUsersGroup(isAllTenantUsersGroup: kotlin.Boolean): Builder {
      this.isAllTenantUsersGroup = isAllTenantUsersGroup.let { { it } }
      return this
    }

    /**
     * Fields that were never set keep their throwing defaults, so a partial response still builds
     * and the failure is deferred to the getter.
     */
    public fun build(): UserGroup = UserGroup(
        _id = id,
        _name = name,
        _isAllTenantUsersGroup = isAllTenantUsersGroup,
    )
  }
}
