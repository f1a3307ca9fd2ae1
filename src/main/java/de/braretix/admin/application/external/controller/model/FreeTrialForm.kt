/*
 * The first name, last name and email that a free trial form carries.
 */
package de.braretix.admin.application.external.controller.model

data class FreeTrialForm(
    val firstName: String,
    val lastName: String,
    val email: String,
)
