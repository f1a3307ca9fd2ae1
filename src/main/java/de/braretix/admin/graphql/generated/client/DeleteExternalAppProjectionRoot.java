/*
 * Builds the field selection for a GraphQL result of schema type Tenant by recording the chosen
 * fields in the fields map inherited from the projection base class. Scalar selectors store a
 * field name with a null value and return this node, so calls can be chained. Object selectors
 * store a new child projection whose parent and root are both this node, and return that child so
 * the caller can pick nested fields. The overloads that take a value also append a named input
 * argument under the same field key in the inherited argument map. Every selector mutates these
 * two maps, so the selection is the sum of all calls made so far.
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
 * PARENT and ROOT are only passed through to the base class. The constructor gives null for both,
 * so this node sits at the top of its own tree.
 */
public class DeleteExternalAppProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public DeleteExternalAppProjectionRoot() {
    // Null parent and root mark this as the start of the chain. The Optional names Tenant as the
    // schema type that this selection describes.
    super(null, null, Optional.of("Tenant"));
  }

  /**
   * Passing this node as both parent and root lets the returned child point back here, so the
   * caller can climb back after selecting nested fields. A second call puts a fresh child under
   * the same key, and whatever was selected on the earlier child is dropped.
   */
  public UserGroupProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
      ) {
    UserGroupProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new UserGroupProjection<>(this, this);
    getFields().put("allTenantUsersGroup", fieldProjection);
    return fieldProjection;
  }

  /**
   * Follows the same pattern as allTenantUsersGroup: the key is the field name, and the value is a
   * new child that starts with no fields selected.
   */
  public ColorProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> color(
      ) {
    ColorProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new ColorProjection<>(this, this);
    getFields().put("color", fieldProjection);
    return fieldProjection;
  }

  public TenantInvitationProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> tenantInvitation(
      ) {
    TenantInvitationProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", fieldProjection);
    return fieldProjection;
  }

  public TenantPermissionProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> tenantPermissions(
      ) {
    TenantPermissionProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", fieldProjection);
    return fieldProjection;
  }

  public AppPermissionProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> appPermissions(
      ) {
    AppPermissionProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", fieldProjection);
    return fieldProjection;
  }

  /**
   * Unlike the overload without arguments, this also records the app under the argument name app.
   * The fields entry is overwritten on each call, but the argument list only grows. For example,
   * appPermissions(x) followed by appPermissions(y) leaves one child in fields and two app
   * arguments under appPermissions.
   */
  public AppPermissionProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    AppPermissionProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", fieldProjection);
    // computeIfAbsent creates the list only on the first call for this key, so the add that
    // follows always finds a list. Arguments added earlier stay in place, even if the overload
    // without arguments is called later.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    ((List) getInputArguments().get("appPermissions")).add(new BaseProjectionNode.InputArgument("app", app));
    return fieldProjection;
  }

  public NewsChannelProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> newsAppChannels(
      ) {
    NewsChannelProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", fieldProjection);
    return fieldProjection;
  }

  public NewsAppSettingsProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> newsAppSettings(
      ) {
    NewsAppSettingsProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", fieldProjection);
    return fieldProjection;
  }

  public NewsCoverProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> newsCover(
      ) {
    NewsCoverProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", fieldProjection);
    return fieldProjection;
  }

  public WikiSettingsProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> wikiSettings(
      ) {
    WikiSettingsProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * The result is another child projection, so choosing appConfigs without selecting anything on
   * the returned node leaves an entry with no inner fields.
   */
  public AppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> appConfigs(
      ) {
    AppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", fieldProjection);
    return fieldProjection;
  }

  public CoreAppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> coreAppConfig(
      ) {
    CoreAppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", fieldProjection);
    return fieldProjection;
  }

  /**
   * Uses the same pattern as appPermissions(CoreApp), keyed by coreAppConfig, with a CoreAppId
   * recorded under the argument name id.
   */
  public CoreAppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> coreAppConfig(
      CoreAppId id) {
    CoreAppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", fieldProjection);
    // Argument lists are kept per field key. An id added here never mixes with an id added by
    // externalAppConfig, even though both use the same argument name.
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    ((List) getInputArguments().get("coreAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
    return fieldProjection;
  }

  public ExternalAppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ) {
    ExternalAppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    return fieldProjection;
  }

  /**
   * Records an ExternalAppId under the argument name id for the externalAppConfig key, and
   * replaces any child stored earlier under that key.
   */
  public ExternalAppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    ((List) getInputArguments().get("externalAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
    return fieldProjection;
  }

  public ExternalAppConfigDefaultsProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", fieldProjection);
    return fieldProjection;
  }

  public IdentityProviderConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> identityProviders(
      ) {
    IdentityProviderConfigProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", fieldProjection);
    return fieldProjection;
  }

  /**
   * The key written to fields is the string scimToken, not a name taken from the
   * ApiTokenProjection type. The map key comes only from this literal.
   */
  public ApiTokenProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> scimToken(
      ) {
    ApiTokenProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", fieldProjection);
    return fieldProjection;
  }

  public ScimFieldMappingEntryProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> scimFieldMapping(
      ) {
    ScimFieldMappingEntryProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", fieldProjection);
    return fieldProjection;
  }

  /**
   * This is the last of the object selectors. Like the others, it returns the child rather than
   * this node, so chaining continues on the tracking settings until the caller returns to the
   * parent.
   */
  public TrackingSettingsProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> trackingSettings(
      ) {
    TrackingSettingsProjection<DeleteExternalAppProjectionRoot<PARENT, ROOT>, DeleteExternalAppProjectionRoot<PARENT, ROOT>> fieldProjection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * A scalar selector puts the field name with a null value, which means there is no nested
   * selection, and returns this node. For example, id().name() leaves two null-valued entries.
   * Repeating a call rewrites the same key, so duplicates collapse into one.
   */
  public DeleteExternalAppProjectionRoot<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  /**
   * Works like id: only the key is recorded, and no argument is attached.
   */
  public DeleteExternalAppProjectionRoot<PARENT, ROOT> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }

  public DeleteExternalAppProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  public DeleteExternalAppProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  /**
   * Recorded with no sub-projection, like the other scalar selectors, so no inner fields can be
   * chosen for it, and it returns this node to continue the chain.
   */
  public DeleteExternalAppProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
