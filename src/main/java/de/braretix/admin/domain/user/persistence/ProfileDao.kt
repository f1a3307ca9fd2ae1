package de.braretix.admin.domain.user.persistence

import de.braretix.admin.domain.user.model.Profile
import de.braretix.admin.id.ProfileId

/**
 * Stores profiles of this service by their ProfileId.
 */
interface ProfileDao {
    fun save(profile: Profile)

    fun delete(id: ProfileId)

    /**
     * An empty id collection gives an empty set.
     */
    fun getByIds(ids: Collection<ProfileId>): Set<Profile>
}
