/*
 * Holds one app configuration from a GraphQL result, storing each field as a function so that a
 * field left out of the query fails only when it is read, not when the object is built. Jackson
 * builds it through the nested Builder. Each annotated setter replaces a throwing default with a
 * closure that returns the received value, and build() passes those closures to the constructor.
 * The properties call their stored function on every read. The companion's throwing defaults are
 * shared by the constructor and the Builder.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.id.CoreAppId

/**
 * Type NONE means Jackson neither writes nor expects a type id for this class and reads it
 * straight through the Builder named below.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = CoreAppConfig.Builder::class)
class CoreAppConfig(
    id: () -> CoreAppId = idDefault,
    active: () -> kotlin.Boolean = activeDefault,
    icon: () -> AppConfigIcon = iconDefault,
    appType: () -> AppConfigType = appTypeDefault,
    appColor: () -> Color = appColorDefault,
    homeScreenAppColor: () -> Color = homeScreenAppColorDefault,
    name: () -> kotlin.String = nameDefault,
    position: () -> kotlin.Int = positionDefault,
    placements: () -> kotlin.collections.List<AppPlacement> = placementsDefault,
    app: () -> CoreApp = appDefault,
) : AppConfig {
    /**
     * These hold functions rather than values, so nothing is checked at construction and each
     * getter call runs the stored function again.
     */
    private val _id: () -> CoreAppId = id
    private val _active: () -> kotlin.Boolean = active
    private val _icon: () -> AppConfigIcon = icon
    private val _appType: () -> AppConfigType = appType
    private val _appColor: () -> Color = appColor
    private val _homeScreenAppColor: () -> Color = homeScreenAppColor
    private val _name: () -> kotlin.String = name
    private val _position: () -> kotlin.Int = position
    private val _placements: () -> kotlin.collections.List<AppPlacement> = placements
    private val _app: () -> CoreApp = app

    /**
     * The JVM getter names are fixed explicitly. Reading id when no id was supplied throws the
     * IllegalStateException from idDefault.
     */
    @get:JvmName("getId")
    val id: CoreAppId
        get() = _id()
    @get:JvmName("getActive")
    val active: kotlin.Boolean
        get() = _active()
    @get:JvmName("getIcon")
    val icon: AppConfigIcon
        get() = _icon()
    @get:JvmName("getAppType")
    val appType: AppConfigType
        get() = _appType()
    @get:JvmName("getAppColor")
    val appColor: Color
        get() = _appColor()
    @get:JvmName("getHomeScreenAppColor")
    val homeScreenAppColor: Color
        get() = _homeScreenAppColor()
    @get:JvmName("getName")
    val name: kotlin.String
        get() = _name()
    @get:JvmName("getPosition")
    val position: kotlin.Int
        get() = _position()
    @get:JvmName("getPlacements")
    val placements: kotlin.collections.List<AppPlacement>
        get() = _placements()
    @get:JvmName("getApp")
    val app: CoreApp
        get() = _app()

    // Defaults that fail when a field was not part of the query result
    companion object {
        // For example, if a query selects only name and position, the object still builds, but
        // reading app throws "Field `app` was not requested" while name and position read
        // normally.
        private val idDefault: () -> CoreAppId = { throw IllegalStateException("Field `id` was not requested") }
        private val activeDefault: () -> kotlin.Boolean = { throw IllegalStateException("Field `active` was not requested") }
        private val iconDefault: () -> AppConfigIcon = { throw IllegalStateException("Field `icon` was not requested") }
        private val appTypeDefault: () -> AppConfigType = { throw IllegalStateException("Field `appType` was not requested") }
        private val appColorDefault: () -> Color = { throw IllegalStateException("Field `appColor` was not requested") }
        private val homeScreenAppColorDefault: () -> Color = { throw IllegalStateException("Field `homeScreenAppColor` was not requested") }
        private val nameDefault: () -> kotlin.String = { throw IllegalStateException("Field `name` was not requested") }
        private val positionDefault: () -> kotlin.Int = { throw IllegalStateException("Field `position` was not requested") }
        private val placementsDefault: () -> kotlin.collections.List<AppPlacement> = { throw IllegalStateException("Field `placements` was not requested") }
        private val appDefault: () -> CoreApp = { throw IllegalStateException("Field `app` was not requested") }
    }

    /**
     * The builder's methods already use the with prefix and build(), which JsonPOJOBuilder expects
     * by default. The __typename key that GraphQL responses carry is skipped rather than treated
     * as an unknown property.
     */
    @JsonPOJOBuilder
    @JsonIgnoreProperties("__typename")
    class Builder {
        /**
         * The Builder starts with the same throwing defaults, so any setter Jackson never calls
         * leaves that field failing on read.
         */
        private var _id: () -> CoreAppId = idDefault
        private var _active: () -> kotlin.Boolean = activeDefault
        private var _icon: () -> AppConfigIcon = iconDefault
        private var _appType: () -> AppConfigType = appTypeDefault
        private var _appColor: () -> Color = appColorDefault
        private var _homeScreenAppColor: () -> Color = homeScreenAppColorDefault
        private var _name: () -> kotlin.String = nameDefault
        private var _position: () -> kotlin.Int = positionDefault
        private var _placements: () -> kotlin.collections.List<AppPlacement> = placementsDefault
        private var _app: () -> CoreApp = appDefault

        @JsonProperty("id")
        fun withId(id: CoreAppId): Builder {
            // The closure captures the argument and returns that same reference on every read.
            // Calling withId twice keeps only the last value.
            this._id = {id}
            return this
        }

        @JsonProperty("active")
        fun withActive(active: kotlin.Boolean): Builder {
            this._active = {active}
            return this
        }

        @JsonProperty("icon")
        fun withIcon(icon: AppConfigIcon): Builder {
            this._icon = {icon}
            return this
        }

        @JsonProperty("appType")
        fun withAppType(appType: AppConfigType): Builder {
            this._appType = {appType}
            return this
        }

        @JsonProperty("appColor")
        fun withAppColor(appColor: Color): Builder {
            this._appColor = {appColor}
            return this
        }

        @JsonProperty("homeScreenAppColor")
        fun withHomeScreenAppColor(homeScreenAppColor: Color): Builder {
            this._homeScreenAppColor = {homeScreenAppColor}
            return this
        }

        @JsonProperty("name")
        fun withName(name: kotlin.String): Builder {
            this._name = {name}
            return this
        }

        @JsonProperty("position")
        fun withPosition(position: kotlin.Int): Builder {
            // The captured Int is returned unchanged on every read. A missing position does not
            // fall back to zero; it throws like the other fields.
            this._position = {position}
            return this
        }

        @JsonProperty("placements")
        fun withPlacements(placements: kotlin.collections.List<AppPlacement>): Builder {
            // The list is kept by reference, not copied, so the built object returns whatever list
            // the caller or Jackson supplied.
            this._placements = {placements}
            return this
        }

        @JsonProperty("app")
        fun withApp(app: CoreApp): Builder {
            this._app = {app}
            return this
        }

        /**
         * The current closures are passed by reference. A later setter call assigns a new closure
         * to the var and does not change an already built CoreAppConfig, so one Builder can
         * produce several objects that differ only in the fields set between builds.
         */
        fun build(): CoreAppConfig = CoreAppConfig(
            id = _id,
            active = _active,
            icon = _icon,
            appType = _appType,
            appColor = _appColor,
            homeScreenAppColor = _homeScreenAppColor,
            name = _name,
            position = _position,
            placements = _placements,
            app = _app,
        )
    }
}
