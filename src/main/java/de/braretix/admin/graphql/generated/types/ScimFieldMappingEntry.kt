/*
 * Carries one sourceAttribute/justAttribute string pair read from a GraphQL response. Jackson
 * creates it through Builder, whose with-methods wrap each JSON value in a lambda, and build()
 * passes both lambdas to the constructor. Getters invoke the lambda on every call, so an attribute
 * absent from the JSON throws IllegalStateException only when it is read. An entry with just one
 * attribute set can still be used for that one.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

@JsonDeserialize(builder=ScimFieldMappingEntry.Builder::class)
@JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
class ScimFieldMappingEntry(
  sourceAttribute: () -> String = sourceAttributeDefault,
  justAttribute: () -> String = justAttributeDefault,
) {
  private val _sourceAttribute: () -> String = sourceAttribute

  private val _justAttribute: () -> String = justAttribute

  @JvmName("getSourceAttribute")
  fun getSourceAttribute(): String = _sourceAttribute.invoke()

  @JvmName("getJustAttribute")
  fun getJustAttribute(): String = _justAttribute.invoke()

  @JsonIgnoreProperties("__typename")
  @JsonPOJOBuilder
  class Builder {
    // Holds the throwing default until withSourceAttribute runs.
    private var sourceAttribute: () -> String = sourceAttributeDefault

    private var justAttribute: () -> String = justAttributeDefault

    @JsonProperty("sourceAttribute")
    fun withSourceAttribute(sourceAttribute: String): Builder {
      this.sourceAttribute = { sourceAttribute }
      return this
    }

    @JsonProperty("justAttribute")
    fun withJustAttribute(justAttribute: String): Builder {
      this.justAttribute = { justAttribute }
      return this
    }

    // Passing the builder's own function fields lets unset attributes carry their throwing
    // defaults into the new entry.
    fun build(): ScimFieldMappingEntry = ScimFieldMappingEntry(sourceAttribute = sourceAttribute, justAttribute = justAttribute)
  }

  companion object {
    // Defaults fail only when an unrequested field is actually read
    private val sourceAttributeDefault: () -> String =
        { throw IllegalStateException("Field `sourceAttribute` was not requested") }
    private val justAttributeDefault: () -> String =
        { throw IllegalStateException("Field `justAttribute` was not requested") }
  }
}
