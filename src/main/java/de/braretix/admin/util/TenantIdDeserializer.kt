/*
 * A Jackson module that turns a JSON scalar into a TenantId through TenantId.fromString. It only
 * takes effect once it is registered on the ObjectMapper.
 */
package de.braretix.admin.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import de.braretix.admin.id.TenantId

object TenantIdDeserializer : SimpleModule() {
  init {
    addDeserializer(TenantId::class.java, object : JsonDeserializer<TenantId?>() {
      override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): TenantId {
        // checkNotNull throws IllegalStateException if no parser is given, and valueAsString is
        // null for an object or array token.
        val rawId = checkNotNull(p).valueAsString

        return TenantId.fromString(rawId)
      }
    })
  }
}
