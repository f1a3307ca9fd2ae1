/*
 * Builds the field selection for a GraphQL result of type Tenant as a tree of projection nodes.
 * Scalar selectors such as id() put the field name with a null value into the inherited fields map
 * and return this node, so calls chain on the same level. Object selectors create a child
 * projection with this node as both parent and root, store it under the field name and return the
 * child, whose own fields are picked next. Overloads that take a value also add it as a named
 * input argument listed under that field's name. A repeated selection replaces the earlier child
 * in the fields map, while recorded arguments stay.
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
 * A tenant
 */
public class CreateExternalAppProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public CreateExternalAppProjectionRoot() {
    // Null parent and root make this node the top of its tree; the Optional carries the GraphQL
    // type name Tenant that this selection is made on.
    super(null, null, Optional.of("Tenant"));
  }

  /**
   * The group that contains all users of this tenant
   */
  public UserGroupProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
      ) {
    // A new child is built on each call, with this node as both its parent and its root, so moving
    // up from the child leads back here.
    UserGroupProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
    // The entry under the field name is what selects the field; a second call overwrites it, so
    // sub-fields chosen on the earlier child are dropped.
    getFields().put("allTenantUsersGroup", projection);
    // The child is returned instead of this node, so the next chained call selects fields of the
    // user group.
    return projection;
  }

  /**
   * The tenant color
   */
  public ColorProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> color(
      ) {
    // Color is an object type here, so it gets its own child projection rather than a null leaf
    // entry.
    ColorProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
    getFields().put("color", projection);
    return projection;
  }

  /**
   * Get the current tenant invitation
   */
  public TenantInvitationProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", projection);
    return projection;
  }

  /**
   * List the users of this tenant
   */
  public TenantPermissionProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> tenantPermissions(
      ) {
    TenantPermissionProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", projection);
    return projection;
  }

  
  /**
   * The no-argument overload only replaces the fields entry; an app argument added earlier by the
   * other overload stays in the input arguments for appPermissions.
   */
  public AppPermissionProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    AppPermissionProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    return projection;
  }

  /**
   * Same selection as above, plus the given app recorded as the argument named app on the
   * appPermissions field.
   */
  public AppPermissionProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    AppPermissionProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    // computeIfAbsent creates the list the first time this field gets an argument, so the get on
    // the next line cannot return null.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    // Each call appends: calling with app A and then app B leaves the list as [app=A, app=B],
    // while the fields map keeps only the second child. A null app is still added as an argument
    // whose value is null.
    getInputArguments().get("appPermissions").add(new BaseProjectionNode.InputArgument("app", app));
    // The argument is stored on this node under the field name, not on the returned child.
    return projection;
  }

  /**
   * Get all channels for this tenant's news app
   */
  public NewsChannelProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", projection);
    return projection;
  }

  public NewsAppSettingsProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    // Like the other object selectors, each call builds a fresh child; reuse the returned one to
    // add more settings fields.
    NewsAppSettingsProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", projection);
    return projection;
  }

  public NewsCoverProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", projection);
    return projection;
  }

  public WikiSettingsProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> wikiSettings(
      ) {
    WikiSettingsProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", projection);
    return projection;
  }

  /**
   * Get ALL app configs (core + external) for this tenant
   */
  public AppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", projection);
    return projection;
  }

  /**
   * Get the core app config for the specified core app.
   */
  
  public CoreAppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    // Without the id overload no argument is recorded for coreAppConfig by this call.
    CoreAppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    return projection;
  }

  /**
   * Records the given CoreAppId under the argument name id, keyed by coreAppConfig.
   */
  public CoreAppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> coreAppConfig(
      CoreAppId id) {
    CoreAppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    // externalAppConfig also uses the argument name id; the two do not mix because each list sits
    // under its own field name.
    getInputArguments().get("coreAppConfig").add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  /**
   * Get the external app config for the specified external app.
   */
  
  public ExternalAppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    return projection;
  }

  /**
   * Takes an ExternalAppId and records it under the argument name id, in the list kept for
   * externalAppConfig.
   */
  public ExternalAppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    // Two calls with different ids leave both ids in the externalAppConfig list, e.g. [id=X,
    // id=Y].
    getInputArguments().get("externalAppConfig").add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  /**
   * Get effective default config entries for an external app.
   */
  public ExternalAppConfigDefaultsProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", projection);
    return projection;
  }

  /**
   * Get identity provider configuration for this tenant
   */
  public IdentityProviderConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", projection);
    return projection;
  }

  /**
   * The token is an object type, so its fields are picked on the returned ApiTokenProjection
   * child.
   */
  public ApiTokenProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> scimToken(
      ) {
    ApiTokenProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", projection);
    return projection;
  }

  /**
   * Returns a ScimFieldMappingEntryProjection child on which the entry's own fields are selected.
   */
  public ScimFieldMappingEntryProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    ScimFieldMappingEntryProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", projection);
    return projection;
  }

  /**
   * Get tracking settings for this tenant
   */
  public TrackingSettingsProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<CreateExternalAppProjectionRoot<PARENT, ROOT>, CreateExternalAppProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", projection);
    return projection;
  }

  /**
   * A null value marks a leaf field with no sub-selection; putting the same key again changes
   * nothing.
   */
  public CreateExternalAppProjectionRoot<PARENT, ROOT> id() {
    getFields().put("id", null);
    // Returning this keeps the chain on the tenant level, e.g. root.id().name().color() selects id
    // and name, then moves into color.
    return this;
  }

  public CreateExternalAppProjectionRoot<PARENT, ROOT> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }

  public CreateExternalAppProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  /**
   * logoId is selected as a scalar; no logo object fields can be chosen through it.
   */
  public CreateExternalAppProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  /**
   * Which of the standard SCIM config fields the connector exposes.
   */
  public CreateExternalAppProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
