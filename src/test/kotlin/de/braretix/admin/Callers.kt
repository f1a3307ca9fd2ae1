package de.braretix.admin

import de.braretix.admin.authorization.AuthorizationContext
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.domain.user.UserService
import de.braretix.admin.domain.user.model.Profile
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.model.Role
import de.braretix.permission.client.rest.JustPermissionRequestConnector
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicLong

/**
 * Makes callers: profiles of a tenant, which the permission service on [LocalServer] knows as super
 * admins or not.
 */
class Callers(
    private val tenantPermissionService: TenantPermissionService,
    private val userService: UserService,
    private val permissionRequestConnector: JustPermissionRequestConnector,
) {
    fun profile(tenantId: TenantId?, superAdmin: Boolean = false, manager: Boolean = false): ProfileId {
        val profileId = ProfileId.fromValue(nextProfile.incrementAndGet())
        LocalServer.answer("GET", "/permission/super-admins/$profileId") { LocalServer.Answer(200, superAdmin.toString()) }
        tenantId?.let { userService.saveProfile(Profile(profileId, it, "First", "Last", "/image", active = true, blocked = false)) }
        if (manager) tenantPermissionService.savePermission(TenantPermission(tenantId!!, profileId, Role.MANAGER))
        return profileId
    }

    /**
     * The bearer token of the caller, "<profile number>.<tenant uuid>", which the introspection on
     * [LocalServer] answers.
     */
    fun token(profileId: ProfileId, tenantId: TenantId?) = "${profileId.value}.${tenantId?.value ?: ""}"

    fun context(profileId: ProfileId, tenantId: TenantId?) =
        AuthorizationContext(profileId, tenantId, tenantPermissionService, userService, permissionRequestConnector)

    fun caller(tenantId: TenantId?, superAdmin: Boolean = false, manager: Boolean = false) =
        context(profile(tenantId, superAdmin, manager), tenantId)

    private companion object {
        val nextProfile = AtomicLong(System.currentTimeMillis())

        init {
            LocalServer.answer("POST", "/oauth/introspect") { request ->
                val token = URLDecoder.decode(request.body.substringAfter("token=").substringBefore('&'), Charsets.UTF_8)
                val (profile, tenant) = token.split('.')
                LocalServer.Answer(200, if (tenant.isEmpty()) {
                    """{"active": true, "profileId": "$profile"}"""
                } else {
                    """{"active": true, "profileId": "$profile", "tenantId": "$tenant"}"""
                })
            }
        }
    }
}
