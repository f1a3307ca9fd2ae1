/*
 * Unchecked exception that the authorization checks throw when the caller may not act.
 */
package de.braretix.admin.authorization.exceptions

class NotAllowedException(message: String) : RuntimeException(message)
