/*
 * Reads, upserts and deletes identity provider configurations per tenant in the idp_configuration
 * table, and sets which one is a tenant's default. One constructor mapping, declared on getAll, is
 * reused by every other read. Writes pick their SQL by the MyBatis database id: Postgres and
 * Oracle each get their own upsert and default-setting statement. After setAsDefaultForTenant, at
 * most one row of that tenant is marked default.
 */
package de.braretix.admin.mybatis.mapper

import de.braretix.admin.domain.tenant.model.IdentityProviderConfig
import de.braretix.admin.domain.tenant.persistence.TenantIdpConfigRepository
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.TenantId
import de.braretix.admin.mybatis.typehandler.IdpClientTargetsTypeHandler
import org.apache.ibatis.annotations.Arg
import org.apache.ibatis.annotations.ConstructorArgs
import org.apache.ibatis.annotations.Delete
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Mapper
import org.apache.ibatis.annotations.ResultMap
import org.apache.ibatis.annotations.Results
import org.apache.ibatis.annotations.Select
import org.apache.ibatis.annotations.Update
import org.springframework.security.oauth2.core.AuthorizationGrantType

/**
 * MyBatis builds the implementation, so each repository method runs exactly the SQL in its
 * annotation.
 */
@Mapper
internal interface TenantIdpConfigMapper :
  TenantIdpConfigRepository {
  /**
   * Other queries use this mapping through the id "IdpMap". The Arg entries are passed by
   * position, so their order must match the IdentityProviderConfig constructor. targets uses
   * IdpClientTargetsTypeHandler to turn the column into a Set. grant_type needs a handler
   * registered for AuthorizationGrantType to read it.
   */
  @Results(id = "IdpMap")
  @Select("SELECT * FROM idp_configuration")
  @ConstructorArgs(
    Arg(
      id = true,
      column = "id",
      javaType = ClientRegistrationId::class,
    ),
    Arg(
      column = "tenant_id",
      javaType = TenantId::class,
    ),
    Arg(
      column = "client_id",
      javaType = String::class,
    ),
    Arg(
      column = "client_secret",
      javaType = String::class,
    ),
    Arg(
      column = "idp_name",
      javaType = String::class,
    ),
    Arg(
      column = "username_attribute",
      javaType = String::class,
    ),
    Arg(
      column = "grant_type",
      javaType = AuthorizationGrantType::class,
    ),
    Arg(
      column = "scope",
      javaType = String::class,
    ),
    Arg(
      column = "issuer_uri",
      javaType = String::class,
    ),
    Arg(
      column = "authorization_uri",
      javaType = String::class,
    ),
    Arg(
      column = "token_uri",
      javaType = String::class,
    ),
    Arg(
      column = "user_info_uri",
      javaType = String::class,
    ),
    Arg(
      column = "jwk_set_uri",
      javaType = String::class,
    ),
    Arg(
      column = "targets",
      javaType = Set::class,
      typeHandler = IdpClientTargetsTypeHandler::class,
    ),
    Arg(
      column = "automatic_mode",
      javaType = Boolean::class,
    ),
    Arg(
      column = "default_provider",
      javaType = Boolean::class,
    ),
    Arg(
      column = "enabled",
      javaType = Boolean::class,
    ),
  )
  /**
   * Returns an empty set when the table has no rows.
   */
  override fun getAll(): Set<IdentityProviderConfig>

  /**
   * The single parameter's properties are bound by name, so #{clientId} reads
   * identityProviderConfig.clientId. A matching id updates every column but tenant_id, so a row
   * never moves to another tenant. If the database id is neither POSTGRES nor ORACLE, neither
   * branch is emitted.
   */
  @Insert("""
        <script>
            <if test="_databaseId == 'POSTGRES'">
                INSERT INTO idp_configuration
                    (id, tenant_id, client_id, client_secret, idp_name, username_attribute,
                    grant_type, scope, issuer_uri, authorization_uri, token_uri, user_info_uri, jwk_set_uri,
                    targets, automatic_mode, default_provider, enabled)
                    VALUES (#{id}, #{tenantId}, #{clientId}, #{clientSecret}, #{idpName},
                    #{userNameAttribute}, #{authorizationGrantType}, #{scope}, #{issuerUri}, #{authorizationUri},
                    #{tokenUri}, #{userInfoUri}, #{jwkSetUri}, #{targets}, #{automaticMode}, #{defaultProvider},
                    #{enabled})
                ON CONFLICT(id)
                    DO UPDATE SET client_id = #{clientId}, client_secret = #{clientSecret}, idp_name = #{idpName},
                    username_attribute = #{userNameAttribute}, grant_type = #{authorizationGrantType},
                    scope = #{scope}, issuer_uri = #{issuerUri}, authorization_uri = #{authorizationUri},
                    token_uri = #{tokenUri}, user_info_uri = #{userInfoUri}, jwk_set_uri = #{jwkSetUri},
                    targets= #{targets}, 
                    automatic_mode=#{automaticMode}, default_provider = #{defaultProvider},
                    enabled = #{enabled}
            </if>

            <if test="_databaseId == 'ORACLE'">
                MERGE INTO idp_configuration idp USING
                    (SELECT #{id} as id from dual) t
                ON (t.id = idp.id)
                WHEN MATCHED THEN
                    UPDATE SET client_id = #{clientId},
                    client_secret = #{clientSecret},
                    idp_name = #{idpName}, username_attribute = #{userNameAttribute},
                    grant_type = #{authorizationGrantType}, scope = #{scope},
                    issuer_uri = #{issuerUri},
                    authorization_uri = #{authorizationUri},
                    token_uri = #{tokenUri}, user_info_uri = #{userInfoUri},
                    jwk_set_uri = #{jwkSetUri}, targets= #{targets}, automatic_mode=#{automaticMode},
                    default_provider = #{defaultProvider}, enabled = #{enabled}
                WHEN NOT MATCHED THEN
                    INSERT (id, tenant_id, client_id, client_secret, idp_name, username_attribute,
                    grant_type, scope, issuer_uri, authorization_uri, token_uri, user_info_uri, jwk_set_uri,
                    targets, automatic_mode, default_provider, enabled)
                    VALUES (#{id}, #{tenantId}, #{clientId}, #{clientSecret},
                    #{idpName},
                    #{userNameAttribute}, #{authorizationGrantType}, #{scope},
                    #{issuerUri}, #{authorizationUri},
                    #{tokenUri}, #{userInfoUri}, #{jwkSetUri},
                    #{targets}, 
                    #{automaticMode}, #{defaultProvider}, #{enabled})
            </if>
        </script>
        """)
  /**
   * Both branches key on id. ON CONFLICT(id) needs a unique constraint on that column.
   */
  override fun upsertIdpConfig(identityProviderConfig: IdentityProviderConfig)

  /**
   * Because id is unique, at most one row matches.
   */
  @ResultMap("IdpMap")
  @Select("""
        SELECT * FROM idp_configuration
        WHERE id = #{id}
        """)
  /**
   * Returns null when no row has this id.
   */
  override fun findOne(id: ClientRegistrationId): IdentityProviderConfig?

  @ResultMap("IdpMap")
  @Select("""
        SELECT * FROM idp_configuration
        WHERE tenant_id = #{tenantId}
        """)
  /**
   * Returns an empty set when the tenant has no configurations.
   */
  override fun getAllByTenant(tenantId: TenantId): Set<IdentityProviderConfig>

  /**
   * Deleting an id that does not exist changes no rows and raises no error.
   */
  @Delete("""
        DELETE FROM idp_configuration
        WHERE id = #{id}
        """)
  override fun deleteOne(id: ClientRegistrationId)

  /**
   * One statement marks the chosen row default and clears all the tenant's other rows. Example:
   * tenant rows A, B, C with defaultId B gives A f, B t, C f. If defaultId is not in the tenant,
   * every row becomes f. Postgres stores the boolean comparison directly, while Oracle writes 't'
   * or 'f' characters.
   */
  @Update("""
            <script>
            <if test="_databaseId == 'POSTGRES'">
                UPDATE idp_configuration
                SET default_provider=(id=#{defaultId})
                WHERE tenant_id=#{tenantId}
            </if>

            <if test="_databaseId == 'ORACLE'">
                UPDATE idp_configuration config
                SET config.default_provider=(
                    case when config.id = #{defaultId}
                        then 't'
                    else
                        'f'
                    end
                )
                WHERE tenant_id=#{tenantId}
            </if>
            </script>
        """)
  /**
   * Scoped by tenantId, so other tenants' defaults stay as they are.
   */
  override fun setAsDefaultForTenant(
    defaultId: ClientRegistrationId,
    tenantId: TenantId,
  )

  /**
   * Postgres reads the literal 'f' as boolean false.
   */
  @Update("""
            UPDATE idp_configuration
            SET default_provider='f'
            WHERE tenant_id=#{tenantId}
        """)
  override fun removeDefaultIdpForTenant(tenantId: TenantId)
}
