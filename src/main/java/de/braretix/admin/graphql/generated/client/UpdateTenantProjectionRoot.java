/*
 * Builds the selection set for the Tenant object returned by an update-tenant GraphQL operation,
 * on top of the DGS client codegen projection base class. Each selector either records a scalar
 * field name with a null value in the inherited fields map and returns this for chaining, or
 * creates a child projection, stores it under the field name and returns it so the caller can pick
 * that object's subfields. Overloads that take a value also append an InputArgument to the
 * inherited input-arguments map under the same field name. Nothing is sent from here; the
 * collected fields and arguments are read when the query is serialized.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.Optional;

/**
 * PARENT and ROOT are only passed through to the superclass; every child projection created below
 * is typed with this class as both its parent and its root, so navigating up from any nested
 * selection lands back on this node.
 */
@SuppressWarnings("unchecked")
public class UpdateTenantProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public UpdateTenantProjectionRoot() {
    // Null parent and root because this node is the top of the tree, and "Tenant" is recorded as
    // the schema type this selection applies to.
    super(null, null, Optional.of("Tenant"));
  }

  public UserGroupProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
      ) {
    // Field selectors that return a child projection follow this pattern: the new node gets this
    // as parent and root, and Map.put replaces any earlier entry for the same key, so calling the
    // same selector twice discards the subfields chosen on the first returned projection.
    UserGroupProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
    getFields().put("allTenantUsersGroup", projection);
    return projection;
  }

  public ColorProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> color() {
    ColorProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
    getFields().put("color", projection);
    return projection;
  }

  public TenantInvitationProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", projection);
    return projection;
  }

  public TenantPermissionProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> tenantPermissions(
      ) {
    TenantPermissionProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", projection);
    return projection;
  }

  public AppPermissionProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    AppPermissionProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    return projection;
  }

  /**
   * Same field as the no-argument overload, plus an "app" argument that restricts the selection to
   * the given CoreApp.
   */
  public AppPermissionProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    AppPermissionProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    // computeIfAbsent creates the argument list only once, so repeated calls append rather than
    // replace; calling appPermissions(a) twice leaves two InputArguments named "app" while only
    // the second projection is kept. The no-argument overload never clears this list, so an
    // argument added earlier survives a later call without one.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    getInputArguments().get("appPermissions").add(new InputArgument("app", app));
    return projection;
  }

  public NewsChannelProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", projection);
    return projection;
  }

  public NewsAppSettingsProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    NewsAppSettingsProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", projection);
    return projection;
  }

  public NewsCoverProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", projection);
    return projection;
  }

  public WikiSettingsProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> wikiSettings(
      ) {
    WikiSettingsProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", projection);
    return projection;
  }

  public AppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", projection);
    return projection;
  }

  public CoreAppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    CoreAppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    return projection;
  }

  /**
   * Selects the config of one core app, identified by a CoreAppId passed as the "id" argument; it
   * shares the field key with the no-argument overload above, so whichever is called last owns the
   * sub-selection.
   */
  public CoreAppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> coreAppConfig(
      CoreAppId id) {
    CoreAppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    // Appends to the list kept under "coreAppConfig" in the same way as appPermissions, so
    // duplicate calls produce duplicate "id" arguments.
    getInputArguments().get("coreAppConfig").add(new InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    return projection;
  }

  /**
   * External counterpart of coreAppConfig(CoreAppId), keyed by an ExternalAppId; the argument name
   * is again "id", but it lives in its own list under "externalAppConfig", so it cannot collide
   * with the core-app argument.
   */
  public ExternalAppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    getInputArguments().get("externalAppConfig").add(new InputArgument("id", id));
    return projection;
  }

  /**
   * Has no argument overload, so the selection is never narrowed by an argument.
   */
  public ExternalAppConfigDefaultsProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", projection);
    return projection;
  }

  public IdentityProviderConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", projection);
    return projection;
  }

  /**
   * Returns an ApiTokenProjection, so the token's own subfields must still be chosen on the
   * returned node before anything of it is fetched.
   */
  public ApiTokenProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> scimToken(
      ) {
    ApiTokenProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", projection);
    return projection;
  }

  /**
   * Selects the mapping entries as objects; which parts of each entry come back depends on what is
   * chosen on the returned projection.
   */
  public ScimFieldMappingEntryProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    ScimFieldMappingEntryProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", projection);
    return projection;
  }

  /**
   * Last object-valued selector; everything after it selects scalars on this node itself.
   */
  public TrackingSettingsProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<UpdateTenantProjectionRoot<PARENT, ROOT>, UpdateTenantProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", projection);
    return projection;
  }

  public UpdateTenantProjectionRoot<PARENT, ROOT> id() {
    // A null value marks a leaf field with no sub-selection; returning this instead of a child
    // keeps chaining on the tenant, e.g. root.id().name().
    getFields().put("id", null);
    return this;
  }


  /**
   * Like every scalar selector here, calling it more than once just overwrites the same null
   * entry, so repeats are harmless.
   */
  public UpdateTenantProjectionRoot<PARENT, ROOT> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }


  public UpdateTenantProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }


  public UpdateTenantProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }


  /**
   * Selected as a scalar leaf, so whatever the schema returns for it comes back as one value with
   * no subfields to choose.
   */
  public UpdateTenantProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }

}
