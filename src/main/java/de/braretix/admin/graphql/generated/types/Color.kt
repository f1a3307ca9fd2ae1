/*
 * Holds a GraphQL object with a custom and a default hex color, each kept as a supplier that
 * throws IllegalStateException on read unless the response set it. Jackson deserializes it through
 * Builder, which ignores "__typename".
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.model.HexColor

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = Color.Builder::class)
class Color(
    custom: () -> HexColor = customDefault,
    default: () -> HexColor = defaultDefault
) {
    private val _custom: () -> HexColor = custom

    private val _default: () -> HexColor = default

    /**
     * Each read calls the stored supplier again, so an unrequested color throws at every access.
     */
    @get:JvmName("getCustom")
    val custom: HexColor
        get() = _custom()

    @get:JvmName("getDefault")
    val default: HexColor
        get() = _default()

    @JsonPOJOBuilder
    @JsonIgnoreProperties("__typename")
    class Builder() {
        // Unset fields keep the throwing default, so JSON without "custom" still parses and fails
        // only when read.
        private var custom: () -> HexColor = customDefault

        private var default: () -> HexColor = defaultDefault

        @JsonProperty("custom")
        fun withCustom(custom: HexColor) = apply {
            this.custom = { custom }
        }

        @JsonProperty("default")
        fun withDefault(default: HexColor) = apply {
            this.default = { default }
        }

        // Passes suppliers, not values, so building never fails on missing colors.
        fun build() = Color(custom, default)
    }

    companion object {
        private val customDefault : () -> HexColor = {
            throw IllegalStateException("Field `custom` was not requested")
        }

        private val defaultDefault : () -> HexColor = {
            throw IllegalStateException("Field `default` was not requested")
        }
    }
}
