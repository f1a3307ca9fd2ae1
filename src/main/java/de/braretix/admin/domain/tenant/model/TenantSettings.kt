/*
 * Per-tenant settings with an optional logo and DeepL key. The highlight color falls back to the
 * fixed value in Defaults.
 */
package de.braretix.admin.domain.tenant.model

import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.HexColor

data class TenantSettings(
    val tenantId: TenantId,
    val logoId: DocumentId? = null,
    val deeplKey: String? = null,
    val globalHighlightColor: HexColor = Defaults.globalHighlightColor,
) {
    companion object {
        object Defaults {
            val globalHighlightColor = HexColor.fromString("#016571")
        }
    }
}
