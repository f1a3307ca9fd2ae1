/*
 * Holds the names of a GraphQL schema as compile-time string constants: the root query and
 * mutation fields, the fields of each object and input type, and the argument names of fields that
 * take arguments. Each nested object groups one schema type, with TYPE_NAME giving the type's own
 * name and one constant per field whose value is that field name exactly as spelled. Argument
 * names sit one level deeper, in an object named after the field plus _INPUT_ARGUMENT inside the
 * type that owns the field. Nothing here holds state or needs calls in any order. Every member is
 * a const val, so referencing code gets the literal inlined at compile time and must be recompiled
 * after a value changes.
 */
package de.braretix.admin.graphql.generated

/**
 * Acts only as a namespace, so a name is reached by its full path: DgsConstants.TENANT.Name gives
 * "name" and DgsConstants.QUERY.Tenants gives "tenants". Values are case-sensitive and the
 * compiler cannot check them against the schema, so a misspelled value still builds.
 */
public object DgsConstants {
  /**
   * Fields of the root query type. Each constant name is the field name with its first letter
   * raised, so Config maps to "config". Unlike MUTATION, this object nests no argument objects.
   */
  public object QUERY {
    /**
     * Holds the same string as the top-level QUERY_TYPE; the two are separate constants, so a
     * rename must edit both.
     */
    public const val TYPE_NAME: String = "Query"

    public const val Config: String = "config"

    public const val Tenant: String = "tenant"

    public const val Tenants: String = "tenants"
  }

  /**
   * Fields of the root mutation type, followed by argument objects. Not every mutation has one:
   * generateScimToken, deleteAppHomeScreenPositionsOfUsers and the three republishAll entries, for
   * example, appear only as field names.
   */
  public object MUTATION {
    /**
     * Same value as the top-level Mutation_TYPE, kept as a separate constant that must change
     * along with this one.
     */
    public const val TYPE_NAME: String = "Mutation"

    public const val CreateProfile: String = "createProfile"

    public const val CreateTenant: String = "createTenant"

    public const val UpdateTenant: String = "updateTenant"

    public const val SetTenantInvitationActive: String = "setTenantInvitationActive"

    public const val SetTenantLogo: String = "setTenantLogo"

    public const val UpdateDeeplKey: String = "updateDeeplKey"

    public const val DeleteTenant: String = "deleteTenant"

    public const val UpdateTenantPermissions: String = "updateTenantPermissions"

    public const val UpdateCoreApp: String = "updateCoreApp"

    public const val CreateExternalApp: String = "createExternalApp"

    public const val UpdateExternalApp: String = "updateExternalApp"

    public const val DeleteExternalApp: String = "deleteExternalApp"

    public const val UpdateAppHomeScreenPositions: String = "updateAppHomeScreenPositions"

    public const val DeleteAppHomeScreenPositionsOfUsers: String = "deleteAppHomeScreenPositionsOfUsers"

    public const val UpdateAppPermissions: String = "updateAppPermissions"

    /**
     * republishAllAppConfigs, republishAllIdpConfigs and republishAllTenants have no
     * _INPUT_ARGUMENT object below, and neither do removeDefaultProviderForTenant,
     * deleteScimToken, resetScimMonitoring, setAvailableScimFieldsToDefault or deleteTracking.
     */
    public const val RepublishAllAppConfigs: String = "republishAllAppConfigs"

    public const val RepublishAllIdpConfigs: String = "republishAllIdpConfigs"

    public const val RepublishAllTenants: String = "republishAllTenants"

    public const val EditNewsAppSettings: String = "editNewsAppSettings"

    public const val EditNewsCover: String = "editNewsCover"

    public const val UpdateWikiSettings: String = "updateWikiSettings"

    public const val AddIdentityProviderConfig: String = "addIdentityProviderConfig"

    public const val UpdateIdentityProviderConfig: String = "updateIdentityProviderConfig"

    public const val RemoveIdentityProviderConfig: String = "removeIdentityProviderConfig"

    public const val SetAsDefaultProvider: String = "setAsDefaultProvider"

    public const val RemoveDefaultProviderForTenant: String = "removeDefaultProviderForTenant"

    public const val GenerateScimToken: String = "generateScimToken"

    public const val DeleteScimToken: String = "deleteScimToken"

    public const val ResetScimMonitoring: String = "resetScimMonitoring"

    public const val ReplaceAvailableScimFields: String = "replaceAvailableScimFields"

    public const val SetAvailableScimFieldsToDefault: String = "setAvailableScimFieldsToDefault"

    public const val ReplaceScimFieldMapping: String = "replaceScimFieldMapping"

    public const val UpsertTracking: String = "upsertTracking"

    public const val DeleteTracking: String = "deleteTracking"

    /**
     * Argument objects follow one naming rule: the mutation's field name in upper case with no
     * separators, plus _INPUT_ARGUMENT. createProfile becomes CREATEPROFILE_INPUT_ARGUMENT, whose
     * Input holds the argument name "input". Renaming a mutation means renaming both its field
     * constant and this object.
     */
    public object CREATEPROFILE_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object CREATETENANT_INPUT_ARGUMENT {
      public const val Name: String = "name"
    }

    /**
     * Groups three argument names of one mutation, so
     * DgsConstants.MUTATION.UPDATETENANT_INPUT_ARGUMENT.Color yields "color". Name here and Name
     * in CREATETENANT_INPUT_ARGUMENT are distinct constants with equal values, and each has to be
     * edited on its own.
     */
    public object UPDATETENANT_INPUT_ARGUMENT {
      public const val Id: String = "id"

      public const val Name: String = "name"

      public const val Color: String = "color"
    }

    public object SETTENANTINVITATIONACTIVE_INPUT_ARGUMENT {
      /**
       * "tenantId" recurs as a separate constant in the setTenantInvitationActive, setTenantLogo,
       * updateDeeplKey and updateTenantPermissions argument objects, and as a field name in
       * TENANTPERMISSION, APPPERMISSION and PROFILEINPUT. A schema-wide rename of that name has to
       * touch every one of them.
       */
      public const val TenantId: String = "tenantId"

      public const val IsInvitationActive: String = "isInvitationActive"
    }

    public object SETTENANTLOGO_INPUT_ARGUMENT {
      public const val TenantId: String = "tenantId"

      public const val LogoId: String = "logoId"
    }

    public object UPDATEDEEPLKEY_INPUT_ARGUMENT {
      public const val TenantId: String = "tenantId"

      public const val DeeplKey: String = "deeplKey"
    }

    public object DELETETENANT_INPUT_ARGUMENT {
      public const val Id: String = "id"
    }

    /**
     * Pairs add and remove with tenantId. UPDATEAPPPERMISSIONS_INPUT_ARGUMENT repeats the same
     * add/remove pair but pairs it with app instead.
     */
    public object UPDATETENANTPERMISSIONS_INPUT_ARGUMENT {
      public const val TenantId: String = "tenantId"

      public const val Add: String = "add"

      public const val Remove: String = "remove"
    }

    public object UPDATECOREAPP_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object CREATEEXTERNALAPP_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object UPDATEEXTERNALAPP_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object DELETEEXTERNALAPP_INPUT_ARGUMENT {
      public const val Id: String = "id"
    }

    public object UPDATEAPPHOMESCREENPOSITIONS_INPUT_ARGUMENT {
      public const val AppIds: String = "appIds"
    }

    public object UPDATEAPPPERMISSIONS_INPUT_ARGUMENT {
      public const val App: String = "app"

      public const val Add: String = "add"

      public const val Remove: String = "remove"
    }

    public object EDITNEWSAPPSETTINGS_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object EDITNEWSCOVER_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object UPDATEWIKISETTINGS_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object ADDIDENTITYPROVIDERCONFIG_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object UPDATEIDENTITYPROVIDERCONFIG_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    /**
     * removeIdentityProviderConfig and setAsDefaultProvider each have a single "id" argument
     * constant in objects that share no symbol.
     */
    public object REMOVEIDENTITYPROVIDERCONFIG_INPUT_ARGUMENT {
      public const val Id: String = "id"
    }

    public object SETASDEFAULTPROVIDER_INPUT_ARGUMENT {
      public const val Id: String = "id"
    }

    public object REPLACEAVAILABLESCIMFIELDS_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object REPLACESCIMFIELDMAPPING_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }

    public object UPSERTTRACKING_INPUT_ARGUMENT {
      public const val Input: String = "input"
    }
  }

  /**
   * Fields of the Tenant type. Its three nested argument objects show that argument names sit
   * inside whichever type owns the field, not only inside MUTATION.
   */
  public object TENANT {
    public const val TYPE_NAME: String = "Tenant"

    public const val Id: String = "id"

    public const val AllTenantUsersGroup: String = "allTenantUsersGroup"

    public const val DeeplKey: String = "deeplKey"

    public const val Name: String = "name"

    public const val Color: String = "color"

    public const val LogoId: String = "logoId"

    public const val TenantInvitation: String = "tenantInvitation"

    public const val TenantPermissions: String = "tenantPermissions"

    public const val AppPermissions: String = "appPermissions"

    public const val NewsAppChannels: String = "newsAppChannels"

    public const val NewsAppSettings: String = "newsAppSettings"

    public const val NewsCover: String = "newsCover"

    public const val WikiSettings: String = "wikiSettings"

    public const val AppConfigs: String = "appConfigs"

    public const val CoreAppConfig: String = "coreAppConfig"

    public const val ExternalAppConfig: String = "externalAppConfig"

    public const val ExternalAppConfigDefaults: String = "externalAppConfigDefaults"

    public const val IdentityProviders: String = "identityProviders"

    public const val ScimToken: String = "scimToken"

    public const val ScimAvailableConfigFields: String = "scimAvailableConfigFields"

    public const val ScimFieldMapping: String = "scimFieldMapping"

    public const val TrackingSettings: String = "trackingSettings"

    /**
     * Argument name for the appPermissions field above, so
     * DgsConstants.TENANT.APPPERMISSIONS_INPUT_ARGUMENT.App gives "app".
     */
    public object APPPERMISSIONS_INPUT_ARGUMENT {
      public const val App: String = "app"
    }

    /**
     * coreAppConfig and externalAppConfig each have an argument named "id", held under two
     * separate symbols with the same value.
     */
    public object COREAPPCONFIG_INPUT_ARGUMENT {
      public const val Id: String = "id"
    }

    public object EXTERNALAPPCONFIG_INPUT_ARGUMENT {
      public const val Id: String = "id"
    }
  }

  /**
   * The two field names match SCIMFIELDMAPPINGENTRYINPUT exactly. The objects share no symbol, so
   * a change to one is not reflected in the other.
   */
  public object SCIMFIELDMAPPINGENTRY {
    public const val TYPE_NAME: String = "ScimFieldMappingEntry"

    public const val SourceAttribute: String = "sourceAttribute"

    public const val JustAttribute: String = "justAttribute"
  }

  /**
   * Each relation has both an id-field name and an object-field name: TenantId with Tenant, and
   * GranteeId with Grantee.
   */
  public object TENANTPERMISSION {
    public const val TYPE_NAME: String = "TenantPermission"

    public const val Id: String = "id"

    public const val TenantId: String = "tenantId"

    public const val Tenant: String = "tenant"

    public const val GranteeId: String = "granteeId"

    public const val Grantee: String = "grantee"

    public const val Role: String = "role"
  }

  /**
   * Constant names keep the Is prefix of the field names, so IsScimEnabled maps to
   * "isScimEnabled". UserTrackingUrl is the only name here without that prefix.
   */
  public object WEBAPPCONFIG {
    public const val TYPE_NAME: String = "WebAppConfig"

    public const val IsCustomLoginPageEnabled: String = "isCustomLoginPageEnabled"

    public const val IsCustomMailsEnabled: String = "isCustomMailsEnabled"

    public const val IsEnterprise: String = "isEnterprise"

    public const val IsImportEnabled: String = "isImportEnabled"

    public const val IsMaintenanceLinkVisible: String = "isMaintenanceLinkVisible"

    public const val IsNewsAppSettingsVisible: String = "isNewsAppSettingsVisible"

    public const val IsNewsCoverSettingsVisible: String = "isNewsCoverSettingsVisible"

    public const val IsTenantsManagementLinkVisible: String = "isTenantsManagementLinkVisible"

    public const val IsTenantCreationAllowed: String = "isTenantCreationAllowed"

    public const val IsUserTrackingEnabled: String = "isUserTrackingEnabled"

    public const val UserTrackingUrl: String = "userTrackingUrl"

    public const val IsIdpConfigurationEnabled: String = "isIdpConfigurationEnabled"

    public const val IsScimEnabled: String = "isScimEnabled"

    public const val IsTenantTrackingEnabled: String = "isTenantTrackingEnabled"
  }

  /**
   * PROFILEINPUT further down shares FirstName and LastName, but it has Email, TenantId and
   * Password in place of the other names listed here.
   */
  public object PROFILE {
    public const val TYPE_NAME: String = "Profile"

    public const val Id: String = "id"

    public const val Title: String = "title"

    public const val FirstName: String = "firstName"

    public const val LastName: String = "lastName"

    public const val AdditionalTitle: String = "additionalTitle"

    public const val ImageUrl: String = "imageUrl"

    public const val Active: String = "active"

    public const val Blocked: String = "blocked"
  }

  public object USERGROUP {
    public const val TYPE_NAME: String = "UserGroup"

    public const val Id: String = "id"

    public const val Name: String = "name"

    public const val IsAllTenantUsersGroup: String = "isAllTenantUsersGroup"
  }

  /**
   * Same six names as TENANTPERMISSION except that App takes the place of Tenant. The input
   * counterpart APPPERMISSIONINPUT keeps only GranteeId and Role.
   */
  public object APPPERMISSION {
    public const val TYPE_NAME: String = "AppPermission"

    public const val Id: String = "id"

    public const val TenantId: String = "tenantId"

    public const val App: String = "app"

    public const val GranteeId: String = "granteeId"

    public const val Grantee: String = "grantee"

    public const val Role: String = "role"
  }

  /**
   * The output type lists userId, user and type, while APPPLACEMENTINPUT keeps only userId and
   * type.
   */
  public object APPPLACEMENT {
    public const val TYPE_NAME: String = "AppPlacement"

    public const val UserId: String = "userId"

    public const val User: String = "user"

    public const val Type: String = "type"
  }

  /**
   * UPDATECOREAPPINPUT does not mirror this object. Icon becomes IconId plus RemoveIcon, and
   * Placements becomes PlacementAdds plus PlacementRemoves, so one output name corresponds to two
   * input names.
   */
  public object COREAPPCONFIG {
    public const val TYPE_NAME: String = "CoreAppConfig"

    public const val Id: String = "id"

    public const val Active: String = "active"

    public const val Icon: String = "icon"

    public const val AppType: String = "appType"

    public const val AppColor: String = "appColor"

    public const val HomeScreenAppColor: String = "homeScreenAppColor"

    public const val Name: String = "name"

    public const val Position: String = "position"

    public const val Placements: String = "placements"

    public const val App: String = "app"
  }

  /**
   * Holds only custom and default. COLORTHEMEINPUT is a separate input type whose field names are
   * per area rather than these two.
   */
  public object COLOR {
    public const val TYPE_NAME: String = "Color"

    public const val Custom: String = "custom"

    public const val Default: String = "default"
  }

  public object APPCONFIGICON {
    public const val TYPE_NAME: String = "AppConfigIcon"

    public const val DocumentId: String = "documentId"

    public const val DefaultUrl: String = "defaultUrl"
  }

  /**
   * Shares most names with COREAPPCONFIG, but it drops AppColor and App and adds Clients,
   * OpenUrlIn, Url and IsMeetApp.
   */
  public object EXTERNALAPPCONFIG {
    public const val TYPE_NAME: String = "ExternalAppConfig"

    public const val Id: String = "id"

    public const val Active: String = "active"

    public const val Icon: String = "icon"

    public const val AppType: String = "appType"

    public const val HomeScreenAppColor: String = "homeScreenAppColor"

    public const val Name: String = "name"

    public const val Position: String = "position"

    public const val Placements: String = "placements"

    public const val Clients: String = "clients"

    public const val OpenUrlIn: String = "openUrlIn"

    public const val Url: String = "url"

    public const val IsMeetApp: String = "isMeetApp"
  }

  /**
   * Has no Id, AppType or Position, and it is the only object here with UrlAllowList.
   */
  public object EXTERNALAPPCONFIGDEFAULTS {
    public const val TYPE_NAME: String = "ExternalAppConfigDefaults"

    public const val Active: String = "active"

    public const val Clients: String = "clients"

    public const val HomeScreenAppColor: String = "homeScreenAppColor"

    public const val Icon: String = "icon"

    public const val Name: String = "name"

    public const val OpenUrlIn: String = "openUrlIn"

    public const val Placements: String = "placements"

    public const val Url: String = "url"

    public const val UrlAllowList: String = "urlAllowList"
  }

  /**
   * NEWSAPPSETTINGSINPUT repeats these two setting names, without Id.
   */
  public object NEWSAPPSETTINGS {
    public const val TYPE_NAME: String = "NewsAppSettings"

    public const val Id: String = "id"

    public const val AllMayReadSubscriptionProfiles: String = "allMayReadSubscriptionProfiles"

    public const val AllowAdditionalInfoInMailNotification: String = "allowAdditionalInfoInMailNotification"
  }

  /**
   * NEWSCOVERINPUT keeps OpenOnStart, CycleDelay and Sections but has no Id.
   */
  public object NEWSCOVER {
    public const val TYPE_NAME: String = "NewsCover"

    public const val Id: String = "id"

    public const val OpenOnStart: String = "openOnStart"

    public const val CycleDelay: String = "cycleDelay"

    public const val Sections: String = "sections"
  }

  /**
   * Lists both channelIds and channels. NEWSCOVERSECTIONINPUT has only channelIds, and it has no
   * id.
   */
  public object NEWSCOVERSECTION {
    public const val TYPE_NAME: String = "NewsCoverSection"

    public const val Id: String = "id"

    public const val Title: String = "title"

    public const val ChannelIds: String = "channelIds"

    public const val Channels: String = "channels"

    public const val PinnedOnly: String = "pinnedOnly"

    public const val Position: String = "position"
  }

  public object NEWSCHANNEL {
    public const val TYPE_NAME: String = "NewsChannel"

    public const val Id: String = "id"

    public const val Title: String = "title"
  }

  public object WIKISETTINGS {
    public const val TYPE_NAME: String = "WikiSettings"

    public const val Id: String = "id"

    public const val RoleToReadVersionHistory: String = "roleToReadVersionHistory"
  }

  public object TENANTINVITATION {
    public const val TYPE_NAME: String = "TenantInvitation"

    public const val TenantInvitationCode: String = "tenantInvitationCode"
  }

  /**
   * Holds sixteen field names. ADDIDENTITYPROVIDERCONFIGINPUT drops Id and RedirectUri, leaving
   * fourteen. UPDATEIDENTITYPROVIDERCONFIGINPUT keeps Id but also drops RedirectUri, leaving
   * fifteen.
   */
  public object IDENTITYPROVIDERCONFIG {
    public const val TYPE_NAME: String = "IdentityProviderConfig"

    public const val Id: String = "id"

    public const val IdpName: String = "idpName"

    public const val ClientId: String = "clientId"

    public const val ClientSecret: String = "clientSecret"

    public const val RedirectUri: String = "redirectUri"

    public const val UserNameAttribute: String = "userNameAttribute"

    public const val Scope: String = "scope"

    public const val AuthorizationUri: String = "authorizationUri"

    public const val TokenUri: String = "tokenUri"

    public const val UserInfoUri: String = "userInfoUri"

    public const val IssuerUri: String = "issuerUri"

    public const val JwkSetUri: String = "jwkSetUri"

    public const val Targets: String = "targets"

    public const val AutomaticMode: String = "automaticMode"

    public const val DefaultProvider: String = "defaultProvider"

    public const val Enabled: String = "enabled"
  }

  /**
   * Holds only names: Token is the field name "token", not a token value.
   */
  public object APITOKEN {
    public const val TYPE_NAME: String = "ApiToken"

    public const val Token: String = "token"

    public const val ExpiresAt: String = "expiresAt"
  }

  /**
   * TRACKINGSETTINGSINPUT below holds the same four names under separate symbols.
   */
  public object TRACKINGSETTINGS {
    public const val TYPE_NAME: String = "TrackingSettings"

    public const val MatomoUrl: String = "matomoUrl"

    public const val MatomoSiteId: String = "matomoSiteId"

    public const val MatomoAuthToken: String = "matomoAuthToken"

    public const val CookieBannerEnabled: String = "cookieBannerEnabled"
  }

  public object SCIMFIELDMAPPINGENTRYINPUT {
    public const val TYPE_NAME: String = "ScimFieldMappingEntryInput"

    public const val SourceAttribute: String = "sourceAttribute"

    public const val JustAttribute: String = "justAttribute"
  }

  /**
   * Nine per-area field names. Unlike most input objects here, it has no output counterpart among
   * these objects.
   */
  public object COLORTHEMEINPUT {
    public const val TYPE_NAME: String = "ColorThemeInput"

    public const val Highlight: String = "highlight"

    public const val Admin: String = "admin"

    public const val Chat: String = "chat"

    public const val Connect: String = "connect"

    public const val Drive: String = "drive"

    public const val News: String = "news"

    public const val People: String = "people"

    public const val Tasks: String = "tasks"

    public const val Wiki: String = "wiki"
  }

  /**
   * TenantId here equals the other "tenantId" constants in value only, so it needs its own edit on
   * a rename.
   */
  public object PROFILEINPUT {
    public const val TYPE_NAME: String = "ProfileInput"

    public const val FirstName: String = "firstName"

    public const val LastName: String = "lastName"

    public const val Email: String = "email"

    public const val TenantId: String = "tenantId"

    public const val Password: String = "password"
  }

  public object ADDIDENTITYPROVIDERCONFIGINPUT {
    public const val TYPE_NAME: String = "AddIdentityProviderConfigInput"

    public const val IdpName: String = "idpName"

    public const val ClientId: String = "clientId"

    public const val ClientSecret: String = "clientSecret"

    public const val UserNameAttribute: String = "userNameAttribute"

    public const val Scope: String = "scope"

    public const val AuthorizationUri: String = "authorizationUri"

    public const val TokenUri: String = "tokenUri"

    public const val UserInfoUri: String = "userInfoUri"

    public const val IssuerUri: String = "issuerUri"

    public const val JwkSetUri: String = "jwkSetUri"

    public const val Targets: String = "targets"

    public const val AutomaticMode: String = "automaticMode"

    public const val DefaultProvider: String = "defaultProvider"

    public const val Enabled: String = "enabled"
  }

  /**
   * TENANTPERMISSIONINPUT below holds the same two names, granteeId and role, as separate
   * constants.
   */
  public object APPPERMISSIONINPUT {
    public const val TYPE_NAME: String = "AppPermissionInput"

    public const val GranteeId: String = "granteeId"

    public const val Role: String = "role"
  }

  public object TENANTPERMISSIONINPUT {
    public const val TYPE_NAME: String = "TenantPermissionInput"

    public const val GranteeId: String = "granteeId"

    public const val Role: String = "role"
  }

  public object NEWSAPPSETTINGSINPUT {
    public const val TYPE_NAME: String = "NewsAppSettingsInput"

    public const val AllMayReadSubscriptionProfiles: String = "allMayReadSubscriptionProfiles"

    public const val AllowAdditionalInfoInMailNotification: String = "allowAdditionalInfoInMailNotification"
  }

  public object WIKISETTINGSINPUT {
    public const val TYPE_NAME: String = "WikiSettingsInput"

    public const val RoleToReadVersionHistory: String = "roleToReadVersionHistory"
  }

  public object NEWSCOVERINPUT {
    public const val TYPE_NAME: String = "NewsCoverInput"

    public const val OpenOnStart: String = "openOnStart"

    public const val CycleDelay: String = "cycleDelay"

    public const val Sections: String = "sections"
  }

  public object NEWSCOVERSECTIONINPUT {
    public const val TYPE_NAME: String = "NewsCoverSectionInput"

    public const val Title: String = "title"

    public const val ChannelIds: String = "channelIds"

    public const val PinnedOnly: String = "pinnedOnly"

    public const val Position: String = "position"
  }

  public object UPDATEIDENTITYPROVIDERCONFIGINPUT {
    public const val TYPE_NAME: String = "UpdateIdentityProviderConfigInput"

    public const val Id: String = "id"

    public const val IdpName: String = "idpName"

    public const val ClientId: String = "clientId"

    public const val ClientSecret: String = "clientSecret"

    public const val UserNameAttribute: String = "userNameAttribute"

    public const val Scope: String = "scope"

    public const val AuthorizationUri: String = "authorizationUri"

    public const val TokenUri: String = "tokenUri"

    public const val UserInfoUri: String = "userInfoUri"

    public const val IssuerUri: String = "issuerUri"

    public const val JwkSetUri: String = "jwkSetUri"

    public const val Targets: String = "targets"

    public const val AutomaticMode: String = "automaticMode"

    public const val DefaultProvider: String = "defaultProvider"

    public const val Enabled: String = "enabled"
  }

  /**
   * After Id, it lists only Active, AppColor, HomeScreenAppColor and the icon and placement names.
   * Name, AppType and Position from COREAPPCONFIG have no counterpart here.
   */
  public object UPDATECOREAPPINPUT {
    public const val TYPE_NAME: String = "UpdateCoreAppInput"

    public const val Id: String = "id"

    public const val Active: String = "active"

    public const val AppColor: String = "appColor"

    public const val HomeScreenAppColor: String = "homeScreenAppColor"

    public const val IconId: String = "iconId"

    public const val RemoveIcon: String = "removeIcon"

    public const val PlacementAdds: String = "placementAdds"

    public const val PlacementRemoves: String = "placementRemoves"
  }

  /**
   * Holds eight names with no Id, RemoveIcon or PlacementRemoves. UPDATEEXTERNALAPPINPUT below
   * adds all three to the same eight, giving eleven.
   */
  public object CREATEEXTERNALAPPINPUT {
    public const val TYPE_NAME: String = "CreateExternalAppInput"

    public const val Name: String = "name"

    public const val Url: String = "url"

    public const val Clients: String = "clients"

    public const val IconId: String = "iconId"

    public const val Active: String = "active"

    public const val HomeScreenAppColor: String = "homeScreenAppColor"

    public const val OpenUrlIn: String = "openUrlIn"

    public const val PlacementAdds: String = "placementAdds"
  }

  public object UPDATEEXTERNALAPPINPUT {
    public const val TYPE_NAME: String = "UpdateExternalAppInput"

    public const val Id: String = "id"

    public const val Active: String = "active"

    public const val Clients: String = "clients"

    public const val IconId: String = "iconId"

    public const val RemoveIcon: String = "removeIcon"

    public const val Name: String = "name"

    public const val Url: String = "url"

    public const val HomeScreenAppColor: String = "homeScreenAppColor"

    public const val OpenUrlIn: String = "openUrlIn"

    public const val PlacementAdds: String = "placementAdds"

    public const val PlacementRemoves: String = "placementRemoves"
  }

  public object APPPLACEMENTINPUT {
    public const val TYPE_NAME: String = "AppPlacementInput"

    public const val UserId: String = "userId"

    public const val Type: String = "type"
  }

  public object TRACKINGSETTINGSINPUT {
    public const val TYPE_NAME: String = "TrackingSettingsInput"

    public const val MatomoUrl: String = "matomoUrl"

    public const val MatomoSiteId: String = "matomoSiteId"

    public const val MatomoAuthToken: String = "matomoAuthToken"

    public const val CookieBannerEnabled: String = "cookieBannerEnabled"
  }

  /**
   * GRANTEE and APPCONFIG hold only a type name and no field-name constants.
   */
  public object GRANTEE {
    public const val TYPE_NAME: String = "Grantee"
  }

  public object APPCONFIG {
    public const val TYPE_NAME: String = "AppConfig"
  }

  /**
   * Duplicates QUERY.TYPE_NAME at the top level, and Mutation_TYPE does the same for
   * MUTATION.TYPE_NAME. The two names differ in casing and must be spelled exactly as they stand.
   */
  public const val QUERY_TYPE: String = "Query"

  public const val Mutation_TYPE: String = "Mutation"
}
