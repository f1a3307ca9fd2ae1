/*
 * Records which fields of a Tenant result a GraphQL client wants back, as a tree of projection
 * nodes on the DGS codegen base class. Leaf selectors put their field name with a null value into
 * the inherited field map and return this root for chaining. Object selectors create a child
 * projection with this node as parent and root, store it under the field name, and return it so
 * its own sub-fields can be picked. Three selectors also take an argument and append it to a
 * per-field list in the inherited input-argument map. Those two maps are the only state, and every
 * selector on one instance writes to them.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.ArrayList;
import java.util.Optional;

/**
 * P and R only satisfy the base class bounds; this root passes null for both, and every child it
 * creates is typed with this class for both parent and root.
 */
public class ReplaceAvailableScimFieldsProjectionRoot<P extends com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode<?, ?>, R extends com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<P, R> {
  public ReplaceAvailableScimFieldsProjectionRoot() {
    
    // Null parent and root mark this as the top of the tree; the Optional tags the node with the
    // schema type name Tenant.
    super(null, null, Optional.of("Tenant"));
  }

  /**
   * Nested-selector pattern used by every object field in this class: build a new child with
   * (this, this), store it under the field name, and return the child rather than this root.
   * Calling the same selector again replaces the stored child, and fields chosen on the earlier
   * child are then lost. So each selector should be called once, with everything configured on the
   * returned child.
   */
  public de.braretix.admin.graphql.generated.client.UserGroupProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> allTenantUsersGroup() {
    de.braretix.admin.graphql.generated.client.UserGroupProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.UserGroupProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("allTenantUsersGroup", fieldProjection);
    return fieldProjection;
  }

  /**
   * Because the child is returned, chaining after color() continues on ColorProjection. To add
   * more Tenant fields afterwards, the caller must keep a reference to this root.
   */
  public de.braretix.admin.graphql.generated.client.ColorProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> color() {
    de.braretix.admin.graphql.generated.client.ColorProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.ColorProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("color", fieldProjection);
    return fieldProjection;
  }

  /**
   * The map key is the literal GraphQL field name, while the projection class only decides which
   * sub-fields can be picked under it.
   */
  public de.braretix.admin.graphql.generated.client.TenantInvitationProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> tenantInvitation() {
    de.braretix.admin.graphql.generated.client.TenantInvitationProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.TenantInvitationProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("tenantInvitation", fieldProjection);
    return fieldProjection;
  }

  /**
   * Same child pattern as the other object fields, storing a TenantPermissionProjection under
   * tenantPermissions.
   */
  public de.braretix.admin.graphql.generated.client.TenantPermissionProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> tenantPermissions() {
    de.braretix.admin.graphql.generated.client.TenantPermissionProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.TenantPermissionProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("tenantPermissions", fieldProjection);
    return fieldProjection;
  }

  /**
   * The no-argument form writes only the field entry. If appPermissions(arg) was called before,
   * its stored app argument remains in the input-argument map, because only the field entry is
   * replaced here.
   */
  public de.braretix.admin.graphql.generated.client.AppPermissionProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> appPermissions() {
    de.braretix.admin.graphql.generated.client.AppPermissionProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.AppPermissionProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("appPermissions", fieldProjection);
    return fieldProjection;
  }

  /**
   * Selects appPermissions with an app argument. Both the field map and the argument map are
   * updated under the same key, "appPermissions". Field entries overwrite while arguments
   * accumulate. For example, calling this twice with two different apps leaves one child, the
   * second, in the field map, but a list of two app arguments.
   */
  public de.braretix.admin.graphql.generated.client.AppPermissionProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> appPermissions(de.braretix.admin.domain.appsettings.model.CoreApp arg) {
    de.braretix.admin.graphql.generated.client.AppPermissionProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.AppPermissionProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("appPermissions", fieldProjection);
    // Creates the list on the first argument for this field, so the get on the next line never
    // returns null. A list that already exists is kept as it is.
    getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
    // The argument name app is fixed here. A null arg is still appended as an entry holding a null
    // value.
    getInputArguments().get("appPermissions").add(new InputArgument("app", arg));
    return fieldProjection;
  }

  /**
   * newsAppChannels, newsAppSettings, newsCover, wikiSettings and appConfigs follow the plain
   * child pattern with no argument. They differ only in the projection class created and the key
   * stored.
   */
  public de.braretix.admin.graphql.generated.client.NewsChannelProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> newsAppChannels() {
    de.braretix.admin.graphql.generated.client.NewsChannelProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.NewsChannelProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("newsAppChannels", fieldProjection);
    return fieldProjection;
  }

  /**
   * Stores a NewsAppSettingsProjection child under newsAppSettings; the overwrite-on-repeat rule
   * above applies.
   */
  public de.braretix.admin.graphql.generated.client.NewsAppSettingsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> newsAppSettings() {
    de.braretix.admin.graphql.generated.client.NewsAppSettingsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.NewsAppSettingsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("newsAppSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * Stores a NewsCoverProjection child under newsCover; the caller picks its sub-fields on the
   * returned child.
   */
  public de.braretix.admin.graphql.generated.client.NewsCoverProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> newsCover() {
    de.braretix.admin.graphql.generated.client.NewsCoverProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.NewsCoverProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("newsCover", fieldProjection);
    return fieldProjection;
  }

  /**
   * Stores a WikiSettingsProjection child under wikiSettings and returns it.
   */
  public de.braretix.admin.graphql.generated.client.WikiSettingsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> wikiSettings() {
    de.braretix.admin.graphql.generated.client.WikiSettingsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.WikiSettingsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("wikiSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * Stores an AppConfigProjection child under appConfigs and returns it, with no argument
   * attached.
   */
  public de.braretix.admin.graphql.generated.client.AppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> appConfigs() {
    de.braretix.admin.graphql.generated.client.AppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.AppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("appConfigs", fieldProjection);
    return fieldProjection;
  }

  /**
   * Argument-free form of coreAppConfig. It shares the coreAppConfig key with the overload below,
   * so whichever runs last decides the stored child. Any id argument added earlier stays in the
   * argument list.
   */
  public de.braretix.admin.graphql.generated.client.CoreAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> coreAppConfig() {
    de.braretix.admin.graphql.generated.client.CoreAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.CoreAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("coreAppConfig", fieldProjection);
    return fieldProjection;
  }

  /**
   * Selects coreAppConfig for one CoreAppId, which is recorded as an argument named id under the
   * coreAppConfig key.
   */
  public de.braretix.admin.graphql.generated.client.CoreAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> coreAppConfig(
      de.braretix.admin.id.CoreAppId arg) {
    de.braretix.admin.graphql.generated.client.CoreAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.CoreAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("coreAppConfig", fieldProjection);
    // Guarantees a list exists for coreAppConfig before the add; repeated calls append to the same
    // list instead of starting a new one.
    getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
    // Unlike appPermissions, the argument here is named id. A second call with another id adds a
    // second id entry to this list.
    getInputArguments().get("coreAppConfig").add(new InputArgument("id", arg));
    return fieldProjection;
  }

  /**
   * Argument-free form of externalAppConfig, sharing its key with the overload below; the last
   * call decides which child is stored.
   */
  public de.braretix.admin.graphql.generated.client.ExternalAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> externalAppConfig() {
    de.braretix.admin.graphql.generated.client.ExternalAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.ExternalAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    return fieldProjection;
  }

  /**
   * Selects externalAppConfig for one ExternalAppId, which is recorded as an id argument under the
   * externalAppConfig key.
   */
  public de.braretix.admin.graphql.generated.client.ExternalAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> externalAppConfig(
      de.braretix.admin.id.ExternalAppId arg) {
    de.braretix.admin.graphql.generated.client.ExternalAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.ExternalAppConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("externalAppConfig", fieldProjection);
    // Creates the argument list only on first use, so the following get always has a list to
    // append to.
    getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
    // Appends rather than replaces, so n calls leave n id arguments for this field.
    getInputArguments().get("externalAppConfig").add(new InputArgument("id", arg));
    return fieldProjection;
  }

  /**
   * Plain child pattern with no argument, keyed externalAppConfigDefaults.
   */
  public de.braretix.admin.graphql.generated.client.ExternalAppConfigDefaultsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> externalAppConfigDefaults() {
    de.braretix.admin.graphql.generated.client.ExternalAppConfigDefaultsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.ExternalAppConfigDefaultsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("externalAppConfigDefaults", fieldProjection);
    return fieldProjection;
  }

  /**
   * The child is an IdentityProviderConfigProjection nested under this Tenant root. It is reached
   * through the identityProviders key and is separate from any top-level root for that type.
   */
  public de.braretix.admin.graphql.generated.client.IdentityProviderConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> identityProviders() {
    de.braretix.admin.graphql.generated.client.IdentityProviderConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.IdentityProviderConfigProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("identityProviders", fieldProjection);
    return fieldProjection;
  }

  /**
   * The key scimToken differs from the projection type ApiTokenProjection. The key is what the
   * query asks for, and the type only limits which sub-fields can follow.
   */
  public de.braretix.admin.graphql.generated.client.ApiTokenProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> scimToken() {
    de.braretix.admin.graphql.generated.client.ApiTokenProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.ApiTokenProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("scimToken", fieldProjection);
    return fieldProjection;
  }

  /**
   * Stores a ScimFieldMappingEntryProjection under scimFieldMapping, so sub-fields of the mapping
   * entries are picked on the returned child.
   */
  public de.braretix.admin.graphql.generated.client.ScimFieldMappingEntryProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> scimFieldMapping() {
    de.braretix.admin.graphql.generated.client.ScimFieldMappingEntryProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.ScimFieldMappingEntryProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("scimFieldMapping", fieldProjection);
    return fieldProjection;
  }

  /**
   * Last nested selector: stores a TrackingSettingsProjection under trackingSettings and returns
   * it.
   */
  public de.braretix.admin.graphql.generated.client.TrackingSettingsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> trackingSettings() {
    de.braretix.admin.graphql.generated.client.TrackingSettingsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>> fieldProjection = new de.braretix.admin.graphql.generated.client.TrackingSettingsProjection<de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>, de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R>>(this, this);
    getFields().put("trackingSettings", fieldProjection);
    return fieldProjection;
  }

  /**
   * Leaf selectors from here on store a null value, which means no sub-selection, and return this
   * root. For example, root.id().name().logoId() adds three keys and stays on the root.
   */
  public de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R> id() {
    getFields().put("id", null);
    return this;
  }

  /**
   * Adds deeplKey as a leaf; calling it twice only rewrites the same key.
   */
  public de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R> deeplKey() {
    getFields().put("deeplKey", null);
    return this;
  }

  /**
   * Adds name as a leaf; leaf and nested selectors can be mixed in any order on this root.
   */
  public de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R> name() {
    getFields().put("name", null);
    return this;
  }

  /**
   * Adds logoId as a leaf with a null value.
   */
  public de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R> logoId() {
    getFields().put("logoId", null);
    return this;
  }

  /**
   * Selected as a leaf with no sub-selection, so the requested value comes back whole rather than
   * field by field.
   */
  public de.braretix.admin.graphql.generated.client.ReplaceAvailableScimFieldsProjectionRoot<P, R> scimAvailableConfigFields() {
    getFields().put("scimAvailableConfigFields", null);
    return this;
  }
}
