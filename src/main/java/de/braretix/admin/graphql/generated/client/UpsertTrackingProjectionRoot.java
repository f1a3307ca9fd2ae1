/*
 * Builds the selection of fields for a GraphQL value of type Tenant on the client side. Each
 * method records one field of that type in the node's field map. Leaf fields return this node,
 * while object fields return a new child projection on which that field's own sub-fields are
 * chosen. Child projections get this node as both parent and root, so the whole selection tree
 * hangs off one instance. Overloads that take a value also store it as a field argument under the
 * same field name. All state lives in the base class's maps, so the order of calls matters only
 * where one field name is selected more than once.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseProjectionNode;
import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * PARENT and ROOT only type the base class; the constructor passes null for both, so this node is
 * the top of its own tree.
 */
public class UpsertTrackingProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public UpsertTrackingProjectionRoot() {
    // Null parent and root mark this as the top node, and Tenant is the schema type whose fields
    // the methods below select.
    super(null, null, Optional.of("Tenant"));}

  public UserGroupProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> allTenantUsersGroup() {
    // The child gets this node as both parent and root, so its PARENT and ROOT types are this
    // class. Putting it under allTenantUsersGroup replaces any child stored by an earlier call,
    // and selections made on that earlier child are then lost.
    UserGroupProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new UserGroupProjection<>(this, this);
    getFields().put("allTenantUsersGroup", fieldProjection);
    return fieldProjection;
  }

  public ColorProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> color(
      ) {
    ColorProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new ColorProjection<>(this, this);
    getFields().put("color", fieldProjection);
    return fieldProjection;
  }

  public TenantInvitationProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", fieldProjection);
    return fieldProjection;
  }

  public TenantPermissionProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> tenantPermissions() {
    TenantPermissionProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", fieldProjection);
    return fieldProjection;
  }

  public AppPermissionProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    // Selects appPermissions with no argument. If appPermissions(app) ran earlier, its argument
    // list is not cleared here, so that argument stays recorded for the field.
    AppPermissionProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", fieldProjection);
    return fieldProjection;
  }

  public AppPermissionProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> appPermissions(CoreApp app
      ) {
    // Builds a fresh child just as the no-argument overload does, and also records app as the
    // argument named app for this field.
    AppPermissionProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", fieldProjection);
    // The list is created only for the first argument on this field, and each further call appends
    // to it. For example, two calls with two different apps leave two app arguments under
    // appPermissions, while the field map keeps only the second child.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    ((List) getInputArguments().get("appPermissions")).add(new BaseProjectionNode.InputArgument("app", app));
    return fieldProjection;
  }

  public NewsChannelProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", fieldProjection);
    return fieldProjection;
  }

  public NewsAppSettingsProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    NewsAppSettingsProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", fieldProjection);
    return fieldProjection;
  }

  public NewsCoverProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> newsCover() {
    NewsCoverProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", fieldProjection);
    return fieldProjection;
  }

  public WikiSettingsProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> wikiSettings() {
    // WikiSettingsProjection passes this node on as root to its own children, so deeper
    // projections still have this class as ROOT.
    WikiSettingsProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", fieldProjection);
    return fieldProjection;
  }

  public AppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", fieldProjection);
    return fieldProjection;
  }

  public CoreAppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    CoreAppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", fieldProjection);
    return fieldProjection;
  }

  public CoreAppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> coreAppConfig(CoreAppId id
      ) {
    CoreAppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", fieldProjection);
    // The argument list is keyed by the same field name used in the field map, coreAppConfig, and
    // the argument itself is named id.
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    ((List) getInputArguments().get("coreAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
    return fieldProjection;
  }

  public ExternalAppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    return fieldProjection;
  }

  public ExternalAppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    // This follows the same steps as coreAppConfig(CoreAppId), with an ExternalAppId under the
    // argument name id. The two id arguments stay apart because each list is keyed by its own
    // field name.
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    ((List) getInputArguments().get("externalAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
    return fieldProjection;
  }

  public ExternalAppConfigDefaultsProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", fieldProjection);
    return fieldProjection;
  }

  public IdentityProviderConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", fieldProjection);
    return fieldProjection;
  }

  public ApiTokenProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> scimToken() {
    // The field is named scimToken but its child is an ApiTokenProjection, so the token's
    // sub-fields are chosen through that class.
    ApiTokenProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", fieldProjection);
    return fieldProjection;
  }

  public ScimFieldMappingEntryProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    // The child is a ScimFieldMappingEntryProjection, so fields picked on it apply to each entry
    // of the mapping.
    ScimFieldMappingEntryProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", fieldProjection);
    return fieldProjection;
  }

  public TrackingSettingsProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, 
      UpsertTrackingProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<UpsertTrackingProjectionRoot<PARENT, ROOT>, UpsertTrackingProjectionRoot<PARENT, ROOT>> fieldProjection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * Leaf fields are stored with a null value, meaning they have no sub-selection. Returning this
   * lets calls chain, so new UpsertTrackingProjectionRoot<>().id().name() selects both id and
   * name. Calling id twice still leaves a single id entry.
   */
  public UpsertTrackingProjectionRoot<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public UpsertTrackingProjectionRoot<PARENT, ROOT> deeplKey() {
    // Selected as a plain leaf like id, so no sub-fields can be chosen under it.
    getFields().put("deeplKey", null);
    return this;
  }

  public UpsertTrackingProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  public UpsertTrackingProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  public UpsertTrackingProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    // scimAvailableConfigFields is taken as a leaf with no child projection, unlike scimToken and
    // scimFieldMapping above.
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
