/*
 * Upserts core app settings and reads them by id, by app or by tenant; every read shares the
 * SELECT text with its left join.
 */
package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.TenantId
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

/**
 * The position of an app is kept in app_home_screen_position; the selects join it.
 */
@Mapper
interface CoreAppSettingsMapper {
  /**
   * On conflict the id, tenant and app keep their first values and only the editable columns
   * change; no position is written here.
   */
  @Insert("""
        INSERT INTO core_app_settings (id, tenant_id, app, active, icon_id, name, app_color, home_screen_app_color)
            VALUES (#{id}, #{tenantId}, #{app}, #{active}, #{iconId}, #{name}, #{appColor}, #{homeScreenAppColor})
        ON CONFLICT (id) DO UPDATE SET active = #{active}, icon_id = #{iconId}, name = #{name},
            app_color = #{appColor}, home_screen_app_color = #{homeScreenAppColor}
        """)
  fun upsertCoreApp(settings: CoreAppSettings)

  /**
   * Null when no row has the id.
   */
  @Select("$SELECT WHERE s.id = #{id}")
  fun findCoreApp(id: CoreAppId): CoreAppSettings?

  @Select("$SELECT WHERE s.app = #{app}")
  fun getCoreAppsByApp(app: CoreApp): Set<CoreAppSettings>

  @Select("$SELECT WHERE s.tenant_id = #{tenantId}")
  fun getCoreAppsByTenantId(tenantId: TenantId): List<CoreAppSettings>

  @Delete("DELETE FROM core_app_settings WHERE id = #{id}")
  fun deleteLegacyAppById(id: CoreAppId)

  companion object {
    // The left join keeps apps without a position row, and COALESCE gives those position 0, the
    // same value that getLastPosition hands the first app of a tenant.
    const val SELECT = """
        SELECT s.id, s.active, s.icon_id, s.tenant_id, s.name, s.app, s.app_color, s.home_screen_app_color,
            COALESCE(p.position, 0)
        FROM core_app_settings s LEFT JOIN app_home_screen_position p ON p.app_id = s.id
        """
  }
}
