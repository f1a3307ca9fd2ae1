/*
 * Reads and writes rows of app_permission, each granting one role on a core app of a tenant to a
 * profile or user group. The parameters bind by name into the SQL.
 */
package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import de.braretix.admin.model.Role
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.ResultType
import org.apache.ibatis.annotations.Select
import org.apache.ibatis.session.ResultHandler

@Mapper
interface AppPermissionMapper {
  /**
   * A row that would violate any unique constraint is skipped silently, so granting the same role
   * twice does not fail.
   */
  @Insert("""
        INSERT INTO app_permission (tenant_id, app, grantee_id, role) VALUES (#{tenantId}, #{app}, #{granteeId}, #{role})
        ON CONFLICT DO NOTHING
        """)
  fun insert(tenantId: TenantId, app: CoreApp, granteeId: UserId, role: Role)

  @Delete("""
        DELETE FROM app_permission
        WHERE tenant_id = #{tenantId} AND app = #{app} AND grantee_id = #{granteeId} AND role = #{role}
        """)
  /**
   * Removes a single role of one grantee; the grantee's other roles on the app stay.
   */
  fun deleteOne(tenantId: TenantId, app: CoreApp, granteeId: UserId, role: Role)

  @Delete("DELETE FROM app_permission WHERE tenant_id = #{tenantId} AND app = #{app}")
  fun deleteAll(tenantId: TenantId, app: CoreApp)

  @Select("SELECT tenant_id, app, grantee_id, role FROM app_permission WHERE tenant_id = #{tenantId}")
  fun findBy(tenantId: TenantId): Set<AppPermission>

  @Select("SELECT tenant_id, app, grantee_id, role FROM app_permission WHERE tenant_id = #{tenantId} AND app = #{app}")
  fun getMany(tenantId: TenantId, app: CoreApp): Set<AppPermission>

  @Select("""
        SELECT tenant_id, app, grantee_id, role FROM app_permission
        WHERE tenant_id = #{tenantId} AND app = #{app} AND grantee_id = #{granteeId}
        """)
  /**
   * Gives every role this grantee holds on the app, for instance a VSL role plus EXPORTER.
   */
  fun findByTenantIdAndAppAndGranteeId(tenantId: TenantId, app: CoreApp, granteeId: UserId): List<AppPermission>

  @Select("SELECT tenant_id, app, grantee_id, role FROM app_permission WHERE grantee_id = #{granteeId}")
  fun getAllForGrantee(granteeId: UserId): List<AppPermission>

  @Delete("DELETE FROM app_permission WHERE grantee_id = #{granteeId}")
  fun deleteAllForGrantee(granteeId: UserId)

  /**
   * Passes each row of the table to the handler one at a time and returns nothing itself.
   * ResultType tells MyBatis which class to build, since no return type shows it.
   */
  @Select("SELECT tenant_id, app, grantee_id, role FROM app_permission")
  @ResultType(AppPermission::class)
  fun forEach(handler: ResultHandler<AppPermission>)
}
