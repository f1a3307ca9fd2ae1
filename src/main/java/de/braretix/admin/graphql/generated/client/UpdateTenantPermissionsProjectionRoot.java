/*
 * Builds the field selection for a Tenant result in a GraphQL client request through chained
 * calls. Each call records a field name in the fields map inherited from the DGS codegen base
 * node. Scalar fields map to null. Object fields map to a new child projection, which the caller
 * then fills in. Three object fields also have overloads that take one argument, which is appended
 * to an argument list stored under the same field name. Each child gets this node as both parent
 * and root, so navigating back up from any child returns here.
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
 * PARENT and ROOT are only passed on to the base class and the return types. The constructor sets
 * both parent and root to null, so this node is the top of its own selection tree.
 */
public class UpdateTenantPermissionsProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public UpdateTenantPermissionsProjectionRoot() {
    // No parent or root node is given. The optional string records Tenant as the schema type that
    // this selection applies to.
    super(null, null, Optional.of("Tenant"));
  }

  public UserGroupProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> allTenantUsersGroup() {
    // Both type arguments are this node's own type because the child is built with this node as
    // both its parent and its root.
    UserGroupProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
    // put replaces any earlier entry for the same key, so calling this method again drops the
    // subfields chosen on the first child.
    getFields().put("allTenantUsersGroup", projection);
    // Returns the child rather than this node, so further chained calls choose fields inside the
    // user group, not on the tenant.
    return projection;
  }

  public ColorProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> color() {
    ColorProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
    // Like every object-field selector here, this stores a new, empty child, so the field has no
    // subfields until the caller adds some to the returned projection.
    getFields().put("color", projection);
    return projection;
  }

  public TenantInvitationProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> tenantInvitation() {
    TenantInvitationProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", projection);
    return projection;
  }

  public TenantPermissionProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> tenantPermissions() {
    TenantPermissionProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", projection);
    return projection;
  }

  /**
   * This form writes no arguments. Any argument added earlier through the overload below stays in
   * the argument map, because only the field entry is replaced.
   */
  public AppPermissionProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> appPermissions() {
    AppPermissionProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    return projection;
  }

  /**
   * Same selection as the no-argument form, plus an argument named app that is sent with this
   * field.
   */
  public AppPermissionProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> appPermissions(CoreApp app) {
    AppPermissionProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    // computeIfAbsent creates the list only for the first argument on this field, and later calls
    // append to the same list. The cast on the next line relies on the value under this key being
    // that list.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    ((List<BaseProjectionNode.InputArgument>)getInputArguments().get("appPermissions")).add(new BaseProjectionNode.InputArgument("app", app));
    // Example: appPermissions(a) followed by appPermissions(b) leaves one child, the second one,
    // in the fields map but two app arguments, a then b, in the list.
    return projection;
  }

  public NewsChannelProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> newsAppChannels() {
    NewsChannelProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", projection);
    return projection;
  }

  public NewsAppSettingsProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> newsAppSettings() {
    NewsAppSettingsProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", projection);
    return projection;
  }

  public NewsCoverProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> newsCover() {
    NewsCoverProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", projection);
    return projection;
  }

  public WikiSettingsProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> wikiSettings() {
    WikiSettingsProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", projection);
    return projection;
  }

  public AppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> appConfigs() {
    AppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", projection);
    return projection;
  }

  public CoreAppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> coreAppConfig() {
    CoreAppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    return projection;
  }

  /**
   * The argument is named id and is stored under the coreAppConfig key, the same key as the field
   * it belongs to.
   */
  public CoreAppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> coreAppConfig(CoreAppId id) {
    CoreAppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    // Follows the same create-then-append steps as appPermissions, so repeated calls also add more
    // id arguments here.
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    ((List<BaseProjectionNode.InputArgument>)getInputArguments().get("coreAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> externalAppConfig() {
    ExternalAppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    return projection;
  }

  /**
   * Also passes an argument named id, but in its own list under externalAppConfig, so it never
   * mixes with the coreAppConfig argument.
   */
  public ExternalAppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    // The map key must match the field name given to getFields above, so that the argument is
    // attached to this field and not to another.
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    ((List<BaseProjectionNode.InputArgument>)getInputArguments().get("externalAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigDefaultsProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults() {
    ExternalAppConfigDefaultsProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", projection);
    return projection;
  }

  public IdentityProviderConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> identityProviders() {
    IdentityProviderConfigProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", projection);
    return projection;
  }

  /**
   * The field is named scimToken, while the projection type is ApiTokenProjection. The key string
   * names the field, and the child type decides what can be chosen below it.
   */
  public ApiTokenProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> scimToken() {
    ApiTokenProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", projection);
    return projection;
  }

  public ScimFieldMappingEntryProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> scimFieldMapping() {
    ScimFieldMappingEntryProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", projection);
    return projection;
  }

  public TrackingSettingsProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> trackingSettings() {
    TrackingSettingsProjection<UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>, UpdateTenantPermissionsProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", projection);
    return projection;
  }

  /**
   * Scalar fields have no sub-selection, hence the null value. Returning this keeps the chain at
   * tenant level; for example, root.id().name().color() selects two scalars and then moves into
   * color.
   */
  public UpdateTenantPermissionsProjectionRoot<PARENT, ROOT> id() {
    // A null value also means this scalar entry replaces any earlier entry under the same key.
    getFields().put("id", null);
    return this;
  }

  public UpdateTenantPermissionsProjectionRoot<PARENT, ROOT> deeplKey() {
    // Repeated calls overwrite the same null entry, so the field is selected only once however
    // often it is called.
    getFields().put("deeplKey", null);
    return this;
  }

  public UpdateTenantPermissionsProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  public UpdateTenantPermissionsProjectionRoot<PARENT, ROOT> logoId() {
    // Order of calls only affects insertion into the fields map. Any ordering of fields in the
    // request follows that map, not the order of these methods.
    getFields().put("logoId", null);
    return this;
  }

  public UpdateTenantPermissionsProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    // Selected as a scalar, like the other four methods at the end, so no sub-fields can be chosen
    // for it.
    getFields().put("scimAvailableConfigFields", null);
    // Returns this so the chain can continue with any other selector on the tenant.
    return this;
  }
}
