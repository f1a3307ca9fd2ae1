/*
 * Wraps a string checked to be a #-prefixed hex color of 3 or 6 digits. Because the constructor is
 * private, instances can only come from the two factories, which either throw or fall back to
 * "#fff" when the input does not match. JSON output is the raw string.
 */
package de.braretix.admin.model

import com.fasterxml.jackson.annotation.JsonValue
import org.jetbrains.annotations.NotNull

data class HexColor private constructor(
    private val value: String
) {

    @JsonValue
    override fun toString() = value

    companion object {
        /**
         * "#abc" and "#a1B2c3" match, but "abc" and "#abcd" do not.
         */
        private val hexRegex = "^#(?:[0-9a-fA-F]{3}){1,2}\$".toRegex()
        private val default = HexColor("#fff")

        fun fromString(@NotNull color: String): HexColor {
            if(color.matches(hexRegex)) {
                return HexColor(color)
            }
            throw IllegalArgumentException("'$color' is no hex value!")
        }

        fun fromStringOrDefault(@NotNull color: String): HexColor {
            if(color.matches(hexRegex)) {
                return HexColor(color)
            }
            return default
        }
    }

}
