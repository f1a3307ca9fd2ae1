/*
 * Stores external app settings in external_app_settings and reads them joined with their home
 * screen position. The client set passes through ExternalAppClientsTypeHandler both ways, named
 * explicitly in the SQL and in the result map. An empty column value reads back as an empty set,
 * because split yields one empty piece that the filter drops.
 */
package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.HexColor
import de.braretix.admin.mybatis.toolbox.type.StringBasedTypeHandler
import org.apache.ibatis.annotations.Arg
import org.apache.ibatis.annotations.ConstructorArgs
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.ResultMap
import org.apache.ibatis.annotations.Results
import org.apache.ibatis.annotations.Select

/**
 * The position of an app is kept in app_home_screen_position; the selects join it. The result map
 * "ExternalAppMap" binds the columns to the constructor by position.
 */
@Mapper
interface ExternalAppSettingsMapper {
  /**
   * On conflict the id and tenant_id keep their first values; the position is not written here.
   */
  @Insert("""
        INSERT INTO external_app_settings
            (id, tenant_id, active, icon_id, name, home_screen_app_color, clients, url, open_url_in, is_meet_app)
            VALUES (#{id}, #{tenantId}, #{active}, #{iconId}, #{name}, #{homeScreenAppColor},
            #{clients,typeHandler=de.braretix.admin.mybatis.mapper.ExternalAppClientsTypeHandler},
            #{url}, #{openUrlIn}, #{isMeetApp})
        ON CONFLICT (id) DO UPDATE SET active = #{active}, icon_id = #{iconId}, name = #{name},
            home_screen_app_color = #{homeScreenAppColor},
            clients = #{clients,typeHandler=de.braretix.admin.mybatis.mapper.ExternalAppClientsTypeHandler},
            url = #{url}, open_url_in = #{openUrlIn}, is_meet_app = #{isMeetApp}
        """)
  fun upsert(settings: ExternalAppSettings)

  /**
   * The Args must follow the constructor's parameter order, and the position Arg relies on the AS
   * position alias in SELECT.
   */
  @Results(id = "ExternalAppMap")
  @ConstructorArgs(
    Arg(id = true, column = "id", javaType = ExternalAppId::class),
    Arg(column = "active", javaType = Boolean::class),
    Arg(column = "icon_id", javaType = DocumentId::class),
    Arg(column = "tenant_id", javaType = TenantId::class),
    Arg(column = "name", javaType = String::class),
    Arg(column = "home_screen_app_color", javaType = HexColor::class),
    Arg(column = "position", javaType = Int::class),
    Arg(column = "clients", javaType = Set::class, typeHandler = ExternalAppClientsTypeHandler::class),
    Arg(column = "url", javaType = String::class),
    Arg(column = "open_url_in", javaType = ExternalAppSettings.OpenUrlIn::class),
    Arg(column = "is_meet_app", javaType = Boolean::class),
  )
  /**
   * Defines ExternalAppMap for this query; getAllByTenantId reuses it by its id.
   */
  @Select("$SELECT WHERE s.id = #{id}")
  fun findExternalAppSettings(id: ExternalAppId): ExternalAppSettings?

  @ResultMap("ExternalAppMap")
  @Select("$SELECT WHERE s.tenant_id = #{tenantId}")
  fun getAllByTenantId(tenantId: TenantId): List<ExternalAppSettings>

  @Delete("DELETE FROM external_app_settings WHERE id = #{id}")
  fun deleteById(id: ExternalAppId)

  companion object {
    // COALESCE gives an app without a position row position 0, and the alias lets the result map's
    // position Arg find the column.
    const val SELECT = """
        SELECT s.*, COALESCE(p.position, 0) AS position
        FROM external_app_settings s LEFT JOIN app_home_screen_position p ON p.app_id = s.id
        """
  }
}

/**
 * Stores the clients of an external app comma-separated. It stays out of the type handler package,
 * where MyBatis would register it for every Set.
 */
internal class ExternalAppClientsTypeHandler : StringBasedTypeHandler<Set<ExternalAppSettings.Client>>(
  { string -> string.split(',').filter { it.isNotEmpty() }.map(ExternalAppSettings.Client::valueOf).toSet() },
  { it.joinToString(",") },
)
