/*
 * A Jackson module that turns a JSON scalar into a UserGroupId through UserGroupId.fromString. It
 * only takes effect once it is registered on the ObjectMapper.
 */
package de.braretix.admin.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import de.braretix.admin.id.UserGroupId

object UserGroupIdDeserializer : SimpleModule() {
  init {
    addDeserializer(UserGroupId::class.java, object : JsonDeserializer<UserGroupId?>() {
      override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): UserGroupId {
        // checkNotNull throws IllegalStateException if no parser is given, and valueAsString is
        // null for an object or array token.
        val userGroupId = checkNotNull(p).valueAsString

        return UserGroupId.fromString(userGroupId)
      }
    })
  }
}
