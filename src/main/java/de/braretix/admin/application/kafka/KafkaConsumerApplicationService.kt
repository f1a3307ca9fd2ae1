/*
 * Applies profile and user-group changes received from Kafka to the database, removing or creating
 * the placements and permissions that depend on them. Publishing is registered through
 * transactionSupport.afterCommit instead of being done inline, so outgoing events are tied to the
 * commit of the change. Deletions are skipped when the entity is not found, and the given id is
 * returned either way. Only brand-new groups trigger extra work on save: all-tenant-users groups
 * get default placements and permissions, while other new groups just publish a creation event.
 */
package de.braretix.admin.application.kafka

import de.braretix.admin.application.util.TransactionSupport
import de.braretix.admin.domain.appsettings.AppSettingsPermissionService
import de.braretix.admin.domain.appsettings.AppSettingsService
import de.braretix.admin.domain.appsettings.model.AppPermission
import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.domain.appsettings.model.AppSettings
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.model.CoreAppPlacement
import de.braretix.admin.domain.tenant.TenantPermissionService
import de.braretix.admin.domain.tenant.model.TenantPermission
import de.braretix.admin.domain.user.UserService
import de.braretix.admin.domain.user.model.Profile
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.UserGroupId
import de.braretix.admin.id.UserId
import de.braretix.admin.kafka.publisher.Publisher
import de.braretix.admin.model.Role
import org.springframework.stereotype.Service
import org.springframework.transaction.annotation.Transactional

/**
 * Implements the functionality that is triggered by Kafka events,
 * in transactional style and with publishing Kafka events themselves.
 */
@Service
class KafkaConsumerApplicationService (
  private val appSettingsPermissionService: AppSettingsPermissionService,
  private val tenantPermissionService: TenantPermissionService,
  private val appSettingsService: AppSettingsService,
  private val userService: UserService,
  private val publisher: Publisher,
  private val transactionSupport: TransactionSupport,
  ) {

  @Transactional
  fun deleteProfileFromKafka(profileId: ProfileId): ProfileId {
    // A missing profile means nothing is deleted and nothing is published, though the id is still
    // returned.
    val profile = userService.findProfile(profileId)
    if (profile != null) {
      // Placements and permissions are removed before the profile itself, and the removed
      // permissions are kept so the event can report them.
      appSettingsService.deleteAppPlacements(profileId)
      val deletedAppPermissions = appSettingsPermissionService.deletePermissions(profileId)
      val tenantManagerPermissions = tenantPermissionService.deleteAllFor(profileId)
      userService.deleteProfile(profileId)
      transactionSupport.afterCommit {
        publisher.publishDeletedProfile(deletedAppPermissions, tenantManagerPermissions)
      }
    }
    return profileId
  }

  @Transactional
  fun deleteUserGroupFromKafka(userGroupId: UserGroupId): UserGroupId {
    // The group is loaded before deletion so the after-commit event can still carry its full data.
    val group = userService.findUserGroup(userGroupId)
    if (group != null) {
      appSettingsService.deleteAppPlacements(userGroupId)
      val deletedAppPermissions = appSettingsPermissionService.deletePermissions(userGroupId)
      userService.deleteUserGroup(userGroupId)
      transactionSupport.afterCommit {
        publisher.publishDeletedUserGroup(group, deletedAppPermissions)
      }
    }
    return userGroupId
  }

  fun saveProfileFromKafka(profile: Profile): Profile {
    return userService.saveProfile(profile)
  }

  @Transactional
  fun saveUserGroupFromKafka(userGroup: UserGroup) {
    // isNew must be worked out before saveUserGroup below; saving first would make every group
    // look existing and skip its initialisation.
    val isNew = userService.findUserGroup(userGroup.id) == null
    if (isNew) {
      if (userGroup.isAllTenantUsersGroup) {
        val placements = appSettingsService.createDefaultAppPlacements(userGroup)
        // getApp is called once per placement. For example, placements P1(appX), P2(appX) and
        // P3(appY) give apps [X, X, Y], and associateWith then builds the map {X to [P1, P2], Y to
        // [P3]}.
        val apps = placements.map { appSettingsService.getApp(it.appId) }
        val appsWithPlacements = apps.associateWith { app ->
          placements.filter { it.appId == app.id }
        }
        initPermissionsForAllTenantUsersGroup(userGroup, appsWithPlacements)
      } else {
        // A new group that is not the all-tenant-users group only gets a creation event; an
        // existing group is saved below without any event.
        transactionSupport.afterCommit {
          publisher.publishNewUserGroup(userGroup)
        }
      }
    }
    userService.saveUserGroup(userGroup)
  }

  private fun initPermissionsForAllTenantUsersGroup(
    allTenantUsersGroup: UserGroup,
    appsWithPlacements: Map<AppSettings, Collection<AppPlacement>>,
  ) {
    // The group gets one tenant-level permission, the role that marks it as the all-tenant-users
    // group.
    val tenantPermissions = setOf(
      TenantPermission(allTenantUsersGroup.tenantId, allTenantUsersGroup.id, Role.USE_ALL_TENANT_USERS_GROUP))
    // The group gets READER on each app in appsWithDefaultPlacements, plus two chat-creation roles
    // on CHAT. Adding the set to the mapped list yields a list, so with three default apps it
    // holds five permissions.
    val appPermissions = CoreAppPlacement.appsWithDefaultPlacements.map {
      AppPermission(allTenantUsersGroup.tenantId, it, allTenantUsersGroup.id, Role.READER) } +
      setOf(
        AppPermission(allTenantUsersGroup.tenantId, CoreApp.CHAT, allTenantUsersGroup.id, Role.CHAT_CREATE_ONE_TO_ONE),
        AppPermission(allTenantUsersGroup.tenantId, CoreApp.CHAT, allTenantUsersGroup.id, Role.CHAT_CREATE_MANY_TO_MANY) )
    tenantPermissionService.save(tenantPermissions)
    appSettingsPermissionService.updatePermissions(appPermissions)
    // The event bundles the new permissions with the app-to-placements map, so consumers get the
    // whole initial setup in one message.
    transactionSupport.afterCommit {
      publisher.publishNewUserGroup(allTenantUsersGroup, tenantPermissions, appPermissions, appsWithPlacements)
    }
  }
}
