/*
 * Describes an app outside the suite and builds new instances with defaults and a checked URL. The
 * companion's withDefaults fills unset values from Defaults, draws a random id and passes the URL
 * through validateUrl. The Meet, Support and Website factories call it with fixed names, URLs and
 * positions 11 to 13.
 */
package de.braretix.admin.domain.appsettings.model

import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.HexColor

/**
 * An app that lives outside the suite and is opened by its [url].
 */
data class ExternalAppSettings(
    override val id: ExternalAppId,
    override val active: Boolean,
    override val iconId: DocumentId?,
    override val tenantId: TenantId,
    override val name: String,
    override val homeScreenAppColor: HexColor,
    override val position: Int,
    val clients: Set<Client>,
    val url: String,
    val openUrlIn: OpenUrlIn,
    val isMeetApp: Boolean = false,
) : AppSettings {
    /**
     * Every external app shares this default icon path, whatever its URL.
     */
    override val iconDefaultUrl = "/storageserver/images/iconlarge/appSwitcherLogo/external.svg"
    /**
     * Same value as Defaults.homeScreenAppColor.
     */
    override val colorDefault = Defaults.homeScreenAppColor

    enum class Client { DESKTOP, MOBILE }

    enum class OpenUrlIn { NEW_TAB, SAME_TAB }

    companion object {
        /**
         * Only URLs with one of these prefixes may be opened by an external app.
         */
        val urlAllowList = listOf("https://", "http://")

        object Defaults {
            val clients = setOf(Client.DESKTOP, Client.MOBILE)
            val homeScreenAppColor = HexColor.fromString("#607D8B")
            val openUrlIn = OpenUrlIn.NEW_TAB
            // By default an external app has no placements.
            val placements = emptyList<AppPlacement>()
        }

        fun validateUrl(url: String): String {
            require(urlAllowList.any { url.startsWith(it, ignoreCase = true) }) { "'$url' is no allowed url." }
            return url
        }

        /**
         * Every call draws a new random id, so a caller that must keep an existing id replaces it
         * with copy. Duplicate clients collapse in toSet.
         */
        fun withDefaults(
            tenantId: TenantId,
            name: String,
            url: String,
            position: Int,
            clients: Collection<Client> = Defaults.clients,
            active: Boolean = true,
            iconId: DocumentId? = null,
            openUrlIn: OpenUrlIn? = null,
            homeScreenAppColor: HexColor? = null,
            isMeetApp: Boolean = false,
        ) = ExternalAppSettings(
            id = ExternalAppId.random(),
            active = active,
            iconId = iconId,
            tenantId = tenantId,
            name = name,
            homeScreenAppColor = homeScreenAppColor ?: Defaults.homeScreenAppColor,
            position = position,
            clients = clients.toSet(),
            url = validateUrl(url),
            openUrlIn = openUrlIn ?: Defaults.openUrlIn,
            isMeetApp = isMeetApp,
        )

        // The three apps every new tenant starts with follow its core apps, whose last default
        // position is 10.
        fun withDefaultsForMeetApp(tenantId: TenantId, host: String) =
            withDefaults(tenantId, "Meet", "https://$host/meet", 11, isMeetApp = true)

        /**
         * The Support app starts inactive at position 12; the Website app below takes position 13
         * and is also inactive.
         */
        fun withDefaultsForSupportApp(tenantId: TenantId) =
            withDefaults(tenantId, "Support", "https://support.example.com", 12, active = false)

        fun withDefaultsForWebsiteApp(tenantId: TenantId) =
            withDefaults(tenantId, "Website", "https://www.example.com", 13, active = false)
    }
}
