/*
 * Holds optional color strings for each core app from a web request and turns the non-null ones
 * into a map keyed by CoreApp, with each value parsed through HexColor.fromString.
 */
package de.braretix.admin.application.web.model

import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.model.HexColor

data class ColorThemeInput(
    val highlight: String?,
    val admin: String?,
    val chat: String?,
    val connect: String?,
    val drive: String?,
    val news: String?,
    val people: String?,
    val tasks: String?,
    val wiki: String?,
) {
    /**
     * Each app field is checked on its own, so a null field leaves that app out of the map. For
     * example, if only admin and wiki are set, the map has two entries. Parse failures from
     * HexColor.fromString are not caught here.
     */
    fun toAppColorMap(): Map<CoreApp, HexColor> {
        val map = mutableMapOf<CoreApp, HexColor>()
        if (admin != null) {
            map[CoreApp.ADMIN] = HexColor.fromString(admin)
        }

        if (connect != null) {
            map[CoreApp.CONNECT] = HexColor.fromString(connect)
        }

        if (chat != null) {
            map[CoreApp.CHAT] = HexColor.fromString(chat)
        }

        if (drive != null) {
            map[CoreApp.DRIVE] = HexColor.fromString(drive)
        }

        if (news != null) {
            map[CoreApp.NEWS] = HexColor.fromString(news)
        }

        if (people != null) {
            map[CoreApp.PEOPLE] = HexColor.fromString(people)
        }

        if (tasks != null) {
            map[CoreApp.TASKS] = HexColor.fromString(tasks)
        }

        if (wiki != null) {
            map[CoreApp.WIKI] = HexColor.fromString(wiki)
        }

        return map
    }
}
