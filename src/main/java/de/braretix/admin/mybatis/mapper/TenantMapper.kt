package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.tenant.model.Tenant
import de.braretix.admin.domain.tenant.persistence.TenantRepository
import de.braretix.admin.id.TenantId
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

@Mapper
internal interface TenantMapper : TenantRepository {
  @Insert("""
        INSERT INTO tenant (id, name) VALUES (#{tenantId}, #{name})
        ON CONFLICT (id) DO UPDATE SET name = #{name}
        """)
  override fun insertOrUpdateTenant(tenantId: TenantId, name: String)

  @Delete("DELETE FROM tenant WHERE id = #{tenantId}")
  override fun deleteOne(tenantId: TenantId)

  @Select("SELECT id, name FROM tenant WHERE id = #{tenantId}")
  override fun findOne(tenantId: TenantId): Tenant?

  @Select("SELECT id, name FROM tenant ORDER BY name, id")
  override fun getAll(): List<Tenant>
}
