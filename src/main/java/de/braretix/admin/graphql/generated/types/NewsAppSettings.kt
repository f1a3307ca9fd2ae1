/*
 * Holds news app settings whose fields are read lazily: each property calls a stored function, and
 * until a value is set that function throws IllegalStateException naming the field. Jackson builds
 * instances through Builder. Each with-method swaps a field's throwing default for a function that
 * returns the given value, and build passes all three functions to the constructor. A "__typename"
 * key in the input is ignored. So only fields present in the deserialized data can be read, and
 * reading any other field fails at the moment of access.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

import de.braretix.admin.id.TenantId

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = NewsAppSettings.Builder::class)
public class NewsAppSettings(
  private val _id: () -> TenantId = idDefault,
  private val _allMayReadSubscriptionProfiles: () -> Boolean = allMayReadSubscriptionProfilesDefault,
  private val _allowAdditionalInfoInMailNotification: () -> Boolean = allowAdditionalInfoInMailNotificationDefault
) {
  /**
   * Pins the JVM getter name to getId, so Java callers see a plain getter.
   */
  @get:JvmName("getId")
  public val id: TenantId
    get() = _id()

  @get:JvmName("getAllMayReadSubscriptionProfiles")
  public val allMayReadSubscriptionProfiles: Boolean
    get() = _allMayReadSubscriptionProfiles()

  @get:JvmName("getAllowAdditionalInfoInMailNotification")
  public val allowAdditionalInfoInMailNotification: Boolean
    get() = _allowAdditionalInfoInMailNotification()

  @JsonPOJOBuilder
  @JsonIgnoreProperties(value = ["__typename"])
  public class Builder {
    private var id: () -> TenantId = idDefault

    private var allMayReadSubscriptionProfiles: () -> Boolean = allMayReadSubscriptionProfilesDefault

    private var allowAdditionalInfoInMailNotification: () -> Boolean =
        allowAdditionalInfoInMailNotificationDefault

    @JsonProperty("id")
    public fun withId(id: TenantId): Builder {
      // Captures the value in a lambda, so reading id later returns it instead of throwing.
      this.id = { id }
      return this
    }

    @JsonProperty("allMayReadSubscriptionProfiles")
    public fun withAllMayReadSubscriptionProfiles(allMayReadSubscriptionProfiles: Boolean):
        Builder {
      this.allMayReadSubscriptionProfiles = { allMayReadSubscriptionProfiles }
      return this
    }

    @JsonProperty("allowAdditionalInfoInMailNotification")
    public fun withAllowAdditionalInfoInMailNotification(allowAdditionalInfoInMailNotification: Boolean):
        Builder {
      this.allowAdditionalInfoInMailNotification = { allowAdditionalInfoInMailNotification }
      return this
    }

    // Unset fields keep their throwing defaults. For example, building from
    // {"allMayReadSubscriptionProfiles":true} works, but reading id afterwards throws "Field `id`
    // was not requested".
    public fun build(): NewsAppSettings = NewsAppSettings(
        id,
        allMayReadSubscriptionProfiles,
        allowAdditionalInfoInMailNotification
    )
  }

  public companion object {
    /**
     * Throws only when called, not when assigned, so a partly filled object can still be
     * constructed.
     */
    private val idDefault: () -> TenantId = { throw IllegalStateException("Field `id` was not requested") }

    private val allMayReadSubscriptionProfilesDefault: () -> Boolean = { throw
        IllegalStateException("Field `allMayReadSubscriptionProfiles` was not requested") }

    private val allowAdditionalInfoInMailNotificationDefault: () -> Boolean = { throw
        IllegalStateException("Field `allowAdditionalInfoInMailNotification` was not requested") }
  }
}
