/*
 * Holds an optional color string per area as a GraphQL input object and hands the values to its
 * GraphQLInput base as name-value pairs through fields().
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

/**
 * A parameter the caller leaves out takes its value from default, keyed by the same field name,
 * with null as the fallback.
 */
class ColorThemeInput (
    val highlight: String? = default<ColorThemeInput, String?>("highlight", null),
    val admin: String? = default<ColorThemeInput, String?>("admin", null),
    val chat: String? = default<ColorThemeInput, String?>("chat", null),
    val connect: String? = default<ColorThemeInput, String?>("connect", null),
    val drive: String? = default<ColorThemeInput, String?>("drive", null),
    val news: String? = default<ColorThemeInput, String?>("news", null),
    val people: String? = default<ColorThemeInput, String?>("people", null),
    val tasks: String? = default<ColorThemeInput, String?>("tasks", null),
    val wiki: String? = default<ColorThemeInput, String?>("wiki", null),
) : GraphQLInput() {
    /**
     * Returns all nine fields in declaration order, including null ones; each key must match its
     * parameter name.
     */
    override fun fields(): List<Pair<String, Any?>> = listOf(
        "highlight" to highlight,
        "admin" to admin,
        "chat" to chat,
        "connect" to connect,
        "drive" to drive,
        "news" to news,
        "people" to people,
        "tasks" to tasks,
        "wiki" to wiki,
    )
}
