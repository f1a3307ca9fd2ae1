/*
 * Builds the field selection for a GraphQL result of schema type Tenant by recording the chosen
 * fields in the maps held by the DGS BaseSubProjectionNode base class. Each object-typed field
 * method creates a child projection whose parent and root both point back at this instance. It
 * stores the child under the field name and returns it, so the caller continues selecting inside
 * that child. Scalar field methods store the name with a null value and return this, so calls can
 * be chained. Overloads that take a value also append an input argument under the same field name,
 * so fields and arguments are keyed alike.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.Optional;

/**
 * PARENT and ROOT only type the inherited navigation; this class passes null for both, so it sits
 * at the top of a selection tree and its children use it as their own parent and root.
 */
public class UpdateExternalAppProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public UpdateExternalAppProjectionRoot() {
    // Null parent and root mark this node as the root; the Optional names Tenant as the schema
    // type that this selection is declared against.
    super(null, null, Optional.of("Tenant"));
  }

  public UserGroupProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
      ) {
    // Passing this twice makes the new node's parent and root both this instance, so navigating up
    // from the child leads back to this root.
    UserGroupProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
    // put replaces any earlier entry for the key, so calling this method a second time discards
    // the first returned projection and whatever was selected on it.
    getFields().put("allTenantUsersGroup", projection);
    return projection;
  }

  public ColorProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> color(
      ) {
    ColorProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
    getFields().put("color", projection);
    return projection;
  }

  public TenantInvitationProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", projection);
    return projection;
  }

  public TenantPermissionProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> tenantPermissions(
      ) {
    TenantPermissionProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", projection);
    return projection;
  }

  public AppPermissionProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    AppPermissionProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    return projection;
  }

  /**
   * Same selection as the no-argument appPermissions, plus an app argument attached to that field.
   */
  public AppPermissionProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    AppPermissionProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    // computeIfAbsent creates the argument list only on first use, and the list is separate from
    // the field entry. Calling this overload twice leaves one projection in the fields map but two
    // app arguments. A later call to the no-argument appPermissions keeps the argument recorded
    // earlier.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    // This method performs no check on app, so a null value is handed to InputArgument as is.
    getInputArguments().get("appPermissions").add(new InputArgument("app", app));
    return projection;
  }

  public NewsChannelProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", projection);
    return projection;
  }

  public NewsAppSettingsProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    NewsAppSettingsProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", projection);
    return projection;
  }

  public NewsCoverProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", projection);
    return projection;
  }

  public WikiSettingsProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> wikiSettings(
      ) {
    WikiSettingsProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", projection);
    return projection;
  }

  public AppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", projection);
    return projection;
  }

  public CoreAppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    CoreAppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    return projection;
  }

  /**
   * Selects coreAppConfig and records id as its argument; as with appPermissions, repeated calls
   * replace the projection but add another id argument to the same list.
   */
  public CoreAppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> coreAppConfig(
      CoreAppId id) {
    CoreAppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    getInputArguments().get("coreAppConfig").add(new InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    return projection;
  }

  /**
   * Same pattern with an ExternalAppId: the argument goes into the list keyed externalAppConfig,
   * matching the key used in the fields map just above.
   */
  public ExternalAppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    getInputArguments().get("externalAppConfig").add(new InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigDefaultsProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", projection);
    return projection;
  }

  public IdentityProviderConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", projection);
    return projection;
  }

  /**
   * The field name and the projection type differ here, so ApiTokenProjection decides which
   * sub-fields can be selected under scimToken.
   */
  public ApiTokenProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> scimToken(
      ) {
    ApiTokenProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", projection);
    return projection;
  }

  public ScimFieldMappingEntryProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    ScimFieldMappingEntryProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", projection);
    return projection;
  }

  /**
   * Like the other object-typed selections, this returns the child. Further scalar calls on this
   * root then need the child's navigation back up or a separate reference to this root.
   */
  public TrackingSettingsProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<UpdateExternalAppProjectionRoot<PARENT, ROOT>, UpdateExternalAppProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", projection);
    return projection;
  }

  /**
   * A null value marks a leaf field with no nested selection; returning this lets calls chain,
   * e.g. root.id().name() records two entries.
   */
  public UpdateExternalAppProjectionRoot<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public UpdateExternalAppProjectionRoot<PARENT, ROOT> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }

  public UpdateExternalAppProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  public UpdateExternalAppProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  /**
   * Recorded as a leaf like the others, so this field is requested without any nested selection.
   */
  public UpdateExternalAppProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
