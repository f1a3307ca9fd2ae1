package de.braretix.admin.model

/**
 * Roles of a grantee in a tenant or an app. READER, WRITER and MANAGER are the VSL roles, levels of
 * which a grantee holds at most one per tenant or app; the others are granted beside them.
 */
enum class Role {
    /**
     * The declaration order here does not set the VSL levels; VSL_LEVELS does.
     */
    READER,
    WRITER,
    MANAGER,
    CHAT_CREATE_ONE_TO_ONE,
    CHAT_CREATE_MANY_TO_MANY,
    EXPORTER,
    NO_INTERACT,
    USE_ALL_TENANT_USERS_GROUP;

    fun isVsl(): Boolean = this in VSL_LEVELS

    /**
     * A VSL role replaces another VSL role of a lower level, so READER never replaces WRITER.
     */
    fun shouldReplace(other: Role): Boolean =
        isVsl() && other.isVsl() && VSL_LEVELS.indexOf(this) > VSL_LEVELS.indexOf(other)

    private companion object {
        // Ordered from lowest to highest; the index is the level.
        val VSL_LEVELS = listOf(READER, WRITER, MANAGER)
    }
}
