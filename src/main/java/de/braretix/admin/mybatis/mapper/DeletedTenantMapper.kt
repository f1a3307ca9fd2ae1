/*
 * Records deleted tenants in deleted_tenant and lists them all.
 */
package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.deletedtenant.model.DeletedTenant
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

@Mapper
interface DeletedTenantMapper {
  /**
   * Recording a tenant again overwrites its name and deleted_by rather than failing on the
   * tenant_id key.
   */
  @Insert("""
        INSERT INTO deleted_tenant (tenant_id, name, deleted_by) VALUES (#{tenantId}, #{name}, #{deletedBy})
        ON CONFLICT (tenant_id) DO UPDATE SET name = #{name}, deleted_by = #{deletedBy}
        """)
  fun insert(deletedTenant: DeletedTenant)

  @Select("SELECT tenant_id, name, deleted_by FROM deleted_tenant")
  fun getAll(): List<DeletedTenant>
}
