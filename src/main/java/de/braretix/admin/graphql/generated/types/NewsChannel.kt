/*
 * Holds a news channel's id and title as parsed by Jackson from JSON, with each value stored as a
 * function that runs on every read. Jackson fills Builder through its annotated setters, ignoring
 * "__typename", then calls build. Any field left unset keeps a companion default that throws
 * IllegalStateException when read, so an absent field fails on access, not during parsing.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = NewsChannel.Builder::class)
public class NewsChannel(
  private val _id: () -> String = idDefault,
  private val _title: () -> String = titleDefault,
) {
  public val id: String
    get() = _id()

  public val title: String
    get() = _title()

  @JsonPOJOBuilder
  @JsonIgnoreProperties("__typename")
  public class Builder {
    private var id: () -> String = idDefault

    private var title: () -> String = titleDefault

    @JsonProperty("id")
    public fun withId(id: String): NewsChannel.Builder = apply {
      // Wrapping the value in a lambda lets it replace the throwing default, which has the same
      // function type.
      this.id = { id }
    }

    @JsonProperty("title")
    public fun withTitle(title: String): NewsChannel.Builder = apply {
      this.title = { title }
    }

    public fun build(): NewsChannel = NewsChannel(
      _id = id,
      _title = title,
    )
  }

  public companion object {
    private val idDefault: () -> String = {
        throw IllegalStateException("Field `id` was not requested")
      }

    private val titleDefault: () -> String = {
        throw IllegalStateException("Field `title` was not requested")
      }
  }
}
