/*
 * Builds the field selection for a GraphQL query whose result is a Tenant, by recording chosen
 * fields in the maps inherited from BaseSubProjectionNode. Scalar selectors such as name() put the
 * field name with a null value and return this object so calls can be chained. Object selectors
 * create a child projection, store it under the field name and return it so the caller can pick
 * that child's own fields. Selectors that take an argument also append an InputArgument to the
 * list kept under the same field name in the input-argument map. All state lives in those two
 * inherited maps, so the order of calls matters only when a field name is selected more than once.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * PARENT and ROOT only keep the generic shape shared by projection nodes; as the top of the tree
 * this node has neither, and its children receive this object in both roles.
 */
public class TenantProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>,
    ROOT extends BaseSubProjectionNode<?, ?>> extends
    BaseSubProjectionNode<PARENT, ROOT> {
  public TenantProjectionRoot() {
    // A root has no parent or root node, so both are null; the optional string names the GraphQL
    // type, Tenant, that this selection applies to.
    super(null, null, Optional.of("Tenant"));
  }

  /**
   * Group that contains all tenant users.
   */
  public UserGroupProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
      ) {
    // The child receives this object as both parent and root, so moving up from any nested
    // projection leads back to this node.
    UserGroupProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new UserGroupProjection<>(this, this);
    // Putting under an existing key replaces the earlier entry, so calling this twice keeps only
    // the newest child projection and drops the fields chosen on the first one.
    getFields().put("allTenantUsersGroup", fieldProjection);
    return fieldProjection;
  }

  /**
   * The color of the tenant
   */
  public ColorProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> color(
      ) {
    ColorProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new ColorProjection<>(this, this);
    getFields().put("color", fieldProjection);
    return fieldProjection;
  }

  /**
   * Invitations for this tenant
   */
  public TenantInvitationProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", fieldProjection);
    return fieldProjection;
  }

  /**
   * Tenant permissions
   */
  public TenantPermissionProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> tenantPermissions(
      ) {
    TenantPermissionProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", fieldProjection);
    return fieldProjection;
  }

  /**
   * App permissions
   */
  public AppPermissionProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    AppPermissionProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
    // Shares the appPermissions key with the overload below; calling this after the argument
    // variant replaces the child projection but leaves any app arguments already recorded in the
    // input-argument map.
    getFields().put("appPermissions", fieldProjection);
    return fieldProjection;
  }

  /**
   * App permissions for the given app
   */
  public AppPermissionProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    AppPermissionProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", fieldProjection);
    // computeIfAbsent creates the argument list only on first use, so the next line finds a list
    // to append to; repeated calls append, e.g. appPermissions(a) then appPermissions(b) leaves
    // two app arguments under a field entry that holds only the second projection.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    ((List<InputArgument>)getInputArguments().get("appPermissions")).add(new InputArgument("app", app));
    return fieldProjection;
  }

  /**
   * Configured NewsAppChannels of this tenant
   */
  public NewsChannelProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", fieldProjection);
    return fieldProjection;
  }

  /**
   * Tenant settings for News application
   */
  public NewsAppSettingsProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    NewsAppSettingsProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * News cover settings of the tenant
   */
  public NewsCoverProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", fieldProjection);
    return fieldProjection;
  }

  /**
   * Settings for the wiki
   */
  public WikiSettingsProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> wikiSettings(
      ) {
    WikiSettingsProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * App configurations for this tenant
   */
  public AppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", fieldProjection);
    return fieldProjection;
  }

  /**
   * Configuration for a core app for this tenant
   */
  public CoreAppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    // Writes the same key as coreAppConfig(id) but adds no argument, so an id recorded by an
    // earlier call stays in the argument map while the child projection is swapped for a new one.
    CoreAppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", fieldProjection);
    return fieldProjection;
  }

  /**
   * Configuration for a core app for this tenant
   */
  public CoreAppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> coreAppConfig(
      CoreAppId id) {
    CoreAppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", fieldProjection);
    // Follows the same pattern as appPermissions(app): the list is created once, then the given
    // CoreAppId is appended under the argument name id.
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    ((List<InputArgument>)getInputArguments().get("coreAppConfig")).add(new InputArgument("id", id));
    return fieldProjection;
  }

  /**
   * Configuration for an external app for this tenant
   */
  public ExternalAppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    return fieldProjection;
  }

  /**
   * Configuration for an external app for this tenant
   */
  public ExternalAppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    // Records the ExternalAppId instead of a CoreAppId; both externalAppConfig overloads write to
    // the same field key and the same argument list.
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    ((List<InputArgument>)getInputArguments().get("externalAppConfig")).add(new InputArgument("id", id));
    return fieldProjection;
  }

  /**
   * Default values of external app config settings for this tenant
   */
  public ExternalAppConfigDefaultsProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", fieldProjection);
    return fieldProjection;
  }

  /**
   * Identity Providers that are configured for this tenant
   */
  public IdentityProviderConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", fieldProjection);
    return fieldProjection;
  }

  /**
   * Api token used by SCIM for this tenant
   */
  public ApiTokenProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> scimToken(
      ) {
    ApiTokenProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", fieldProjection);
    return fieldProjection;
  }

  /**
   * SCIM field mapping of this tenant
   */
  public ScimFieldMappingEntryProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    ScimFieldMappingEntryProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", fieldProjection);
    return fieldProjection;
  }

  /**
   * Tracking settings for this tenant
   */
  public TrackingSettingsProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<TenantProjectionRoot<PARENT, ROOT>, TenantProjectionRoot<PARENT, ROOT>> fieldProjection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", fieldProjection);
    return fieldProjection;
  }

  public TenantProjectionRoot<PARENT, ROOT> id() {
    // A null value marks a leaf field with no sub-selection, unlike object fields, which store
    // their child projection.
    getFields().put("id", null);
    // Returning this keeps the caller on the Tenant level, e.g. new
    // TenantProjectionRoot<>().id().name().color() selects id and name, then moves into the color
    // projection.
    return this;
  }

  /**
   * API key for DeepL
   */
  public TenantProjectionRoot<PARENT, ROOT> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }

  /**
   * Name of the tenant.
   */
  public TenantProjectionRoot<PARENT, ROOT> name() {
    // Selecting a scalar again just puts null under the same key once more, so repeated calls have
    // no further effect.
    getFields().put("name", null);
    return this;
  }

  /**
   * Logo of the tenant
   */
  public TenantProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  /**
   * Which SCIM config fields can be set.
   */
  public TenantProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
