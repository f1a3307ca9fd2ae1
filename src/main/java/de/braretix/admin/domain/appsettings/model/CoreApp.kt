/*
 * Enumerates the core apps, each labelled with its own name, and builds per-tenant item ids.
 * defaultValues leaves out CONNECT and TASKS.
 */
package de.braretix.admin.domain.appsettings.model

import de.braretix.admin.id.TenantId

enum class CoreApp(val label: String) {
    CONNECT("CONNECT"), CHAT("CHAT"), DRIVE("DRIVE"), TASKS("TASKS"), PEOPLE("PEOPLE"), NEWS("NEWS"),
    WIKI("WIKI"), ADMIN("ADMIN");

    fun asItemId(tenantId: TenantId): String {
        // For WIKI and a tenant value of t1 this gives "APP,wiki_t1".
        return "APP,${this.name.lowercase()}_${tenantId.value}"
    }

    companion object {
        fun defaultValues() = arrayOf(CHAT, DRIVE, PEOPLE, NEWS, WIKI, ADMIN)
    }
}
