/*
 * Extension functions that convert domain models into GraphQL response types and GraphQL input
 * types into domain models. Outgoing conversions fill the generated builders field by field.
 * Incoming conversions parse grantee and user ids with UserId.fromString and take tenant and app
 * ids as parameters from the caller, not from the input. Role enums are mapped by constant name in
 * both directions. The `when` dispatchers for AppSettings and Grantee pass each value on to the
 * converter for its concrete subtype, and permission ids are composite strings joined with
 * underscores.
 */
package de.braretix.admin.graphql.dataFetchers.util

import de.braretix.admin.application.web.model.ColorThemeInput
import de.braretix.admin.connector.profile.InternalCreateProfileModel
import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.domain.appsettings.model.AppSettings
import de.braretix.admin.domain.appsettings.model.CoreApp
import de.braretix.admin.domain.appsettings.model.CoreAppPlacement
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings
import de.braretix.admin.domain.tenant.util.IdpUtilService
import de.braretix.admin.domain.user.model.Profile
import de.braretix.admin.domain.user.model.UserGroup
import de.braretix.admin.graphql.generated.types.AppConfigIcon
import de.braretix.admin.graphql.generated.types.AppConfigType
import de.braretix.admin.graphql.generated.types.AppRole
import de.braretix.admin.graphql.generated.types.Color
import de.braretix.admin.graphql.generated.types.CoreAppConfig
import de.braretix.admin.graphql.generated.types.ExternalAppConfig
import de.braretix.admin.graphql.generated.types.ExternalAppConfigDefaults
import de.braretix.admin.graphql.generated.types.ProfileInput
import de.braretix.admin.graphql.generated.types.Tenant
import de.braretix.admin.graphql.generated.types.TenantPermissionInput
import de.braretix.admin.graphql.generated.types.TenantRole
import de.braretix.admin.id.AppId
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserId
import de.braretix.admin.model.Role

// region AppPermissions
fun de.braretix.admin.domain.appsettings.model.AppPermission.toGql(): de.braretix.admin.graphql.generated.types.AppPermission =
    de.braretix.admin.graphql.generated.types.AppPermission
        .Builder()
        .withId("${tenantId.toTypedString()}_${app}_${granteeId.toTypedString()}_${role}")
        .withTenantId(tenantId)
        .withApp(app)
        .withGranteeId(granteeId.toTypedString())
        .withRole(role.toAppRoleGql())
        .build()

/**
 * Maps by constant name with valueOf, so a Role named X becomes the AppRole named X. valueOf
 * throws IllegalArgumentException when AppRole has no constant with that exact name.
 */
fun Role.toAppRoleGql(): de.braretix.admin.graphql.generated.types.AppRole =
    de.braretix.admin.graphql.generated.types.AppRole.valueOf(this.name)

/**
 * Inverse of toAppRoleGql, with the same rule: the names must match exactly or Role.valueOf
 * throws.
 */
fun AppRole.toDomain(): Role = Role.valueOf(this.name)

/**
 * The tenant and app come from the caller's parameters, so the input only chooses the grantee and
 * the role. The grantee string is parsed with UserId.fromString.
 */
fun de.braretix.admin.graphql.generated.types.AppPermissionInput.toDomain(
    tenantId: TenantId,
    app: CoreApp
): de.braretix.admin.domain.appsettings.model.AppPermission =
    de.braretix.admin.domain.appsettings.model.AppPermission(
        tenantId = tenantId,
        app = app,
        granteeId = UserId.fromString(this.granteeId),
        role = role.toDomain()
    )
// endregion

// region AppSettings
fun AppSettings.toGql(): de.braretix.admin.graphql.generated.types.AppConfig {
    // This `when` is used as an expression and has no else branch, so it compiles only because
    // these two branches cover every subtype of AppSettings. Adding a subtype requires a branch
    // here. Smart casts send each branch to the more specific toGql below.
    return when (this) {
        is CoreAppSettings -> this.toGql()
        is ExternalAppSettings -> this.toGql()
    }
}

/**
 * AppType is fixed to CORE_APP. Both the app color and the home-screen color take their custom
 * value from their own field, and both use colorDefault as the default.
 */
fun CoreAppSettings.toGql(): CoreAppConfig =
    CoreAppConfig
        .Builder()
        .withId(this.id)
        .withActive(this.active)
        .withAppType(AppConfigType.CORE_APP)
        .withIcon(
            AppConfigIcon
                .Builder()
                .withDocumentId(iconId)
                .withDefaultUrl(iconDefaultUrl)
                .build()
        )
        .withAppColor(
            Color
                .Builder()
                .withCustom(appColor)
                .withDefault(colorDefault)
                .build()
        )
        .withHomeScreenAppColor(
            Color
                .Builder()
                .withCustom(homeScreenAppColor)
                .withDefault(colorDefault)
                .build()
        )
        .withName(this.name)
        .withPosition(this.position)
        .withApp(this.app)
        .build()

/**
 * Unlike the core variant, no app color is set, only the home-screen color. The clients collection
 * is copied into a List for the builder.
 */
fun ExternalAppSettings.toGql(): ExternalAppConfig =
    ExternalAppConfig
        .Builder()
        .withId(this.id)
        .withClients(clients.toList())
        .withActive(this.active)
        .withAppType(AppConfigType.EXTERNAL_APP)
        .withIcon(
            AppConfigIcon
                .Builder()
                .withDocumentId(iconId)
                .withDefaultUrl(iconDefaultUrl)
                .build()
        )
        .withHomeScreenAppColor(
            Color
                .Builder()
                .withCustom(homeScreenAppColor)
                .withDefault(colorDefault)
                .build()
        )
        .withName(this.name)
        .withPosition(this.position)
        .withOpenUrlIn(this.openUrlIn)
        .withUrl(this.url)
        .withIsMeetApp(this.isMeetApp)
        .build()

/**
 * Builds the template shown when a new external app is created. It is always active, with an empty
 * name and URL, no icon document, and a fixed default icon path. The custom and default
 * home-screen colors are both homeScreenAppColor. The URL allow list is read from
 * ExternalAppSettings' companion, not from Defaults. Each placement is converted with
 * AppPlacement.toGql.
 */
fun ExternalAppSettings.Companion.Defaults.toGql(): ExternalAppConfigDefaults {
    return ExternalAppConfigDefaults
        .Builder()
        .withActive(true)
        .withClients(clients.toList())
        .withHomeScreenAppColor(
            Color
                .Builder()
                .withCustom(homeScreenAppColor)
                .withDefault(homeScreenAppColor)
                .build()
        )
        .withIcon(
            AppConfigIcon
                .Builder()
                .withDocumentId(null)
                .withDefaultUrl("/storageserver/images/iconlarge/appSwitcherLogo/external.svg")
                .build()
        )
        .withName("")
        .withOpenUrlIn(this.openUrlIn)
        .withPlacements(this.placements.map { it.toGql() })
        .withUrl("")
        .withUrlAllowList(ExternalAppSettings.urlAllowList)
        .build()
}

/**
 * Only the placement type and the user id are emitted. The placement's appId and tenantId are not
 * part of the GraphQL object.
 */
fun AppPlacement.toGql(): de.braretix.admin.graphql.generated.types.AppPlacement =
    de.braretix.admin.graphql.generated.types.AppPlacement
        .Builder()
        .withType(this.type)
        .withUserId(this.userId.toTypedString())
        .build()

/**
 * The app and tenant ids come from the caller. Only the user id and the type are taken from the
 * input, and the user id is parsed from its string form.
 */
fun de.braretix.admin.graphql.generated.types.AppPlacementInput.toDomain(
    appId: AppId,
    tenantId: TenantId
): AppPlacement = AppPlacement(
    appId = appId,
    userId = UserId.fromString(this.userId),
    type = this.type,
    tenantId = tenantId
)

fun de.braretix.admin.graphql.generated.types.AppPlacementInput.toDomainCoreApp(
    appId: CoreAppId,
    tenantId: TenantId
): CoreAppPlacement = CoreAppPlacement(
    appId = appId,
    userId = UserId.fromString(this.userId),
    type = this.type,
    tenantId = tenantId
)

/**
 * The receiver is the generated GraphQL type and the result is the imported web-model
 * ColorThemeInput, which has the same simple name. All nine color fields are copied one to one.
 */
fun de.braretix.admin.graphql.generated.types.ColorThemeInput.toDomain(): ColorThemeInput =
    ColorThemeInput(
        highlight = this.highlight,
        admin = this.admin,
        chat = this.chat,
        connect = this.connect,
        drive = this.drive,
        news = this.news,
        people = this.people,
        tasks = this.tasks,
        wiki = this.wiki
    )

// endregion

// region Grantee
fun de.braretix.admin.domain.user.model.Grantee.toGql(): de.braretix.admin.graphql.generated.types.Grantee {
    // Exhaustive over Grantee in the same way as AppSettings.toGql. Profiles are built inline,
    // while groups go through UserGroup.toGql.
    return when (this) {
        is Profile -> de.braretix.admin.graphql.generated.types.Profile
            .Builder()
            .withId(this.id)
            .withActive(this.active)
            .withBlocked(this.blocked)
            .withFirstName(this.firstName)
            .withImageUrl(this.imageUrl)
            .withLastName(this.lastName)
            .build()
        is UserGroup -> this.toGql()
    }
}

/**
 * Copies id, name and the all-tenant-users flag.
 */
fun UserGroup.toGql(): de.braretix.admin.graphql.generated.types.UserGroup =
    de.braretix.admin.graphql.generated.types.UserGroup
        .Builder()
        .withId(id)
        .withName(name)
        .withIsAllTenantUsersGroup(isAllTenantUsersGroup)
        .build()
// endregion

// region Profile
fun ProfileInput.toDomain(termsAccepted: Boolean = false): InternalCreateProfileModel {
    // termsAccepted is not part of ProfileInput. It is false unless the caller passes true. The
    // tenant id is turned into its typed string form for the connector model.
    return InternalCreateProfileModel(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        tenantId = this.tenantId.toTypedString(),
        password = this.password,
        termsAccepted = termsAccepted
    )
}
// endregion

// region Tenant
fun de.braretix.admin.domain.tenant.model.Tenant.toGql(): Tenant {
    // Only id and name are exposed. Other tenant data reaches clients through the separate
    // converters below.
    return Tenant
        .Builder()
        .withId(this.id)
        .withName(this.name)
        .build()
}

/**
 * Exposes only the invitation code.
 */
fun de.braretix.admin.domain.tenant.model.TenantInvitation.toGql(): de.braretix.admin.graphql.generated.types.TenantInvitation {
    return de.braretix.admin.graphql.generated.types.TenantInvitation
        .Builder()
        .withTenantInvitationCode(this.tenantInvitationCode)
        .build()
}

/**
 * Builds the id from the typed tenant id, the typed grantee id and the role's name, joined by
 * underscores. For example, tenant T, grantee G and role R give "T_G_R". Unlike the app permission
 * id, there is no app segment, so one grantee can hold several roles under distinct ids.
 */
fun de.braretix.admin.domain.tenant.model.TenantPermission.toGql(): de.braretix.admin.graphql.generated.types.TenantPermission {
    return de.braretix.admin.graphql.generated.types.TenantPermission
        .Builder()
        .withId("${this.tenantId.toTypedString()}_${this.granteeId.toTypedString()}_${this.role}")
        .withTenantId(this.tenantId)
        .withGranteeId(this.granteeId.toTypedString())
        .withRole(this.role.toTenantRoleGql())
        .build()
}

/**
 * Name-based mapping to TenantRole, which throws IllegalArgumentException if no TenantRole
 * constant has the Role's name.
 */
fun Role.toTenantRoleGql(): de.braretix.admin.graphql.generated.types.TenantRole =
    de.braretix.admin.graphql.generated.types.TenantRole.valueOf(this.name)

/**
 * Inverse of toTenantRoleGql under the same name-matching rule.
 */
fun TenantRole.toDomain(): Role = Role.valueOf(this.name)

/**
 * The tenant comes from the caller. The input supplies only the grantee, parsed from its string,
 * and the role.
 */
fun TenantPermissionInput.toDomain(tenantId: TenantId): de.braretix.admin.domain.tenant.model.TenantPermission =
    de.braretix.admin.domain.tenant.model.TenantPermission(
        tenantId = tenantId,
        granteeId = UserId.fromString(this.granteeId),
        role = this.role.toDomain()
    )

/**
 * The redirect URI is not a field of the config. It is computed from the config id by
 * IdpUtilService.createRedirectUri on each conversion. targets is copied into a List, and every
 * other field is passed through unchanged.
 */
fun de.braretix.admin.domain.tenant.model.IdentityProviderConfig.toGql(): de.braretix.admin.graphql.generated.types.IdentityProviderConfig {
    return de.braretix.admin.graphql.generated.types.IdentityProviderConfig
        .Builder()
        .withId(this.id)
        .withIdpName(this.idpName)
        .withClientId(this.clientId)
        .withClientSecret(this.clientSecret)
        .withRedirectUri(IdpUtilService.createRedirectUri(this.id))
        .withUserNameAttribute(this.userNameAttribute)
        .withScope(this.scope)
        .withAuthorizationUri(this.authorizationUri)
        .withTokenUri(this.tokenUri)
        .withUserInfoUri(this.userInfoUri)
        .withIssuerUri(this.issuerUri)
        .withJwkSetUri(this.jwkSetUri)
        .withTargets(this.targets.toList())
        .withAutomaticMode(this.automaticMode)
        .withDefaultProvider(this.defaultProvider)
        .withEnabled(this.enabled)
        .build()
}

/**
 * Copies the four tracking fields. The tenant id is not included in the GraphQL object.
 */
fun de.braretix.admin.domain.tenant.model.TrackingSettings.toGql(): de.braretix.admin.graphql.generated.types.TrackingSettings {
    return de.braretix.admin.graphql.generated.types.TrackingSettings
        .Builder()
        .withCookieBannerEnabled(this.cookieBannerEnabled)
        .withMatomoSiteId(this.matomoSiteId)
        .withMatomoUrl(this.matomoUrl)
        .withMatomoAuthToken(this.matomoAuthToken)
        .build()
}

/**
 * The input carries no tenant, so the caller's tenantId is attached here. The other four fields
 * are copied as given.
 */
fun de.braretix.admin.graphql.generated.types.TrackingSettingsInput.toDomain(tenantId: TenantId): de.braretix.admin.domain.tenant.model.TrackingSettings {
    return de.braretix.admin.domain.tenant.model.TrackingSettings(
        tenantId = tenantId,
        matomoUrl = this.matomoUrl,
        matomoSiteId = this.matomoSiteId,
        matomoAuthToken = this.matomoAuthToken,
        cookieBannerEnabled = this.cookieBannerEnabled
    )
}
// endregion
