/*
 * Check helpers used by the id companions; each one attempts the real parse and turns its
 * exception into false.
 */
package de.braretix.admin.id

import de.braretix.admin.domain.appsettings.model.CoreApp
import java.util.UUID

internal fun String.isValidCoreAppName(): Boolean =
    try {
      CoreApp.valueOf(uppercase())
      true
    } catch (exception: IllegalArgumentException) {
      false
    }

internal fun String.isValidLong(): Boolean =
    try {
      // An empty string or a number outside Long's range throws here and yields false.
      this.toLong()
      true
    } catch (exception: NumberFormatException) {
      false
    }

internal fun String.isValidUuid(): Boolean =
    try {
      UUID.fromString(this)
      true
    } catch (exception: IllegalArgumentException) {
      false
    }
