/*
 * A Jackson module that turns a JSON scalar into a HexColor through HexColor.fromString. It only
 * takes effect once it is registered on the ObjectMapper.
 */
package de.braretix.admin.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import de.braretix.admin.model.HexColor

object HexColorDeserializer : SimpleModule() {
  init {
    addDeserializer(HexColor::class.java, object : JsonDeserializer<HexColor?>() {
      override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): HexColor {
        // checkNotNull throws IllegalStateException if no parser is given, and valueAsString is
        // null for an object or array token.
        val rawColor = checkNotNull(p).valueAsString
        return HexColor.fromString(rawColor)
      }
    })
  }
}
