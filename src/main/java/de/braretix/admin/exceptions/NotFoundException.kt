/*
 * Unchecked exception for a requested item that does not exist.
 */
package de.braretix.admin.exceptions

class NotFoundException(message: String) : RuntimeException(message)
