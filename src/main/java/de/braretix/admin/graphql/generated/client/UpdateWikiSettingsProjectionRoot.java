/*
 * Builds the field selection for the Tenant object returned by a wiki settings update, as a tree
 * of projection nodes with this instance at the top. Scalar selectors record a field name with a
 * null value and return this instance, so calls can be chained. Object selectors attach a new
 * child projection under the field name and return that child, so its own fields can be chosen
 * next. All selections go into the fields map and all arguments into the input-arguments map
 * inherited from BaseSubProjectionNode, and every call on one instance changes that shared state.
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
 * Projection on the Tenant returned by the wiki settings update.
 */
public class UpdateWikiSettingsProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  /**
   * This node is the top of the tree, so it has no parent or root to pass on; Tenant is given as
   * the schema type the selection applies to.
   */
  public UpdateWikiSettingsProjectionRoot() {
    super(null, null, Optional.of("Tenant"));
  }

  public UserGroupProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
      ) {
    // The child gets this node as both its parent and its root, so moving up from any nested
    // selection leads back here with PARENT and ROOT unchanged.
    UserGroupProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
    // Because this is a map put, calling allTenantUsersGroup() a second time replaces the earlier
    // child and drops whatever was selected on it. Keep the returned node and add to it instead of
    // calling again.
    getFields().put("allTenantUsersGroup", projection);
    return projection;
  }

  public ColorProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> color(
      ) {
    // This and the other no-argument object selectors follow the same steps: create a child, store
    // it under the field name, and return it for further selection.
    ColorProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
    getFields().put("color", projection);
    return projection;
  }

  public TenantInvitationProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", projection);
    return projection;
  }

  public TenantPermissionProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> tenantPermissions(
      ) {
    TenantPermissionProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", projection);
    return projection;
  }

  public AppPermissionProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    // Without an app argument only the field is selected, and no entry is added to the input
    // arguments.
    AppPermissionProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    return projection;
  }

  public AppPermissionProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    // This creates a fresh child even if appPermissions was selected before, so earlier
    // sub-selections on that field are replaced.
    AppPermissionProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    // The list is created only on the first call for this field, and later calls append to it. For
    // example, calling this overload with apps A and then B leaves two app arguments in the list.
    // That list also stays in place if appPermissions() is later called without an argument.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    ((List) getInputArguments().get("appPermissions")).add(new BaseProjectionNode.InputArgument("app", app));
    return projection;
  }

  public NewsChannelProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", projection);
    return projection;
  }

  public NewsAppSettingsProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    NewsAppSettingsProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", projection);
    return projection;
  }

  public NewsCoverProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", projection);
    return projection;
  }

  public WikiSettingsProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> wikiSettings(
      ) {
    WikiSettingsProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", projection);
    return projection;
  }

  public AppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", projection);
    return projection;
  }

  public CoreAppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    // The no-argument form selects coreAppConfig without an id and leaves any id arguments
    // recorded earlier in place.
    CoreAppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    return projection;
  }

  public CoreAppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> coreAppConfig(
      CoreAppId id) {
    CoreAppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    // As with appPermissions, the id is appended under the field name coreAppConfig, and repeated
    // calls add more id arguments to the same list.
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    ((List) getInputArguments().get("coreAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    return projection;
  }

  public ExternalAppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    // A new ExternalAppConfigProjection replaces any child already stored under externalAppConfig.
    ExternalAppConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    // The ExternalAppId is stored as an argument named id in the list kept for externalAppConfig,
    // separate from the coreAppConfig id list.
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    ((List) getInputArguments().get("externalAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigDefaultsProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    // The defaults selection is a field of its own and takes no arguments, so it does not share
    // state with externalAppConfig.
    ExternalAppConfigDefaultsProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", projection);
    return projection;
  }

  public IdentityProviderConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    // Returns the child so the caller can choose which fields of each identity provider entry to
    // fetch.
    IdentityProviderConfigProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", projection);
    return projection;
  }

  public ApiTokenProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> scimToken(
      ) {
    // The scimToken field is selected through ApiTokenProjection, so its sub-fields are chosen on
    // that node.
    ApiTokenProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", projection);
    return projection;
  }

  public ScimFieldMappingEntryProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    // Like the other object selectors, this stores the child under scimFieldMapping and returns it
    // rather than this root.
    ScimFieldMappingEntryProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", projection);
    return projection;
  }

  public TrackingSettingsProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    // The child is returned, so further chained calls go to TrackingSettingsProjection. Use its
    // parent or root navigation, or a kept reference to this node, to select more Tenant fields.
    TrackingSettingsProjection<UpdateWikiSettingsProjectionRoot<PARENT, ROOT>, UpdateWikiSettingsProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", projection);
    return projection;
  }

  public UpdateWikiSettingsProjectionRoot<PARENT, ROOT> id() {
    // A leaf field has no sub-selection, so its map value is null. Selecting id again only maps
    // the same key to null again and adds no duplicate.
    getFields().put("id", null);
    // Returning this lets calls chain, for example id() followed by name() selects both fields on
    // the same node.
    return this;
  }

  public UpdateWikiSettingsProjectionRoot<PARENT, ROOT> deeplKey() {
    // deeplKey is selected as a scalar field and takes no arguments.
    getFields().put("deeplKey", null);
    return this;
  }

  public UpdateWikiSettingsProjectionRoot<PARENT, ROOT> name() {
    // Selecting name and the other scalars never touches the input-arguments map.
    getFields().put("name", null);
    return this;
  }

  public UpdateWikiSettingsProjectionRoot<PARENT, ROOT> logoId() {
    // logoId is stored as a leaf entry, in the same way as id and name.
    getFields().put("logoId", null);
    return this;
  }

  public UpdateWikiSettingsProjectionRoot<PARENT, ROOT> scimAvailableConfigFields(
      ) {
    // The field is treated as a leaf here, so nothing below scimAvailableConfigFields is selected.
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
