package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.Role
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.ResultType
import org.apache.ibatis.annotations.Select
import org.apache.ibatis.session.ResultHandler

/**
 * Grantees are given as their typed strings.
 */
@Mapper
interface TenantPermissionMapper {
  @Insert("""
        INSERT INTO tenant_permission (tenant_id, grantee_id, role) VALUES (#{tenantId}, #{granteeId}, #{role})
        ON CONFLICT DO NOTHING
        """)
  fun upsert(tenantId: TenantId, granteeId: String, role: Role)

  @Select("SELECT tenant_id, grantee_id, role FROM tenant_permission WHERE tenant_id = #{tenantId}")
  fun findByTenantId(tenantId: TenantId): List<TenantPermission>

  @Select("""
        SELECT tenant_id, grantee_id, role FROM tenant_permission
        WHERE tenant_id = #{tenantId} AND grantee_id = #{granteeId}
        """)
  fun findByTenantIdAndGranteeId(tenantId: TenantId, granteeId: String): List<TenantPermission>

  @Select("""
        SELECT tenant_id, grantee_id, role FROM tenant_permission
        WHERE tenant_id = #{tenantId} AND role = #{role}
        """)
  fun findByTenantIdAndPermission(tenantId: TenantId, role: Role): List<TenantPermission>

  @Select("SELECT tenant_id, grantee_id, role FROM tenant_permission WHERE grantee_id = #{granteeId}")
  fun findBy(granteeId: String): List<TenantPermission>

  @Delete("""
        DELETE FROM tenant_permission
        WHERE tenant_id = #{tenantId} AND grantee_id = #{granteeId} AND role = #{role}
        """)
  fun deleteOne(tenantId: TenantId, granteeId: String, role: Role)

  @Delete("DELETE FROM tenant_permission WHERE grantee_id = #{granteeId}")
  fun deleteManyBy(granteeId: String)

  @Select("SELECT tenant_id, grantee_id, role FROM tenant_permission")
  @ResultType(TenantPermission::class)
  fun forEach(handler: ResultHandler<TenantPermission>)
}
