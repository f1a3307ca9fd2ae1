/*
 * Checks against the database that the profile and user-group DAOs save, overwrite, look up by id
 * and delete their rows. A second save with the same id must overwrite the first. Lookups by a
 * list of ids skip unknown ids and give an empty result for an empty list. For groups, the
 * all-users group of the instance's random tenant must be found until it is deleted.
 */
package de.braretix.admin.mybatis

import de.braretix.admin.IntegrationTest
import de.braretix.admin.domain.user.model.Profile
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.domain.user.persistence.ProfileDao
import de.braretix.admin.domain.user.persistence.UserGroupDao
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.transaction.annotation.Transactional
import kotlin.random.Random

@IntegrationTest
@Transactional
class UserMappersTest {
    @Autowired lateinit var profiles: ProfileDao
    @Autowired lateinit var userGroups: UserGroupDao

    private val tenantId = TenantId.random()

    @Test
    fun `profiles are saved, updated, found and deleted`() {
        // The id is drawn at random between 1 and Long.MAX_VALUE, so it is positive and unlikely
        // to hit an existing row.
        val id = ProfileId.fromValue(Random.nextLong(1, Long.MAX_VALUE))
        profiles.save(Profile(id, tenantId, "Ada", "Lovelace", "/img/1", active = true, blocked = false))
        val updated = Profile(id, tenantId, "Ada", "King", "/img/2", active = false, blocked = true)
        profiles.save(updated)
        // The id 0 matches no saved profile, so it is skipped. Only the updated profile comes
        // back, which proves that the second save overwrote the first.
        assertThat(profiles.getByIds(listOf(id, ProfileId.fromValue(0)))).containsExactly(updated)
        // An empty id list gives an empty result rather than an error.
        assertThat(profiles.getByIds(emptyList())).isEmpty()
        profiles.delete(id)
        assertThat(profiles.getByIds(listOf(id))).isEmpty()
    }

    @Test
    fun `user groups are saved, found and deleted`() {
        val all = UserGroup(UserGroupId.random(), "All", tenantId, isAllTenantUsersGroup = true)
        val other = UserGroup(UserGroupId.random(), "Team", tenantId, isAllTenantUsersGroup = false)
        // The same id is saved first as "Everyone" and then as "All". findById then has to return
        // "All", so the later save wins.
        userGroups.save(all.copy(name = "Everyone"))
        userGroups.save(all)
        userGroups.save(other)
        assertThat(userGroups.findById(all.id)).isEqualTo(all)
        assertThat(userGroups.findAllTenantUsersGroup(tenantId)).isEqualTo(all)
        assertThat(userGroups.getByIds(listOf(all.id, other.id))).containsExactlyInAnyOrder(all, other)
        assertThat(userGroups.getByIds(emptyList())).isEmpty()
        userGroups.delete(all.id)
        assertThat(userGroups.findById(all.id)).isNull()
        // Once the group is deleted, the tenant has no all-users group left, while the other group
        // stays in getAll.
        assertThat(userGroups.findAllTenantUsersGroup(tenantId)).isNull()
        assertThat(userGroups.getAll()).contains(other)
    }
}
