/*
 * Calls the profile service's internal REST API at the base URL taken from the
 * just.profile.internal property.
 */
package de.braretix.admin.connector.profile

import de.braretix.admin.id.ProfileId
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Service
import org.springframework.web.client.RestTemplate

@Service
class ProfileConnector(
    @Value("\${just.profile.internal}")
    private val profileInternalUrl: String,

    private val restTemplate: RestTemplate
) {
    /**
     * Creates the profile in the profile service, which answers its new id.
     */
    fun createProfile(profile: InternalCreateProfileModel): ProfileId {
        // Posts the model as JSON and reads the reply as a generic map.
        val created = restTemplate.postForObject("$profileInternalUrl/profiles", profile, Map::class.java)
        // A null reply or a missing id fails with IllegalStateException; a numeric id becomes its
        // decimal string before parsing.
        return ProfileId.fromStringValue(checkNotNull(created?.get("id")) { "The profile service answered no id." }.toString())
    }
}
