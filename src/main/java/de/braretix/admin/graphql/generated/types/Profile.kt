/*
 * Holds a profile read from JSON, storing each field as a function that yields it rather than as a
 * plain value. Jackson builds instances through the nested Builder: each @JsonProperty setter
 * replaces one field's function with one that returns the given value, and build() passes all
 * eight functions to the constructor. A field whose setter was never called keeps its companion
 * default, which throws IllegalStateException when read, so an absent field stays distinct from
 * one set to null.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.id.ProfileId

/**
 * Id.NONE turns off type ids, so no type property is written or expected even though Profile
 * implements Grantee.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = Profile.Builder::class)
class Profile(
  private val _id: ()->ProfileId = idDefault,
  private val _title: ()->String? = titleDefault,
  private val _firstName: ()->String = firstNameDefault,
  private val _lastName: ()->String = lastNameDefault,
  private val _additionalTitle: ()->String? = additionalTitleDefault,
  private val _imageUrl: ()->String = imageUrlDefault,
  private val _active: ()->Boolean = activeDefault,
  private val _blocked: ()->Boolean? = blockedDefault
): Grantee {
  /**
   * Every getter calls its function on each read; in a Profile built with only withFirstName,
   * reading id throws "Field `id` was not requested".
   */
  val id: ProfileId
    get() = _id()
  val title: String?
    get() = _title()
  val firstName: String
    get() = _firstName()
  val lastName: String
    get() = _lastName()
  val additionalTitle: String?
    get() = _additionalTitle()
  val imageUrl: String
    get() = _imageUrl()
  val active: Boolean
    get() = _active()
  /**
   * withBlocked(null) makes this return null, while never calling withBlocked makes it throw.
   */
  val blocked: Boolean?
    get() = _blocked()


  @JsonPOJOBuilder
  @JsonIgnoreProperties(value = ["__typename"])
  class Builder {
    private var id: ()->ProfileId = idDefault

    private var title: ()->String? = titleDefault

    private var firstName: ()->String = firstNameDefault

    private var lastName: ()->String = lastNameDefault

    private var additionalTitle: ()->String? = additionalTitleDefault

    private var imageUrl: ()->String = imageUrlDefault

    private var active: ()->Boolean = activeDefault

    private var blocked: ()->Boolean? = blockedDefault

    @JsonProperty("id")
    fun withId(id: ProfileId): Builder {
      // The lambda captures the argument, so a Profile already built keeps its old value when a
      // later setter replaces this field.
      this.id = { id }
      return this
    }

    @JsonProperty("title")
    fun withTitle(title: String?): Builder {
      this.title = { title }
      return this
    }

    @JsonProperty("firstName")
    fun withFirstName(firstName: String): Builder {
      this.firstName = { firstName }
      return this
    }

    @JsonProperty("lastName")
    fun withLastName(lastName: String): Builder {
      this.lastName = { lastName }
      return this
    }

    @JsonProperty("additionalTitle")
    fun withAdditionalTitle(additionalTitle: String?): Builder {
      this.additionalTitle = { additionalTitle }
      return this
    }

    @JsonProperty("imageUrl")
    fun withImageUrl(imageUrl: String): Builder {
      this.imageUrl = { imageUrl }
      return this
    }

    @JsonProperty("active")
    fun withActive(active: Boolean): Builder {
      this.active = { active }
      return this
    }

    @JsonProperty("blocked")
    fun withBlocked(blocked: Boolean?): Builder {
      this.blocked = { blocked }
      return this
    }

    // Nothing here checks which fields were set; a missing one fails only when its getter is read.
    fun build(): Profile {
      return Profile(
        id,
        title,
        firstName,
        lastName,
        additionalTitle,
        imageUrl,
        active,
        blocked,
        )
    }
  }

  /**
   * One throwing default per field, shared by the constructor and the Builder, each naming its
   * field in the message.
   */
  companion object {
    private val idDefault: ()->ProfileId = {
      throw IllegalStateException("Field `id` was not requested")
    }

    private val titleDefault: ()->String? = {
      throw IllegalStateException("Field `title` was not requested")
    }

    private val firstNameDefault: ()->String = {
      throw IllegalStateException("Field `firstName` was not requested")
    }

    private val lastNameDefault: ()->String = {
      throw IllegalStateException("Field `lastName` was not requested")
    }

    private val additionalTitleDefault: ()->String? = {
      throw IllegalStateException("Field `additionalTitle` was not requested")
    }

    private val imageUrlDefault: ()->String = {
      throw IllegalStateException("Field `imageUrl` was not requested")
    }

    private val activeDefault: ()->Boolean = {
      throw IllegalStateException("Field `active` was not requested")
    }

    private val blockedDefault: ()->Boolean? = {
      throw IllegalStateException("Field `blocked` was not requested")
    }
  }
}
