/*
 * Carries the fields for creating a profile and can build them from a free-trial form plus a
 * tenant.
 */
package de.braretix.admin.connector.profile

import de.braretix.admin.application.external.controller.model.FreeTrialForm
import de.braretix.admin.id.TenantId
import java.util.UUID

data class InternalCreateProfileModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val tenantId: String,
    val password: String = UUID.randomUUID().toString(),
    val termsAccepted: Boolean = false,
    val additionalTermsAccepted: Boolean = false,
) {
    companion object {

        /**
         * Trial sign-ups count as accepting the main terms but not the additional ones, and the
         * password stays at its random default.
         */
        fun fromFreeTrialForm(freeTrialForm: FreeTrialForm, tenantId: TenantId) = InternalCreateProfileModel(
            freeTrialForm.firstName,
            freeTrialForm.lastName,
            freeTrialForm.email,
            tenantId.toTypedString(),
            termsAccepted = true,
            additionalTermsAccepted = false
        )
    }
}
