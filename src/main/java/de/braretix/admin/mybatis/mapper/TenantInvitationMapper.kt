package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.tenant.model.TenantInvitation
import de.braretix.admin.id.TenantId
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

@Mapper
interface TenantInvitationMapper {
  /**
   * A tenant keeps the code of its first invitation; later calls only switch it on or off.
   */
  @Insert("""
        INSERT INTO tenant_invitation (tenant_id, code, active) VALUES (#{tenantId}, #{code}, #{active})
        ON CONFLICT (tenant_id) DO UPDATE SET active = #{active}
        """)
  fun upsert(tenantId: TenantId, code: String, active: Boolean)

  @Select("SELECT tenant_id, code FROM tenant_invitation WHERE tenant_id = #{tenantId} AND active")
  fun findActive(tenantId: TenantId): List<TenantInvitation>
}
