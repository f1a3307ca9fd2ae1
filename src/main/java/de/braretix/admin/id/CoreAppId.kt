/*
 * Names an app by a core app and a tenant, stored after the prefix as the lowercased app name, an
 * underscore and the tenant UUID. Instances come only from fromString, which checks both parts.
 */
package de.braretix.admin.id

import com.fasterxml.jackson.annotation.JsonCreator
import de.braretix.admin.domain.appsettings.model.CoreApp

data class CoreAppId private constructor(override val value: String) : AppId {
  override fun toString(): String = toTypedString()
  override fun toTypedString(): String = prefix + value

  val coreApp: CoreApp
    get() = value.substringBefore(delimiter).uppercase().let(CoreApp::valueOf)
  val tenantId: TenantId
    get() = TenantId.fromStringValue(value.substringAfter(delimiter))

  companion object : IdCompanion {
    override val type = ItemId.Type.APP
    private const val delimiter = "_"

    // Always throws UnsupportedOperationException; build these ids with fromAppAndTenantId or
    // fromString instead.
    override fun random() = throw UnsupportedOperationException("Not supported for CoreAppIds.")

    override fun isValid(string: String): Boolean {
      val value = string.getValueWithoutPrefix()
      val appNameLowercase = value.substringBefore(delimiter)
      val tenantIdValue = value.substringAfter(delimiter)
      // The tenant half is checked by prepending TenantId's prefix and reusing TenantId.isValid.
      return super.isValid(string) &&
          appNameLowercase.isValidCoreAppName() &&
          TenantId.isValid(TenantId.prefix + tenantIdValue)
    }

    @JvmStatic
    @JsonCreator
    override fun fromString(string: String): CoreAppId =
        if (isValid(string)) CoreAppId(string.getValueWithoutPrefix())
        else throw IdParseException(string, type)

    fun fromAppAndTenantId(app: CoreApp, tenantId: TenantId): CoreAppId =
        fromString(prefix + app.name.lowercase() + delimiter + tenantId.value)
  }
}
