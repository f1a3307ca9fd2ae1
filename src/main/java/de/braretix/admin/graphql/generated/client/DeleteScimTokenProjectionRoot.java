/*
 * Builds the field selection for a GraphQL operation whose result is of the Tenant type, on top of
 * the DGS client base node. Each method records one Tenant field in the node's field map. Leaf
 * fields are stored with a null value and return this node for further chaining. Object fields
 * store and return a new child projection whose parent and root links both point back here.
 * Methods that take an argument also append a named input argument under the same field key, and
 * the filled field and argument maps are the state the query serializer reads.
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
 * PARENT and ROOT only type the parent and root links inherited from the base node; for this root
 * node both links are null, so the type arguments a caller picks carry no values here.
 */
public class DeleteScimTokenProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public DeleteScimTokenProjectionRoot() {
    // No node sits above this one, hence the two nulls; the Optional names Tenant as the schema
    // type this selection is made on.
    super(null, null, Optional.of("Tenant"));
  }

  /**
   * Adds allTenantUsersGroup as an object field and hands back its child projection, so the caller
   * goes on to pick the group's subfields and can return here through the child's parent or root
   * link, both of which are this node.
   */
  public UserGroupProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> allTenantUsersGroup() {
    UserGroupProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
    // The map is keyed by field name, so calling this method again replaces the earlier child
    // projection, and any subfields chosen on the old child drop out of the selection.
    getFields().put("allTenantUsersGroup", projection);
    return projection;
  }

  public ColorProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> color() {
    ColorProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
    getFields().put("color", projection);
    return projection;
  }

  public TenantInvitationProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> tenantInvitation() {
    TenantInvitationProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
    getFields().put("tenantInvitation", projection);
    return projection;
  }

  public TenantPermissionProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> tenantPermissions() {
    TenantPermissionProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
    getFields().put("tenantPermissions", projection);
    return projection;
  }

  public AppPermissionProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> appPermissions() {
    AppPermissionProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    return projection;
  }

  /**
   * Uses the same field key as the no-argument appPermissions but also records an app argument;
   * both overloads share one entry in the field map.
   */
  public AppPermissionProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> appPermissions(
      CoreApp app) {
    AppPermissionProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
    getFields().put("appPermissions", projection);
    // Creates the argument list for this field only on first use, so the get below never finds a
    // missing key; an existing list is kept as it is.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    // Appends rather than replaces: calling this overload with apps A and then B leaves two app
    // arguments, A then B, under appPermissions, while the field map holds only the second child.
    // A later call to the no-argument overload swaps the child but keeps these arguments.
    getInputArguments().get("appPermissions").add(new BaseProjectionNode.InputArgument("app", app));
    return projection;
  }

  public NewsChannelProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> newsAppChannels() {
    NewsChannelProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
    getFields().put("newsAppChannels", projection);
    return projection;
  }

  public NewsAppSettingsProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> newsAppSettings() {
    NewsAppSettingsProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
    getFields().put("newsAppSettings", projection);
    return projection;
  }

  public NewsCoverProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> newsCover() {
    NewsCoverProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
    getFields().put("newsCover", projection);
    return projection;
  }

  public WikiSettingsProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> wikiSettings() {
    WikiSettingsProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
    getFields().put("wikiSettings", projection);
    return projection;
  }

  public AppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> appConfigs() {
    AppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
    getFields().put("appConfigs", projection);
    return projection;
  }

  public CoreAppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> coreAppConfig() {
    CoreAppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    return projection;
  }

  /**
   * The id argument is stored on this root under the coreAppConfig key, not on the returned child,
   * so the child only carries the subfields picked for the config.
   */
  public CoreAppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> coreAppConfig(CoreAppId id) {
    CoreAppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
    getFields().put("coreAppConfig", projection);
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    getInputArguments().get("coreAppConfig").add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  public ExternalAppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> externalAppConfig() {
    ExternalAppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    return projection;
  }

  /**
   * Mirrors the coreAppConfig overload with an ExternalAppId: one call leaves externalAppConfig in
   * the field map and a one-entry list holding id in the argument map.
   */
  public ExternalAppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> externalAppConfig(
      ExternalAppId id) {
    ExternalAppConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
    getFields().put("externalAppConfig", projection);
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    getInputArguments().get("externalAppConfig").add(new BaseProjectionNode.InputArgument("id", id));
    return projection;
  }

  /**
   * This class offers no argument-taking version of the defaults field, so its field entry never
   * gets input arguments from here.
   */
  public ExternalAppConfigDefaultsProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
      ) {
    ExternalAppConfigDefaultsProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
    getFields().put("externalAppConfigDefaults", projection);
    return projection;
  }

  public IdentityProviderConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> identityProviders() {
    IdentityProviderConfigProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
    getFields().put("identityProviders", projection);
    return projection;
  }

  /**
   * The field is named scimToken but its child is an ApiTokenProjection, so its subfields are
   * chosen from that type's methods.
   */
  public ApiTokenProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> scimToken() {
    ApiTokenProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
    getFields().put("scimToken", projection);
    return projection;
  }

  /**
   * Follows the same replace-on-repeat rule as the other object fields: only the last child
   * created here stays under scimFieldMapping.
   */
  public ScimFieldMappingEntryProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> scimFieldMapping() {
    ScimFieldMappingEntryProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
    getFields().put("scimFieldMapping", projection);
    return projection;
  }

  public TrackingSettingsProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> trackingSettings() {
    TrackingSettingsProjection<DeleteScimTokenProjectionRoot<PARENT, ROOT>, DeleteScimTokenProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
    getFields().put("trackingSettings", projection);
    return projection;
  }

  /**
   * A leaf field: the null value in the field map marks a scalar with no subselection. Returning
   * this lets calls chain, e.g. new DeleteScimTokenProjectionRoot<>().id().name() records both id
   * and name.
   */
  public DeleteScimTokenProjectionRoot<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public DeleteScimTokenProjectionRoot<PARENT, ROOT> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }

  public DeleteScimTokenProjectionRoot<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  public DeleteScimTokenProjectionRoot<PARENT, ROOT> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  /**
   * Also a leaf field, whatever its name suggests; a repeated call writes null again under the
   * same key and changes nothing.
   */
  public DeleteScimTokenProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
