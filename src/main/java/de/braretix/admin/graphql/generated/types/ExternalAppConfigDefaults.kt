/*
 * Holds a deserialized configuration object whose nine fields are stored as supplier functions
 * rather than plain values. Jackson builds it through the nested Builder: each with-method is
 * bound to a JSON key, and each call replaces that field's throwing default with a lambda that
 * returns the parsed value. build() then passes all nine suppliers to the constructor. Reading a
 * property runs its supplier, so a field absent from the input throws IllegalStateException when
 * read instead of yielding null. The "__typename" key is skipped during deserialization.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

import de.braretix.admin.domain.appsettings.model.ExternalAppSettings

/**
 * With JsonTypeInfo set to NONE, Jackson neither writes nor expects a type discriminator for this
 * class, and JsonDeserialize sends parsing through Builder instead of the constructor.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = ExternalAppConfigDefaults.Builder::class)
class ExternalAppConfigDefaults(
    active: () -> Boolean = activeDefault,
    clients: () -> List<ExternalAppSettings.Client> = clientsDefault,
    homeScreenAppColor: () -> Color = homeScreenAppColorDefault,
    icon: () -> AppConfigIcon = iconDefault,
    name: () -> String = nameDefault,
    openUrlIn: () -> ExternalAppSettings.OpenUrlIn = openUrlInDefault,
    placements: () -> List<AppPlacement> = placementsDefault,
    url: () -> String = urlDefault,
    urlAllowList: () -> List<String> = urlAllowListDefault
) {
  /**
   * The constructor arguments are kept as functions, and each getter below calls its function
   * again on every read, so whatever a supplier returns is not cached.
   */
  private val _active: () -> Boolean = active
  private val _clients: () -> List<ExternalAppSettings.Client> = clients
  private val _homeScreenAppColor: () -> Color = homeScreenAppColor
  private val _icon: () -> AppConfigIcon = icon
  private val _name: () -> String = name
  private val _openUrlIn: () -> ExternalAppSettings.OpenUrlIn = openUrlIn
  private val _placements: () -> List<AppPlacement> = placements
  private val _url: () -> String = url
  private val _urlAllowList: () -> List<String> = urlAllowList

  /**
   * For example, after Builder().withActive(true).build(), active returns true, while reading name
   * runs nameDefault and throws "Field `name` was not requested".
   */
  val active: Boolean
    get() = _active()

  val clients: List<ExternalAppSettings.Client>
    get() = _clients()

  val homeScreenAppColor: Color
    get() = _homeScreenAppColor()

  val icon: AppConfigIcon
    get() = _icon()

  val name: String
    get() = _name()

  val openUrlIn: ExternalAppSettings.OpenUrlIn
    get() = _openUrlIn()

  val placements: List<AppPlacement>
    get() = _placements()

  val url: String
    get() = _url()

  val urlAllowList: List<String>
    get() = _urlAllowList()

  /**
   * These throwing defaults are shared by both the constructor and Builder. They capture no state,
   * so one instance of each serves every object.
   */
  companion object {
    private val activeDefault: () -> Boolean = {
        throw IllegalStateException("Field `active` was not requested")
      }

    private val clientsDefault: () -> List<ExternalAppSettings.Client> = {
        throw IllegalStateException("Field `clients` was not requested")
      }

    private val homeScreenAppColorDefault: () -> Color = {
        throw IllegalStateException("Field `homeScreenAppColor` was not requested")
      }

    private val iconDefault: () -> AppConfigIcon = {
        throw IllegalStateException("Field `icon` was not requested")
      }

    private val nameDefault: () -> String = {
        throw IllegalStateException("Field `name` was not requested")
      }

    private val openUrlInDefault: () -> ExternalAppSettings.OpenUrlIn = {
        throw IllegalStateException("Field `openUrlIn` was not requested")
      }

    private val placementsDefault: () -> List<AppPlacement> = {
        throw IllegalStateException("Field `placements` was not requested")
      }

    private val urlDefault: () -> String = {
        throw IllegalStateException("Field `url` was not requested")
      }

    private val urlAllowListDefault: () -> List<String> = {
        throw IllegalStateException("Field `urlAllowList` was not requested")
      }
  }

  /**
   * With default JsonPOJOBuilder settings, Jackson calls the with-prefixed methods for the keys it
   * finds and then calls build().
   */
  @JsonPOJOBuilder
  @JsonIgnoreProperties("__typename")
  class Builder {
    /**
     * Every field starts at its throwing default, so a key missing from the JSON leaves that field
     * failing on read rather than empty or null.
     */
    private var active: () -> Boolean = activeDefault

    private var clients: () -> List<ExternalAppSettings.Client> = clientsDefault

    private var homeScreenAppColor: () -> Color = homeScreenAppColorDefault

    private var icon: () -> AppConfigIcon = iconDefault

    private var name: () -> String = nameDefault

    private var openUrlIn: () -> ExternalAppSettings.OpenUrlIn = openUrlInDefault

    private var placements: () -> List<AppPlacement> = placementsDefault

    private var url: () -> String = urlDefault

    private var urlAllowList: () -> List<String> = urlAllowListDefault

    /**
     * The parsed value is captured in a lambda that returns it on each call, and returning this
     * lets calls chain. If a key appears twice, the later call replaces the earlier supplier.
     */
    @JsonProperty("active")
    fun withActive(active: Boolean): Builder {
      this.active = { active }
      return this
    }

    @JsonProperty("clients")
    fun withClients(clients: List<ExternalAppSettings.Client>): Builder {
      this.clients = { clients }
      return this
    }

    @JsonProperty("homeScreenAppColor")
    fun withHomeScreenAppColor(homeScreenAppColor: Color): Builder {
      this.homeScreenAppColor = { homeScreenAppColor }
      return this
    }

    @JsonProperty("icon")
    fun withIcon(icon: AppConfigIcon): Builder {
      this.icon = { icon }
      return this
    }

    @JsonProperty("name")
    fun withName(name: String): Builder {
      this.name = { name }
      return this
    }

    @JsonProperty("openUrlIn")
    fun withOpenUrlIn(openUrlIn: ExternalAppSettings.OpenUrlIn): Builder {
      this.openUrlIn = { openUrlIn }
      return this
    }

    @JsonProperty("placements")
    fun withPlacements(placements: List<AppPlacement>): Builder {
      this.placements = { placements }
      return this
    }

    @JsonProperty("url")
    fun withUrl(url: String): Builder {
      this.url = { url }
      return this
    }

    @JsonProperty("urlAllowList")
    fun withUrlAllowList(urlAllowList: List<String>): Builder {
      this.urlAllowList = { urlAllowList }
      return this
    }

    /**
     * The builder's current suppliers are handed over as they are, so calling build twice yields
     * objects that share the same lambdas and captured values.
     */
    fun build(): ExternalAppConfigDefaults = ExternalAppConfigDefaults(
        active = active,
        clients = clients,
        homeScreenAppColor = homeScreenAppColor,
        icon = icon,
        name = name,
        openUrlIn = openUrlIn,
        placements = placements,
        url = url,
        urlAllowList = urlAllowList
    )
  }
}
