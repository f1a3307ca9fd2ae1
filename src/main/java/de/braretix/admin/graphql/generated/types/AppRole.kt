package de.braretix.admin.graphql.generated.types

/**
 * Rolle in der App.
 */
enum class AppRole {
    /**
     * Chats zu Einzelpersonen erstellen.
     */
    CHAT_CREATE_ONE_TO_ONE,
    /**
     * Chats zu mehreren Personen erstellen.
     */
    CHAT_CREATE_MANY_TO_MANY,
    /**
     * Exportieren.
     */
    EXPORTER,
    /**
     * Lesen.
     */
    READER,
    /**
     * Schreiben.
     */
    WRITER,
    /**
     * Verwalten.
     */
    MANAGER
}
