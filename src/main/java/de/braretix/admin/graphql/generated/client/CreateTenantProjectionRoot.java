/*
 * Describes which fields of a Tenant to request in a GraphQL query, kept as a tree of projection
 * nodes rooted here. Leaf fields such as name() are put into the inherited fields map with a null
 * value, and the method returns this node for chaining. Nested fields get a new child projection,
 * parented and rooted at this node, stored under the field name and returned so its sub-fields can
 * be chosen. For the overloads with a parameter, the value is also added to the input arguments
 * under the field's name. Shares its shape and field names with the other root class in this
 * package, which also builds a Tenant selection.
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
public class CreateTenantProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public CreateTenantProjectionRoot() {
    // No parent and no root are given, so this instance starts a new selection; Tenant is the type
    // name handed to the base class.
    super(null, null, Optional.of("Tenant"));
  }

  /**
   * The group that contains all users of this tenant
   */
  public UserGroupProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
      ) {
    // Each call makes a separate child projection; this node is passed twice, as parent and as
    // root.
    UserGroupProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
    // Because the map is keyed by field name, selecting allTenantUsersGroup again swaps in the new
    // child and the old child's selections are lost.
    getFields().put("allTenantUsersGroup", projection);
    // Chaining continues on the group child, not on the tenant.
    return projection;
  }

  /**
   * The tenant color
   */
  public ColorProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> color(
      ) {
    // Color has fields of its own, hence a child projection instead of a null leaf value.
    ColorProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
    getFields().put("color", projection);
    return projection;
  }

  /**
   * Get the current tenant invitation
   */
  public TenantInvitationProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", projection);
    return projection;
  }

  /**
   * List the users of this tenant
   */
  public TenantPermissionProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> tenantPermissions(
      ) {
    TenantPermissionProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", projection);
    return projection;
  }

  
  /**
   * Calling this after the app overload keeps the earlier app argument, because only the fields
   * entry is replaced here.
   */
  public AppPermissionProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    AppPermissionProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    return projection;
  }

  /**
   * Selects appPermissions and records the CoreApp value as argument app.
   */
  public AppPermissionProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    AppPermissionProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    // Creates the argument list for appPermissions on first use; later calls reuse it, so the
    // following get never sees a missing key.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    // Arguments accumulate: two calls with apps A and B give [app=A, app=B] under appPermissions.
    // A null app is recorded too, as an argument holding null.
    getInputArguments().get("appPermissions").add(new BaseProjectionNode.InputArgument("app", app));
    // The child holds no arguments itself; they stay on this node.
    return projection;
  }

  /**
   * Get all channels for this tenant's news app
   */
  public NewsChannelProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", projection);
    return projection;
  }

  public NewsAppSettingsProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    // A fresh settings child each call; keep the returned reference to add fields to it.
    NewsAppSettingsProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", projection);
    return projection;
  }

  public NewsCoverProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", projection);
    return projection;
  }

  public WikiSettingsProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> wikiSettings(
      ) {
    WikiSettingsProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", projection);
    return projection;
  }

  /**
   * Get ALL app configs (core + external) for this tenant
   */
  public AppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", projection);
    return projection;
  }

  /**
   * Get the core app config for the specified core app.
   */
  
  public CoreAppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    // This overload adds no id argument; one recorded earlier by the id overload remains.
    CoreAppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    return projection;
  }

  /**
   * Takes a CoreAppId and stores it as argument id for coreAppConfig.
   */
  public CoreAppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> coreAppConfig(
      CoreAppId id) {
    CoreAppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    // Keyed by coreAppConfig, so this id does not mix with the id argument of externalAppConfig.
    getInputArguments().get("coreAppConfig").add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  /**
   * Get the external app config for the specified external app.
   */
  
  public ExternalAppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    return projection;
  }

  /**
   * Stores the given ExternalAppId as argument id in the list kept for externalAppConfig.
   */
  public ExternalAppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    // With ids X and Y passed in two calls, the externalAppConfig list holds [id=X, id=Y].
    getInputArguments().get("externalAppConfig").add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  /**
   * Get effective default config entries for an external app.
   */
  public ExternalAppConfigDefaultsProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", projection);
    return projection;
  }

  /**
   * Get identity provider configuration for this tenant
   */
  public IdentityProviderConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", projection);
    return projection;
  }

  /**
   * The SCIM token is chosen through an ApiTokenProjection child, where its fields are picked.
   */
  public ApiTokenProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> scimToken(
      ) {
    ApiTokenProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", projection);
    return projection;
  }

  /**
   * Returns a ScimFieldMappingEntryProjection child for the mapping entry's own fields.
   */
  public ScimFieldMappingEntryProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    ScimFieldMappingEntryProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", projection);
    return projection;
  }

  /**
   * Get tracking settings for this tenant
   */
  public TrackingSettingsProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<CreateTenantProjectionRoot<PARENT, ROOT>, CreateTenantProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", projection);
    return projection;
  }

  /**
   * Leaf selection: the null value means no sub-fields; repeating the call stores the same key
   * once.
   */
  public CreateTenantProjectionRoot<PARENT, ROOT> id() {
    getFields().put("id", null);
    // Returns this node, so for example root.id().name() selects both fields at tenant level.
    return this;
  }

  public CreateTenantProjectionRoot<PARENT, ROOT> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }

  public CreateTenantProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  /**
   * logoId is a plain leaf field; only the value itself is requested, no nested fields.
   */
  public CreateTenantProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  /**
   * Which of the standard SCIM config fields the connector exposes.
   */
  public CreateTenantProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    // Returns this node so more tenant fields can follow in the chain.
    return this;
  }
}
