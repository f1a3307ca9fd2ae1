package de.braretix.admin.domain.user

import de.braretix.admin.domain.user.model.Grantee
import de.braretix.admin.domain.user.model.Profile
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.domain.user.persistence.ProfileDao
import de.braretix.admin.domain.user.persistence.UserGroupDao
import de.braretix.admin.exceptions.NotFoundException
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId
import de.braretix.admin.id.UserId
import org.springframework.stereotype.Service

@Service
class UserService(private val profileDao: ProfileDao, private val userGroupDao: UserGroupDao) {

    /**
     * Saves the data of the given [Profile] to the DB and returns the given [Profile].
     */
    fun saveProfile(profile: Profile): Profile = profile.also {
        // The caller gets back the same instance it passed in; whatever save produces is not
        // returned.
        profileDao.save(it)
    }

    /**
     * Saves the data of the given [UserGroup] to the DB and returns the given [UserGroup].
     */
    fun saveUserGroup(userGroup: UserGroup): UserGroup = userGroup.also {
        userGroupDao.save(it)
    }


    /**
     * Delete a [Profile].
     *
     * @return the [ProfileId] of the deleted [Profile]
     */
    fun deleteProfile(profileId: ProfileId): ProfileId = profileId.also {
        // The id is echoed back unchanged; any result of delete is ignored.
        profileDao.delete(it)
    }

    /**
     * Delete a [UserGroup].
     *
     * @return the [UserGroupId] of the deleted [UserGroup]
     */
    fun deleteUserGroup(userGroupId: UserGroupId): UserGroupId = userGroupId.also {
        userGroupDao.delete(it)
    }

    /**
     * Check if a UserGroup exists.
     *
     * @return true if exists, false otherwise
     */
    fun existsUserGroup(id: UserGroupId): Boolean = userGroupDao.findById(id) != null

    /**
     * Get the [Profile] entity for the given [ProfileId]. Returns null if the
     * [ProfileId] does not belong to a [Profile].
     *
     * @param profileId [ProfileId] of the [Profile].
     * @return The [Profile] or null
     */
    fun findProfile(profileId: ProfileId): Profile? = profileDao.getByIds(setOf(profileId)).firstOrNull()

    /**
     * Get the [UserGroup] entity for the given [UserGroupId]. Returns null if [UserGroupId] does not belong to a [UserGroup].
     *
     * @param userGroupId [UserGroupId] of the [UserGroup].
     * @return The [UserGroup] or null
     */
    fun findUserGroup(userGroupId: UserGroupId): UserGroup? = userGroupDao.getByIds(setOf(userGroupId)).firstOrNull()

    /**
     * @return a list of all [UserGroup]s
     */
    fun getAllUserGroups(): List<UserGroup> = userGroupDao.getAll()

    /** Fetches [Grantee]s with the given ids and sorts them according to their
     * position in the given ids sequence. */
    fun getByIds(ids: List<UserId>): List<Grantee> {
        val profileIds = ArrayList<ProfileId>()
        val groupIds = ArrayList<UserGroupId>()

        for (id in ids) {
            // Ids that are neither a ProfileId nor a UserGroupId match no branch and are silently
            // left out of the result.
            when (id) {
                is ProfileId -> profileIds.add(id)
                is UserGroupId -> groupIds.add(id)
            }
        }

        // Both lookups always run, even when one list is empty; UserGroupDao answers an empty list
        // without querying.
        val profiles = profileDao.getByIds(profileIds)
        val groups = userGroupDao.getByIds(groupIds)

        // Results are ordered by each id's first position in ids, so ids [g1, p1] give [group g1,
        // profile p1]; ids with no stored row are simply absent, and indexOf makes the sort
        // quadratic in the input size.
        return (profiles + groups).sortedBy { ids.indexOf(it.id) }
    }

    /**
     * Fetch the [UserGroup.isAllTenantUsersGroup] [UserGroup].
     *
     * @param tenantId the tenant of the [UserGroup]
     * @return The [UserGroup] or null
     */
    fun findAllTenantUsersGroup(tenantId: TenantId): UserGroup? =
        userGroupDao.findAllTenantUsersGroup(tenantId)

    /**
     * Fetch the [UserGroup.isAllTenantUsersGroup] [UserGroup].
     *
     * @param tenantId the tenant of the [UserGroup]
     * @return The [UserGroup]
     */
    fun getAllTenantUsersGroup(tenantId: TenantId): UserGroup =
        userGroupDao.findAllTenantUsersGroup(tenantId) ?: throw NotFoundException("No AllTenantUsersGroup found")
}
