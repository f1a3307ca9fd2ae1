/*
 * Stores each app's home screen position per tenant in app_home_screen_position, the table that
 * the app settings selects join to read positions.
 */
package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.appsettings.model.AppHomeScreenPosition
import de.braretix.admin.id.TenantId
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

@Mapper
interface AppHomeScreenPositionMapper {
  /**
   * An app has one row: inserting an existing app_id only overwrites its position and keeps the
   * first tenant_id.
   */
  @Insert("""
        INSERT INTO app_home_screen_position (app_id, tenant_id, position) VALUES (#{appId}, #{tenantId}, #{position})
        ON CONFLICT (app_id) DO UPDATE SET position = #{position}
        """)
  fun upsert(position: AppHomeScreenPosition)

  /**
   * Removes the positions of all the tenant's apps in one statement.
   */
  @Delete("DELETE FROM app_home_screen_position WHERE tenant_id = #{tenantId}")
  fun deleteAllByTenantId(tenantId: TenantId)

  /**
   * The position behind the tenant's last app, where a new app goes; 0 for a tenant without apps.
   */
  @Select("SELECT COALESCE(MAX(position) + 1, 0) FROM app_home_screen_position WHERE tenant_id = #{tenantId}")
  fun getLastPosition(tenantId: TenantId): Int
}
