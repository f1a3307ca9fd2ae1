package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.tenant.model.TrackingSettings
import de.braretix.admin.id.TenantId
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

@Mapper
interface TrackingSettingsMapper {
  @Select("""
        SELECT tenant_id, matomo_url, matomo_site_id, matomo_auth_token, cookie_banner_enabled
        FROM tracking_settings WHERE tenant_id = #{tenantId}
        """)
  fun findById(tenantId: TenantId): TrackingSettings?

  @Insert("""
        INSERT INTO tracking_settings (tenant_id, matomo_url, matomo_site_id, matomo_auth_token, cookie_banner_enabled)
            VALUES (#{tenantId}, #{matomoUrl}, #{matomoSiteId}, #{matomoAuthToken}, #{cookieBannerEnabled})
        ON CONFLICT (tenant_id) DO UPDATE SET matomo_url = #{matomoUrl}, matomo_site_id = #{matomoSiteId},
            matomo_auth_token = #{matomoAuthToken}, cookie_banner_enabled = #{cookieBannerEnabled}
        """)
  fun upsert(settings: TrackingSettings)

  @Delete("DELETE FROM tracking_settings WHERE tenant_id = #{tenantId}")
  fun delete(tenantId: TenantId)
}
