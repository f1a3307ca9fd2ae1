/*
 * Holds one app-configuration object for an external app. Each of its twelve fields is stored as a
 * zero-argument function, so a field that was never supplied only fails, with
 * IllegalStateException, when its getter is read, not when the object is built. Jackson fills the
 * object through the nested Builder: each annotated with-method replaces a throwing default with a
 * lambda that returns the given value, and build() hands all twelve suppliers to the constructor.
 * The companion object holds the throwing defaults that both the constructor and the Builder start
 * from.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.id.ExternalAppId

/**
 * With Id.NONE, no type-id property is written or expected in the JSON, even though the class
 * implements AppConfig.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NONE,
)
/**
 * Jackson creates instances through Builder instead of the constructor. Any JSON property that is
 * absent leaves its Builder field at the throwing default.
 */
@JsonDeserialize(
    builder = ExternalAppConfig.Builder::class,
)
/**
 * Parameters are suppliers, not values, and each defaults to the matching companion lambda that
 * throws. Example: for ExternalAppConfig(name = { "Chat" }), reading .name returns "Chat", while
 * reading .url on the same instance throws IllegalStateException("Field `url` was not requested").
 */
public class ExternalAppConfig(
    id: () -> ExternalAppId = idDefault,
    active: () -> Boolean = activeDefault,
    icon: () -> AppConfigIcon = iconDefault,
    appType: () -> AppConfigType = appTypeDefault,
    homeScreenAppColor: () -> Color = homeScreenAppColorDefault,
    name: () -> String = nameDefault,
    position: () -> Int = positionDefault,
    placements: () -> List<AppPlacement> = placementsDefault,
    clients: () -> List<ExternalAppSettings.Client> = clientsDefault,
    openUrlIn: () -> ExternalAppSettings.OpenUrlIn = openUrlInDefault,
    url: () -> String = urlDefault,
    isMeetApp: () -> Boolean = isMeetAppDefault,
) : AppConfig {

    /**
     * The public getters call these backing suppliers on every read. A supplier passed straight to
     * the constructor is therefore run again on each access; its result is not cached.
     */
    private val _id: () -> ExternalAppId = id

    private val _active: () -> Boolean = active

    private val _icon: () -> AppConfigIcon = icon

    private val _appType: () -> AppConfigType = appType

    private val _homeScreenAppColor: () -> Color = homeScreenAppColor

    private val _name: () -> String = name

    private val _position: () -> Int = position

    private val _placements: () -> List<AppPlacement> = placements

    private val _clients: () -> List<ExternalAppSettings.Client> = clients

    private val _openUrlIn: () -> ExternalAppSettings.OpenUrlIn = openUrlIn

    private val _url: () -> String = url

    private val _isMeetApp: () -> Boolean = isMeetApp

    /**
     * Uniquely identifies this app.
     */
    public val id: ExternalAppId
        get() = _id()

    /**
     * Should this app be available to users?
     */
    public val active: Boolean
        get() = _active()

    /**
     * The icon to display in the menu and home screen
     */
    public val icon: AppConfigIcon
        get() = _icon()

    /**
     * Whether this this external or local app.
     */
    public val appType: AppConfigType
        get() = _appType()

    /**
     * The background of the homescreen app.
     */
    public val homeScreenAppColor: Color
        get() = _homeScreenAppColor()

    /**
     * The name to display in the menu and home screen
     */
    public val name: String
        get() = _name()

    /**
     * The position of the app in the list of apps.
     */
    public val position: Int
        get() = _position()

    /**
     * For which placements (e.g. sidebar, home screen, etc.) should this app be visible, where?
     */
    public val placements: List<AppPlacement>
        get() = _placements()

    /**
     * For which clients is the app visible, where (e.g. desktop, mobile)?
     */
    public val clients: List<ExternalAppSettings.Client>
        get() = _clients()

    /**
     * Desired behaviour how to open links to this app by clicking on it (unless this app forces custom behaviour based on the clicked URL).
     */
    public val openUrlIn: ExternalAppSettings.OpenUrlIn
        get() = _openUrlIn()

    /**
     * The link to navigate to when clicking on this app.
     */
    public val url: String
        get() = _url()

    /**
     * Reads _isMeetApp like the other properties, so it throws if isMeetApp was never set.
     */
    public val isMeetApp: Boolean
        get() = _isMeetApp()

    /**
     * These defaults are private, but the nested Builder can still use them, because Kotlin lets
     * nested classes see private companion members.
     */
    public companion object {
        // The throw sits inside the lambda body rather than at definition time. The failure is
        // therefore put off until the field is read, which lets an object with only some fields
        // set be built and used.
        private val idDefault: () -> ExternalAppId = {
            throw IllegalStateException("Field `id` was not requested")
        }

        private val activeDefault: () -> Boolean = {
            throw IllegalStateException("Field `active` was not requested")
        }

        private val iconDefault: () -> AppConfigIcon = {
            throw IllegalStateException("Field `icon` was not requested")
        }

        private val appTypeDefault: () -> AppConfigType = {
            throw IllegalStateException("Field `appType` was not requested")
        }

        private val homeScreenAppColorDefault: () -> Color = {
            throw IllegalStateException("Field `homeScreenAppColor` was not requested")
        }

        private val nameDefault: () -> String = {
            throw IllegalStateException("Field `name` was not requested")
        }

        private val positionDefault: () -> Int = {
            throw IllegalStateException("Field `position` was not requested")
        }

        private val placementsDefault: () -> List<AppPlacement> = {
            throw IllegalStateException("Field `placements` was not requested")
        }

        private val clientsDefault: () -> List<ExternalAppSettings.Client> = {
            throw IllegalStateException("Field `clients` was not requested")
        }

        private val openUrlInDefault: () -> ExternalAppSettings.OpenUrlIn = {
            throw IllegalStateException("Field `openUrlIn` was not requested")
        }

        private val urlDefault: () -> String = {
            throw IllegalStateException("Field `url` was not requested")
        }

        private val isMeetAppDefault: () -> Boolean = {
            throw IllegalStateException("Field `isMeetApp` was not requested")
        }
    }

    /**
     * JsonPOJOBuilder's defaults are the "with" prefix and a build method named build. Jackson
     * calls the with-method whose JsonProperty name matches each JSON key, then calls build().
     * Listing __typename as ignored keeps that key, which has no with-method here, from making
     * deserialization fail.
     */
    @JsonPOJOBuilder
    @JsonIgnoreProperties(
        value = [
            "__typename",
        ],
    )
    public class Builder() {
        /**
         * Every Builder field starts at the same throwing default, so build() on a fresh Builder
         * gives an instance where every getter throws.
         */
        private var id: () -> ExternalAppId = idDefault

        private var active: () -> Boolean = activeDefault

        private var icon: () -> AppConfigIcon = iconDefault

        private var appType: () -> AppConfigType = appTypeDefault

        private var homeScreenAppColor: () -> Color = homeScreenAppColorDefault

        private var name: () -> String = nameDefault

        private var position: () -> Int = positionDefault

        private var placements: () -> List<AppPlacement> = placementsDefault

        private var clients: () -> List<ExternalAppSettings.Client> = clientsDefault

        private var openUrlIn: () -> ExternalAppSettings.OpenUrlIn = openUrlInDefault

        private var url: () -> String = urlDefault

        private var isMeetApp: () -> Boolean = isMeetAppDefault

        @JsonProperty("id")
        public fun withId(id: ExternalAppId): Builder = apply {
            // The lambda captures the argument as it is at call time. Calling a with-method again
            // replaces the earlier lambda, so if a property is set twice, the last value wins.
            this.id = { id }
        }

        @JsonProperty("active")
        public fun withActive(active: Boolean): Builder = apply {
            this.active = { active }
        }

        @JsonProperty("icon")
        public fun withIcon(icon: AppConfigIcon): Builder = apply {
            this.icon = { icon }
        }

        @JsonProperty("appType")
        public fun withAppType(appType: AppConfigType): Builder = apply {
            this.appType = { appType }
        }

        @JsonProperty("homeScreenAppColor")
        public fun withHomeScreenAppColor(homeScreenAppColor: Color): Builder = apply {
            this.homeScreenAppColor = { homeScreenAppColor }
        }

        @JsonProperty("name")
        public fun withName(name: String): Builder = apply {
            this.name = { name }
        }

        @JsonProperty("position")
        public fun withPosition(position: Int): Builder = apply {
            this.position = { position }
        }

        @JsonProperty("placements")
        public fun withPlacements(placements: List<AppPlacement>): Builder = apply {
            // The lambda returns the same list object it was given. Changes made to that list
            // later will show when placements is read.
            this.placements = { placements }
        }

        @JsonProperty("clients")
        public fun withClients(clients: List<ExternalAppSettings.Client>): Builder = apply {
            // Works like withPlacements: the clients list passed in is the one later returned by
            // the clients getter.
            this.clients = { clients }
        }

        @JsonProperty("openUrlIn")
        public fun withOpenUrlIn(openUrlIn: ExternalAppSettings.OpenUrlIn): Builder = apply {
            this.openUrlIn = { openUrlIn }
        }

        @JsonProperty("url")
        public fun withUrl(url: String): Builder = apply {
            this.url = { url }
        }

        @JsonProperty("isMeetApp")
        public fun withIsMeetApp(isMeetApp: Boolean): Builder = apply {
            // The last with-method; isMeetApp is also the constructor's last parameter, which
            // build() relies on for positional passing.
            this.isMeetApp = { isMeetApp }
        }

        /**
         * Arguments are passed by position and must stay in the constructor's parameter order.
         * Swapping two suppliers of the same type, such as name and url or active and isMeetApp,
         * would still compile but would mix up their values.
         */
        public fun build(): ExternalAppConfig = ExternalAppConfig(
            id, active, icon, appType, homeScreenAppColor, name, position, placements, clients, openUrlIn, url,
            isMeetApp,
        )
    }
}
