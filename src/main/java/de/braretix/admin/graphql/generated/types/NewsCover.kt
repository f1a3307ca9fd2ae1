/*
 * Holds a news cover's tenant id, open-on-start flag, cycle delay and sections as parsed by
 * Jackson from JSON. Jackson calls a Builder setter for each key present, ignoring "__typename",
 * then build passes the stored functions to the constructor. Each property getter invokes its
 * function on every read. Any field the JSON lacked still holds a companion default that throws
 * IllegalStateException naming that field.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.id.TenantId

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = NewsCover.Builder::class)
public class NewsCover(
  private val _id: () -> TenantId = idDefault,
  private val _openOnStart: () -> Boolean = openOnStartDefault,
  private val _cycleDelay: () -> Int = cycleDelayDefault,
  private val _sections: () -> List<NewsCoverSection> = sectionsDefault,
) {
  /**
   * The id is deserialized as TenantId; if "id" was absent, this read throws rather than returning
   * a placeholder.
   */
  public val id: TenantId
    get() = _id()

  public val openOnStart: Boolean
    get() = _openOnStart()

  public val cycleDelay: Int
    get() = _cycleDelay()

  public val sections: List<NewsCoverSection>
    get() = _sections()

  @JsonPOJOBuilder
  @JsonIgnoreProperties("__typename")
  public class Builder {
    private var id: () -> TenantId = idDefault

    private var openOnStart: () -> Boolean = openOnStartDefault

    private var cycleDelay: () -> Int = cycleDelayDefault

    // Left unset, this default makes sections throw on read instead of giving an empty list; an
    // empty JSON array still yields an empty list.
    private var sections: () -> List<NewsCoverSection> = sectionsDefault

    @JsonProperty("id")
    public fun withId(id: TenantId): NewsCover.Builder = apply {
      this.id = { id }
    }

    @JsonProperty("openOnStart")
    public fun withOpenOnStart(openOnStart: Boolean): NewsCover.Builder = apply {
      this.openOnStart = { openOnStart }
    }

    @JsonProperty("cycleDelay")
    public fun withCycleDelay(cycleDelay: Int): NewsCover.Builder = apply {
      this.cycleDelay = { cycleDelay }
    }

    @JsonProperty("sections")
    public fun withSections(sections: List<NewsCoverSection>): NewsCover.Builder = apply {
      this.sections = { sections }
    }

    // build can run with no setters called; the resulting object is still created, and only its
    // getters throw.
    public fun build(): NewsCover = NewsCover(
      _id = id,
      _openOnStart = openOnStart,
      _cycleDelay = cycleDelay,
      _sections = sections,
    )
  }

  public companion object {
    private val idDefault: () -> TenantId = {
        throw IllegalStateException("Field `id` was not requested")
      }

    private val openOnStartDefault: () -> Boolean = {
        throw IllegalStateException("Field `openOnStart` was not requested")
      }

    private val cycleDelayDefault: () -> Int = {
        throw IllegalStateException("Field `cycleDelay` was not requested")
      }

    private val sectionsDefault: () -> List<NewsCoverSection> = {
        throw IllegalStateException("Field `sections` was not requested")
      }
  }
}
