/*
 * A Jackson module that reads a ProfileId from a JSON scalar, choosing between two factory
 * methods. It only takes effect once it is registered on the ObjectMapper.
 */
package de.braretix.admin.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import de.braretix.admin.id.ProfileId

object ProfileIdDeserializer : SimpleModule() {
  init {
    addDeserializer(ProfileId::class.java, object : JsonDeserializer<ProfileId?>() {
      override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): ProfileId {
        val rawId = checkNotNull(p).valueAsString

        // Strings that ProfileId.isValid accepts go through fromString and all other strings go
        // through fromStringValue, so this branch itself rejects no input.
        return if (ProfileId.isValid(rawId)) {
          ProfileId.fromString(rawId)
        } else {
          ProfileId.fromStringValue(rawId)
        }
      }
    })
  }
}
