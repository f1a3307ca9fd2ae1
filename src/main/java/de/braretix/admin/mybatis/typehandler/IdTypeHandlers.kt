package de.braretix.admin.mybatis.typehandler

import de.braretix.admin.id.AppId
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.id.ItemId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId
import de.braretix.admin.id.UserId
import de.braretix.admin.mybatis.toolbox.type.StringBasedTypeHandler
import org.apache.ibatis.type.MappedTypes

/**
 * Every id is stored as its typed string.
 */
internal abstract class IdTypeHandler<T : ItemId>(fromString: (String) -> T) :
    StringBasedTypeHandler<T>(fromString, { it.toTypedString() })

@MappedTypes(TenantId::class)
internal class TenantIdTypeHandler : IdTypeHandler<TenantId>(TenantId::fromString)

@MappedTypes(ProfileId::class)
internal class ProfileIdTypeHandler : IdTypeHandler<ProfileId>(ProfileId::fromString)

@MappedTypes(UserGroupId::class)
internal class UserGroupIdTypeHandler : IdTypeHandler<UserGroupId>(UserGroupId::fromString)

@MappedTypes(UserId::class)
internal class UserIdTypeHandler : IdTypeHandler<UserId>(UserId::fromString)

@MappedTypes(DocumentId::class)
internal class DocumentIdTypeHandler : IdTypeHandler<DocumentId>(DocumentId::fromString)

@MappedTypes(ClientRegistrationId::class)
internal class ClientRegistrationIdTypeHandler : IdTypeHandler<ClientRegistrationId>(ClientRegistrationId::fromString)

@MappedTypes(CoreAppId::class)
internal class CoreAppIdTypeHandler : IdTypeHandler<CoreAppId>(CoreAppId::fromString)

@MappedTypes(ExternalAppId::class)
internal class ExternalAppIdTypeHandler : IdTypeHandler<ExternalAppId>(ExternalAppId::fromString)

@MappedTypes(AppId::class)
internal class AppIdTypeHandler : IdTypeHandler<AppId>(AppId::fromString)
