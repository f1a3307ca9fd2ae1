package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

@Mapper
interface UserGroupMapper {
  /**
   * The ids must not be empty.
   */
  @Select("""
        <script>
        SELECT id, name, tenant_id, is_all_tenant_users_group FROM user_group
        WHERE id IN <foreach item="id" collection="ids" open="(" separator="," close=")">#{id}</foreach>
        </script>
        """)
  fun getByIds(ids: Collection<UserGroupId>): Set<UserGroup>

  @Insert("""
        INSERT INTO user_group (id, name, tenant_id, is_all_tenant_users_group)
            VALUES (#{id}, #{name}, #{tenantId}, #{isAllTenantUsersGroup})
        ON CONFLICT (id) DO UPDATE SET name = #{name}, tenant_id = #{tenantId},
            is_all_tenant_users_group = #{isAllTenantUsersGroup}
        """)
  fun insertOrUpdate(id: UserGroupId, name: String, tenantId: TenantId, isAllTenantUsersGroup: Boolean)

  @Delete("DELETE FROM user_group WHERE id = #{id}")
  fun delete(id: UserGroupId)

  @Select("SELECT id, name, tenant_id, is_all_tenant_users_group FROM user_group WHERE id = #{id}")
  fun findById(id: UserGroupId): UserGroup?

  @Select("SELECT id, name, tenant_id, is_all_tenant_users_group FROM user_group")
  fun getAll(): List<UserGroup>

  @Select("""
        SELECT id, name, tenant_id, is_all_tenant_users_group FROM user_group
        WHERE tenant_id = #{tenantId} AND is_all_tenant_users_group
        """)
  fun findAllTenantUsersGroup(tenantId: TenantId): UserGroup?
}
