/*
 * Records which Tenant fields a GraphQL query should return, using the field and input-argument
 * maps inherited from BaseSubProjectionNode. It offers the same selectors and type name as
 * TenantProjectionRoot under a separate root class. A scalar selector stores its field name with
 * null and returns this node for chaining. An object selector stores a new child projection under
 * the field name and hands it back so its sub-fields can be chosen. Overloads taking an id or app
 * also add an InputArgument to that field's list; selecting a name again overwrites the field
 * entry while the arguments accumulate.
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
 * Both type parameters exist to fit the generic node hierarchy; the root is built with no parent
 * or root and passes itself as both to every child.
 */
public class TenantsProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>,
    ROOT extends BaseSubProjectionNode<?, ?>> extends
    BaseSubProjectionNode<PARENT, ROOT> {
  public TenantsProjectionRoot() {
    // Null parent and root mark this as the top of the selection tree; the type name is Tenant,
    // the same as in TenantProjectionRoot.
    super(null, null, Optional.of("Tenant"));
  }

  /**
   * Group that contains all tenant users.
   */
  public UserGroupProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
      ) {
    // Passing this twice makes the returned group projection point back to this root as both its
    // parent and its root.
    UserGroupProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new UserGroupProjection<>(this, this);
    // A later call with the same key replaces this entry, so sub-fields picked on an earlier group
    // projection are lost.
    getFields().put("allTenantUsersGroup", fieldProjection);
    return fieldProjection;
  }

  /**
   * The color of the tenant
   */
  public ColorProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> color(
      ) {
    ColorProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new ColorProjection<>(this, this);
    getFields().put("color", fieldProjection);
    return fieldProjection;
  }

  /**
   * Invitations for this tenant
   */
  public TenantInvitationProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", fieldProjection);
    return fieldProjection;
  }

  /**
   * Tenant permissions
   */
  public TenantPermissionProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> tenantPermissions(
      ) {
    TenantPermissionProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", fieldProjection);
    return fieldProjection;
  }

  /**
   * App permissions
   */
  public AppPermissionProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    AppPermissionProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
    // This overload writes the same key but leaves the argument map untouched, so an app recorded
    // by an earlier appPermissions(app) call stays recorded.
    getFields().put("appPermissions", fieldProjection);
    return fieldProjection;
  }

  /**
   * App permissions for the given app
   */
  public AppPermissionProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    AppPermissionProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", fieldProjection);
    // The list is created only when the key has none yet; afterwards each call appends, e.g. two
    // calls with apps a and b leave the list [app=a, app=b] while the field entry holds only the
    // second projection.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    ((List<InputArgument>)getInputArguments().get("appPermissions")).add(new InputArgument("app", app));
    return fieldProjection;
  }

  /**
   * Configured NewsAppChannels of this tenant
   */
  public NewsChannelProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", fieldProjection);
    return fieldProjection;
  }

  /**
   * Tenant settings for News application
   */
  public NewsAppSettingsProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    NewsAppSettingsProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * News cover settings of the tenant
   */
  public NewsCoverProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", fieldProjection);
    return fieldProjection;
  }

  /**
   * Settings for the wiki
   */
  public WikiSettingsProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> wikiSettings(
      ) {
    WikiSettingsProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * App configurations for this tenant
   */
  public AppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", fieldProjection);
    return fieldProjection;
  }

  /**
   * Configuration for a core app for this tenant
   */
  public CoreAppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    CoreAppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
    // Like the no-argument externalAppConfig(), this leaves previously recorded ids in place and
    // only swaps the child projection.
    getFields().put("coreAppConfig", fieldProjection);
    return fieldProjection;
  }

  /**
   * Configuration for a core app for this tenant
   */
  public CoreAppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> coreAppConfig(
      CoreAppId id) {
    CoreAppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", fieldProjection);
    // Appends the given CoreAppId under the argument name id to the coreAppConfig list, rather
    // than replacing an id added earlier.
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    ((List<InputArgument>)getInputArguments().get("coreAppConfig")).add(new InputArgument("id", id));
    return fieldProjection;
  }

  /**
   * Configuration for an external app for this tenant
   */
  public ExternalAppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    return fieldProjection;
  }

  /**
   * Configuration for an external app for this tenant
   */
  public ExternalAppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    // Uses the same argument name id as coreAppConfig, but under the externalAppConfig key, so the
    // two fields keep separate argument lists.
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    ((List<InputArgument>)getInputArguments().get("externalAppConfig")).add(new InputArgument("id", id));
    return fieldProjection;
  }

  /**
   * Default values of external app config settings for this tenant
   */
  public ExternalAppConfigDefaultsProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", fieldProjection);
    return fieldProjection;
  }

  /**
   * Identity Providers that are configured for this tenant
   */
  public IdentityProviderConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new IdentityProviderConfigProjection<>(this, this);
    // Each object selector builds a fresh projection on every call; none reuses a child stored by
    // an earlier call.
    getFields().put("identityProviders", fieldProjection);
    return fieldProjection;
  }

  /**
   * Api token used by SCIM for this tenant
   */
  public ApiTokenProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> scimToken(
      ) {
    ApiTokenProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", fieldProjection);
    return fieldProjection;
  }

  /**
   * SCIM field mapping of this tenant
   */
  public ScimFieldMappingEntryProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    ScimFieldMappingEntryProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", fieldProjection);
    return fieldProjection;
  }

  /**
   * Tracking settings for this tenant
   */
  public TrackingSettingsProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<TenantsProjectionRoot<PARENT, ROOT>, TenantsProjectionRoot<PARENT, ROOT>> fieldProjection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", fieldProjection);
    return fieldProjection;
  }

  public TenantsProjectionRoot<PARENT, ROOT> id() {
    // Null as the value marks a scalar leaf; only object fields map to a child projection.
    getFields().put("id", null);
    // Returning the root itself lets selections chain, e.g. new
    // TenantsProjectionRoot<>().id().deeplKey().trackingSettings().matomoUrl() selects id and
    // deeplKey on the tenant and matomoUrl inside the tracking settings.
    return this;
  }

  /**
   * API key for DeepL
   */
  public TenantsProjectionRoot<PARENT, ROOT> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }

  /**
   * Name of the tenant.
   */
  public TenantsProjectionRoot<PARENT, ROOT> name() {
    // Re-selecting a scalar puts the same null under the same key, so duplicates change nothing.
    getFields().put("name", null);
    return this;
  }

  /**
   * Logo of the tenant
   */
  public TenantsProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  /**
   * Which SCIM config fields can be set.
   */
  public TenantsProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
