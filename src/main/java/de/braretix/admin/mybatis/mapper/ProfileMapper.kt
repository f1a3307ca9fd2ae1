package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.user.model.Profile
import de.braretix.admin.domain.user.persistence.ProfileDao
import de.braretix.admin.id.ProfileId
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.Select

@Mapper
internal interface ProfileMapper : ProfileDao {
  @Insert("""
        INSERT INTO profile (id, tenant_id, first_name, last_name, image_url, active, blocked)
            VALUES (#{id}, #{tenantId}, #{firstName}, #{lastName}, #{imageUrl}, #{active}, #{blocked})
        ON CONFLICT (id) DO UPDATE SET tenant_id = #{tenantId}, first_name = #{firstName},
            last_name = #{lastName}, image_url = #{imageUrl}, active = #{active}, blocked = #{blocked}
        """)
  override fun save(profile: Profile)

  @Delete("DELETE FROM profile WHERE id = #{id}")
  override fun delete(id: ProfileId)

  @Select("""
        <script>
        SELECT id, tenant_id, first_name, last_name, image_url, active, blocked FROM profile
        WHERE <choose>
          <when test="ids.isEmpty()">FALSE</when>
          <otherwise>id IN <foreach item="id" collection="ids" open="(" separator="," close=")">#{id}</foreach></otherwise>
        </choose>
        </script>
        """)
  override fun getByIds(ids: Collection<ProfileId>): Set<Profile>
}
