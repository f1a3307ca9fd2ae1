package de.braretix.admin.mybatis.mapper

import de.braretix.admin.id.TenantId
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

/**
 * The SCIM attributes that a tenant offers for its field mapping.
 */
@Mapper
interface TenantScimAvailableFieldsRepository {
  @Select("SELECT field FROM tenant_scim_available_field WHERE tenant_id = #{tenantId}")
  fun getAll(tenantId: TenantId): Set<String>

  fun replaceAllFields(fields: Collection<String>, tenantId: TenantId) {
    deleteAll(tenantId)
    fields.toSet().forEach { insert(tenantId, it) }
  }

  @Delete("DELETE FROM tenant_scim_available_field WHERE tenant_id = #{tenantId}")
  fun deleteAll(tenantId: TenantId)

  @Insert("INSERT INTO tenant_scim_available_field (tenant_id, field) VALUES (#{tenantId}, #{field})")
  fun insert(tenantId: TenantId, field: String)
}
