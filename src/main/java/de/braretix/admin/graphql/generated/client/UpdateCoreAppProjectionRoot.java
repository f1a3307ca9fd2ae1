/*
 * Builds the selection set for a GraphQL query whose result has schema type Tenant, using the DGS
 * client codegen projection classes. Every method writes an entry into the fields map inherited
 * from BaseSubProjectionNode, keyed by the schema field name. Scalar methods store null and return
 * this, so calls can be chained. Object methods create a child projection with this node as both
 * parent and root, then return that child so its own fields can be picked. Overloads that take an
 * argument also append an InputArgument to the inputArguments map under the same field key.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.ArrayList;
import java.util.Optional;

/**
 * PARENT and ROOT only carry the caller's projection types through the generics; this node never
 * reads them, because it passes null for both to the base class.
 */
public class UpdateCoreAppProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public UpdateCoreAppProjectionRoot() {
    // No parent and no root are given, so this node is the top of its tree, and
    // Optional.of("Tenant") records the schema type it projects.
    super(null, null, Optional.of("Tenant"));
  }

  public UserGroupProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
      ) {
    // This node stands in as ROOT for the child, so navigating back from any depth returns this
    // same instance.
    UserGroupProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
    // put replaces any earlier entry under the same key, so calling allTenantUsersGroup twice
    // keeps only the second child and drops fields picked on the first.
    getFields().put("allTenantUsersGroup", projection);
    return projection;
  }

  public ColorProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> color(
      ) {
    // Same pattern as above: the child's parent and root are both this node.
    ColorProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
    getFields().put("color", projection);
    return projection;
  }

  public TenantInvitationProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", projection);
    return projection;
  }

  public TenantPermissionProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> tenantPermissions(
      ) {
    TenantPermissionProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", projection);
    return projection;
  }

  public AppPermissionProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    // This overload and the one below store their child under the same key, "appPermissions", so
    // whichever is called last decides which projection is sent.
    AppPermissionProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    return projection;
  }

  public AppPermissionProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> appPermissions(
      de.braretix.admin.domain.appsettings.model.CoreApp app) {
    AppPermissionProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    // computeIfAbsent creates the argument list only on the first call for this key; later calls
    // reuse it.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    // Each call appends, so calling appPermissions(app) twice leaves two "app" arguments in the
    // list while fields holds only the latest child.
    getInputArguments().get("appPermissions").add(new InputArgument("app", app));
    return projection;
  }

  public NewsChannelProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", projection);
    return projection;
  }

  public NewsAppSettingsProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    NewsAppSettingsProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", projection);
    return projection;
  }

  public NewsCoverProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", projection);
    return projection;
  }

  public WikiSettingsProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> wikiSettings(
      ) {
    WikiSettingsProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", projection);
    return projection;
  }

  public AppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", projection);
    return projection;
  }

  public CoreAppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    // The no-argument form adds no input argument, but if coreAppConfig(id) was called earlier its
    // "id" entry stays in inputArguments.
    CoreAppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    return projection;
  }

  public CoreAppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> coreAppConfig(
      de.braretix.admin.id.CoreAppId id) {
    CoreAppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    // The argument name "id" is shared by this overload and externalAppConfig(id), but each is
    // stored in its own list, so they never mix.
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    getInputArguments().get("coreAppConfig").add(new InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    return projection;
  }

  public ExternalAppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> externalAppConfig(
      de.braretix.admin.id.ExternalAppId id) {
    ExternalAppConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    // Key and list handling are the same as for coreAppConfig: one list per field name, and each
    // call adds one entry to it.
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    getInputArguments().get("externalAppConfig").add(new InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigDefaultsProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", projection);
    return projection;
  }

  public IdentityProviderConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
    // Object fields, unlike the scalar ones further down, must be given a child projection so that
    // the request can say which of their subfields to return.
    getFields().put("identityProviders", projection);
    return projection;
  }

  public ApiTokenProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> scimToken(
      ) {
    // The map key follows the schema field name scimToken, while the returned type,
    // ApiTokenProjection, follows the field's result type.
    ApiTokenProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", projection);
    return projection;
  }

  public ScimFieldMappingEntryProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    ScimFieldMappingEntryProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
    // Like every object field, the child is returned rather than this. To select more fields here,
    // keep a reference to this node, or use the child's navigation back to its root.
    getFields().put("scimFieldMapping", projection);
    return projection;
  }

  public TrackingSettingsProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<UpdateCoreAppProjectionRoot<PARENT, ROOT>, UpdateCoreAppProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
    // This is the last child-projection field. Everything after it is a scalar.
    getFields().put("trackingSettings", projection);
    return projection;
  }

  /**
   * A null value marks a leaf field with no subselection, and returning this allows chains such as
   * id().name(), which puts both keys in fields.
   */
  public UpdateCoreAppProjectionRoot<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public UpdateCoreAppProjectionRoot<PARENT, ROOT> deeplKey() {
    // Repeating a scalar call is harmless: put writes null again under the same key and the
    // selection does not change.
    getFields().put("deeplKey", null);
    return this;
  }

  public UpdateCoreAppProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  public UpdateCoreAppProjectionRoot<PARENT, ROOT> logoId() {
    // logoId is only selected as a scalar here; no projection for a logo object is built.
    getFields().put("logoId", null);
    return this;
  }

  public UpdateCoreAppProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    // This is the last scalar. Like the others, it only adds its key to fields, and the order of
    // calls has no effect on the map's contents.
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
