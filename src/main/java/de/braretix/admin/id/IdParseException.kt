/*
 * Signals a string that is no valid id of the given type.
 */
package de.braretix.admin.id

class IdParseException(string: String, type: ItemId.Type) :
  IllegalArgumentException("'$string' is no valid id of type $type.")
