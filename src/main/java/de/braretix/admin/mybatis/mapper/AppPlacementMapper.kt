/*
 * Writes app_placement rows and reads or deletes them by app or by user, binding the placement
 * objects' properties by name.
 */
package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.id.AppId
import de.braretix.admin.id.UserId
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

/**
 * A user or group has at most one placement of an app.
 */
@Mapper
interface AppPlacementMapper {
  /**
   * A second upsert for the same app and user replaces type and tenant_id instead of adding a row.
   */
  @Insert("""
        INSERT INTO app_placement (app_id, user_id, type, tenant_id) VALUES (#{appId}, #{userId}, #{type}, #{tenantId})
        ON CONFLICT (app_id, user_id) DO UPDATE SET type = #{type}, tenant_id = #{tenantId}
        """)
  fun upsert(placement: AppPlacement)

  /**
   * Matches the type too, so nothing is deleted when the stored placement has meanwhile changed
   * type.
   */
  @Delete("DELETE FROM app_placement WHERE app_id = #{appId} AND user_id = #{userId} AND type = #{type}")
  fun delete(placement: AppPlacement)

  @Delete("DELETE FROM app_placement WHERE app_id = #{appId}")
  fun deleteByAppId(appId: AppId)

  @Delete("DELETE FROM app_placement WHERE user_id = #{userId}")
  fun deleteByUserId(userId: UserId)

  @Select("SELECT app_id, user_id, type, tenant_id FROM app_placement WHERE app_id = #{appId}")
  fun getByAppId(appId: AppId): Set<AppPlacement>
}
