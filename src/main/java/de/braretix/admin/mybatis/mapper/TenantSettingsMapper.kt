package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.tenant.model.TenantSettings
import de.braretix.admin.id.TenantId
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

@Mapper
interface TenantSettingsMapper {
  @Insert("""
        INSERT INTO tenant_settings (tenant_id, logo_id, deepl_key, global_highlight_color)
            VALUES (#{tenantId}, #{logoId}, #{deeplKey}, #{globalHighlightColor})
        ON CONFLICT (tenant_id) DO UPDATE SET logo_id = #{logoId}, deepl_key = #{deeplKey},
            global_highlight_color = #{globalHighlightColor}
        """)
  fun upsertTenantSettings(settings: TenantSettings)

  @Select("""
        SELECT tenant_id, logo_id, deepl_key, global_highlight_color FROM tenant_settings
        WHERE tenant_id = #{tenantId}
        """)
  fun findOne(tenantId: TenantId): TenantSettings?
}
