/*
 * User-group persistence that delegates UserGroupMapper calls to the injected mapper, adding save
 * and an empty-input guard on getByIds.
 */
package de.braretix.admin.domain.user.persistence

import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.id.UserGroupId
import de.braretix.admin.mybatis.mapper.UserGroupMapper
import org.springframework.stereotype.Repository

@Repository
class UserGroupDao(
    private val mapper: UserGroupMapper
) : UserGroupMapper by mapper {

    internal fun save(userGroup: UserGroup) {
        // Arguments are passed by name, so the four UserGroup properties reach insertOrUpdate's
        // matching parameters whatever their declared order.
        mapper.insertOrUpdate(
            id = userGroup.id,
            name = userGroup.name,
            tenantId = userGroup.tenantId,
            isAllTenantUsersGroup = userGroup.isAllTenantUsersGroup,
        )
    }

    override fun getByIds(ids: Collection<UserGroupId>): Set<UserGroup> =
        when (ids.isEmpty()) {
            // Empty input returns an empty set without calling the mapper.
            true -> setOf()
            else -> mapper.getByIds(ids)
        }
}
