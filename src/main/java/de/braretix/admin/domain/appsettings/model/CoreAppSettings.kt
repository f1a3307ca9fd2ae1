/*
 * Holds one tenant's display settings for a core app, together with fixed defaults for each app.
 * withDefaults takes every argument the caller omits from the lookup tables below, which are keyed
 * by CoreApp, and the default id comes from CoreAppId.fromAppAndTenantId. iconDefaultUrl and
 * colorDefault are computed from app when an instance is built. They therefore follow the app and
 * not the stored appColor or iconId.
 */
package de.braretix.admin.domain.appsettings.model

import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.HexColor

data class CoreAppSettings(
    override val id: CoreAppId,
    override val active: Boolean,
    override val iconId: DocumentId?,
    override val tenantId: TenantId,
    override val name: String,
    val app: CoreApp,
    val appColor: HexColor,
    override val homeScreenAppColor: HexColor,
    override val position: Int,
) : AppSettings {
    /**
     * For DRIVE this resolves to /storageserver/images/iconlarge/appSwitcherLogo/drive.svg.
     */
    override val iconDefaultUrl = "/storageserver/images/iconlarge/appSwitcherLogo/${app.name.lowercase()}.svg"
    /**
     * This is the app's built-in color even when appColor or homeScreenAppColor was overridden.
     */
    override val colorDefault = getDefaultColor(app)

    companion object {
        // For example, withDefaults(tenant, CoreApp.TASKS) gives active false, name "List" and
        // position 10, and both colors are the TASKS default.
        fun withDefaults(
            tenantId: TenantId,
            app: CoreApp,
            active: Boolean = isDefaultActive(app),
            iconId: DocumentId? = null,
            id: CoreAppId = CoreAppId.fromAppAndTenantId(app, tenantId),
            appColor: HexColor = getDefaultColor(app),
            homeScreenAppColor: HexColor = getDefaultColor(app),
            name: String = getDefaultName(app),
            position: Int = getDefaultPosition(app)
        ): CoreAppSettings {
            return CoreAppSettings(id, active, iconId, tenantId, name, app, appColor, homeScreenAppColor, position)
        }

        private fun isDefaultActive(app: CoreApp): Boolean {
            // This when has no else branch, so a new CoreApp constant will not compile until it
            // gets a case here and in each lookup below.
            return when (app) {
                CoreApp.CONNECT -> false
                CoreApp.CHAT -> true
                CoreApp.DRIVE -> true
                CoreApp.TASKS -> false
                CoreApp.PEOPLE -> true
                CoreApp.NEWS -> true
                CoreApp.WIKI -> true
                CoreApp.ADMIN -> true
            }
        }

        // Unlike the other lookups this one is public, and it also supplies colorDefault for every
        // instance.
        fun getDefaultColor(app: CoreApp): HexColor {
            return when (app) {
                CoreApp.CONNECT -> HexColor.fromString("#42b392")
                CoreApp.CHAT -> HexColor.fromString("#4E7C95")
                CoreApp.DRIVE -> HexColor.fromString("#FFA000")
                CoreApp.TASKS -> HexColor.fromString("#EF5350")
                CoreApp.PEOPLE -> HexColor.fromString("#0B836D")
                CoreApp.NEWS -> HexColor.fromString("#BF2993")
                CoreApp.WIKI -> HexColor.fromString("#00819D")
                CoreApp.ADMIN -> HexColor.fromString("#016571")
            }
        }

        private fun getDefaultName(app: CoreApp): String {
            return when (app) {
                CoreApp.CONNECT -> "Events"
                CoreApp.CHAT -> "Chat"
                CoreApp.DRIVE -> "Drive"
                CoreApp.TASKS -> "List"
                CoreApp.PEOPLE -> "People"
                CoreApp.NEWS -> "News"
                CoreApp.WIKI -> "Wiki"
                CoreApp.ADMIN -> "Admin"
            }
        }

        private fun getDefaultPosition(app: CoreApp): Int {
            // The positions are not contiguous, since 5, 6 and 8 are unused. NEWS at 0 has the
            // lowest position.
            return when (app) {
                CoreApp.CONNECT -> 9
                CoreApp.CHAT -> 1
                CoreApp.DRIVE -> 3
                CoreApp.TASKS -> 10
                CoreApp.PEOPLE -> 4
                CoreApp.NEWS -> 0
                CoreApp.WIKI -> 2
                CoreApp.ADMIN -> 7
            }
        }
    }
}
