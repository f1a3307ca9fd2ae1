/*
 * Collects which Tenant fields a GraphQL operation should return, on top of the DGS client base
 * node whose field and input-argument maps hold all of the state. Object fields such as color or
 * trackingSettings create a child projection tied back to this node as both parent and root, store
 * it under the field name and return it so the caller can descend into it. Scalar fields store
 * null and return this node. The overloads taking an app or an id add a named argument to the list
 * kept for that field. Nothing is sent from here; the maps only describe the selection for later
 * serialisation.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseProjectionNode;
import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Generic only so it fits the base-node hierarchy; its own parent and root are null, so PARENT and
 * ROOT never refer to a real node here.
 */
public class DeleteTrackingProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public DeleteTrackingProjectionRoot() {
    // Passes no parent or root because this node is the top of the selection tree, and tags it
    // with the Tenant schema type.
    super(null, null, Optional.of("Tenant"));
  }

  public UserGroupProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> allTenantUsersGroup() {
    UserGroupProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
    getFields().put("allTenantUsersGroup", projection);
    return projection;
  }

  /**
   * The returned ColorProjection is typed with this class as both parent and root, so after
   * choosing color subfields the caller can climb back here and add more Tenant fields.
   */
  public ColorProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> color() {
    ColorProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
    getFields().put("color", projection);
    return projection;
  }

  public TenantInvitationProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", projection);
    return projection;
  }

  public TenantPermissionProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> tenantPermissions() {
    TenantPermissionProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", projection);
    return projection;
  }

  /**
   * Leaves the argument map untouched: if the app overload was called earlier, its app argument
   * stays listed under appPermissions even though this call puts a new child into the field map.
   */
  public AppPermissionProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> appPermissions() {
    AppPermissionProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    return projection;
  }

  public AppPermissionProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    AppPermissionProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    // Makes sure a list exists under the field name before the add; without it the get would
    // return null on the first call and the add would throw.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    // Each call appends one InputArgument named app, so two calls give a two-element list in call
    // order.
    getInputArguments().get("appPermissions").add(new BaseProjectionNode.InputArgument("app", app));
    return projection;
  }

  public NewsChannelProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", projection);
    return projection;
  }

  public NewsAppSettingsProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    NewsAppSettingsProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", projection);
    return projection;
  }

  public NewsCoverProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", projection);
    return projection;
  }

  public WikiSettingsProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> wikiSettings() {
    WikiSettingsProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", projection);
    return projection;
  }

  public AppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> appConfigs() {
    AppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", projection);
    return projection;
  }

  public CoreAppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    CoreAppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    return projection;
  }

  /**
   * Shares the coreAppConfig key with the no-argument version; one call leaves a single id
   * argument listed under coreAppConfig and a fresh child in the field map.
   */
  public CoreAppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> coreAppConfig(
      CoreAppId id) {
    CoreAppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    getInputArguments().get("coreAppConfig").add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    return projection;
  }

  /**
   * As with coreAppConfig, the id is kept on this root rather than on the returned
   * ExternalAppConfigProjection, and repeated calls add one id argument each.
   */
  public ExternalAppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    getInputArguments().get("externalAppConfig").add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigDefaultsProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", projection);
    return projection;
  }

  /**
   * Takes no arguments; the returned child selects from the IdentityProviderConfig type, and a
   * second call replaces it.
   */
  public IdentityProviderConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", projection);
    return projection;
  }

  /**
   * The scimToken field is selected through ApiTokenProjection, a type whose name differs from the
   * field's.
   */
  public ApiTokenProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> scimToken() {
    ApiTokenProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", projection);
    return projection;
  }

  public ScimFieldMappingEntryProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    ScimFieldMappingEntryProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", projection);
    return projection;
  }

  /**
   * Like every other object field here, a second call replaces the stored
   * TrackingSettingsProjection, so subfields must be chosen on the most recently returned child.
   */
  public TrackingSettingsProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<DeleteTrackingProjectionRoot<PARENT, ROOT>, DeleteTrackingProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", projection);
    return projection;
  }

  /**
   * Scalar fields store null rather than a child, which tells a leaf from an object field in the
   * map; returning this allows chaining such as id().name().logoId().
   */
  public DeleteTrackingProjectionRoot<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public DeleteTrackingProjectionRoot<PARENT, ROOT> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }

  public DeleteTrackingProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  public DeleteTrackingProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  /**
   * A leaf handled like the others: putting null again under a key already present leaves the
   * selection unchanged.
   */
  public DeleteTrackingProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
