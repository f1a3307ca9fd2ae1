/*
 * Builds the authorization context of each request for the DGS GraphQL framework from Spring
 * Security's current authentication. It reads the caller's profile id and optional tenant id from
 * the principal's attributes. It then passes them, with the services the checks need, to
 * AuthorizationContext.
 */
package de.braretix.admin.graphql

import com.netflix.graphql.dgs.context.DgsCustomContextBuilderWithRequest
import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.authorization.exceptions.NotAllowedException
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.user.UserService
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.permission.client.rest.JustPermissionRequestConnector
import org.springframework.http.HttpHeaders
import org.springframework.security.core.context.SecurityContextHolder
import org.springframework.security.oauth2.core.OAuth2AuthenticatedPrincipal
import org.springframework.stereotype.Component
import org.springframework.web.context.request.WebRequest

/**
 * Makes the [AuthorizationContext] of each GraphQL request from its authenticated principal, an
 * introspected token or a JWT, whose attributes "profileId" and "tenantId" hold the caller's
 * profile number and tenant uuid.
 */
@Component
class AuthorizationContextBuilder(
    private val tenantPermissionService: TenantPermissionService,
    private val userService: UserService,
    private val permissionRequestConnector: JustPermissionRequestConnector,
) : DgsCustomContextBuilderWithRequest<AuthorizationContext> {
    override fun build(extensions: Map<String, Any>?, headers: HttpHeaders?, webRequest: WebRequest?): AuthorizationContext {
        // A missing authentication, or a principal of another type, fails the request with
        // NotAllowedException.
        val principal = SecurityContextHolder.getContext().authentication?.principal as? OAuth2AuthenticatedPrincipal
            ?: throw NotAllowedException("The request is not authenticated.")
        // The attribute is parsed with fromStringValue, not with the fromString that the GraphQL
        // id scalars use.
        val profileId = ProfileId.fromStringValue(principal.getAttribute<Any>("profileId").toString())
        // The tenant attribute is optional. Without it the context has no tenant, and
        // nonNullTenantId throws when a check needs one.
        val tenantId = principal.getAttribute<Any>("tenantId")?.let { TenantId.fromStringValue(it.toString()) }
        // One context is made per request. Its isSuperAdmin is lazy, so the permission service is
        // asked at most once, and only when a check uses it.
        return AuthorizationContext(profileId, tenantId, tenantPermissionService, userService, permissionRequestConnector)
    }
}
