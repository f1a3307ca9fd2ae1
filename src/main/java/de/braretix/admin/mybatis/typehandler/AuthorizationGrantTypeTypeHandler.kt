/*
 * Converts AuthorizationGrantType to and from its string value for MyBatis columns.
 */
package de.braretix.admin.mybatis.typehandler

import de.braretix.admin.mybatis.toolbox.type.StringBasedTypeHandler
import org.apache.ibatis.type.MappedTypes
import org.springframework.security.oauth2.core.AuthorizationGrantType

@MappedTypes(AuthorizationGrantType::class)
internal class AuthorizationGrantTypeTypeHandler : StringBasedTypeHandler<AuthorizationGrantType>({
  AuthorizationGrantType(it)
}, {
  it.value
})
