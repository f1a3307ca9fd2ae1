/*
 * Builds the response selection for an operation whose result is a Tenant object, as a tree of
 * field keys in the base node's field map. Each object-valued selector creates a child projection
 * with this root as both parent and root, stores it under the field name and returns it, so
 * chaining continues inside that subtree. Scalar selectors store the name with a null value and
 * return this root. Overloads that take an argument also append an InputArgument under the same
 * field name in the base node's argument map, which is kept apart from the field map.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * PARENT and ROOT stay as type parameters even though this root has neither. Child projections are
 * typed with this class for both, so their methods return types bound to this root.
 */
public class ReplaceScimFieldMappingProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ReplaceScimFieldMappingProjectionRoot() {
        // Parent and root are null because this node is the top of the selection tree, and Tenant
        // is handed to the base node as its schema type name.
        super(null, null, Optional.of("Tenant"));
    }

    public UserGroupProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
        ) {
        // Both type arguments are this root's own type, so the child holds this node as its direct
        // parent and also as the tree root.
        UserGroupProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
        // The field key maps to the child projection, which holds the sub-selection. A second call
        // replaces the earlier projection and drops whatever was selected on it.
        getFields().put("allTenantUsersGroup", projection);
        // Returning the child rather than this root means the next chained calls choose fields of
        // the user group, not of the tenant.
        return projection;
    }

    public ColorProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> color(
        ) {
        ColorProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
        getFields().put("color", projection);
        return projection;
    }

    public TenantInvitationProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> tenantInvitation(
        ) {
        TenantInvitationProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
        getFields().put("tenantInvitation", projection);
        return projection;
    }

    public TenantPermissionProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> tenantPermissions(
        ) {
        TenantPermissionProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
        getFields().put("tenantPermissions", projection);
        return projection;
    }

    /**
     * The plain overload never touches the argument map. If appPermissions(app) ran earlier, its
     * stored "app" argument stays even after this call replaces the projection.
     */
    public AppPermissionProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> appPermissions(
        ) {
        AppPermissionProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        return projection;
    }

    /**
     * The argument overload stores the same "appPermissions" field key as the plain overload, so
     * only the projection from the later call is kept.
     */
    @SuppressWarnings("unchecked")
    /**
     * Direct access to all permissions for a specific app.
     */
    public AppPermissionProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> appPermissions(
        CoreApp app) {
        AppPermissionProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        // computeIfAbsent creates the list only on the first call, so later calls append to it.
        // For example, appPermissions(a) followed by appPermissions(b) leaves two "app" entries in
        // the list, while the field map holds only the second projection.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        ((List<InputArgument>)getInputArguments().get("appPermissions")).add(new InputArgument("app", app));
        return projection;
    }

    public NewsChannelProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> newsAppChannels(
        ) {
        NewsChannelProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
        getFields().put("newsAppChannels", projection);
        return projection;
    }

    public NewsAppSettingsProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> newsAppSettings(
        ) {
        NewsAppSettingsProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
        getFields().put("newsAppSettings", projection);
        return projection;
    }

    public NewsCoverProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> newsCover(
        ) {
        NewsCoverProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
        getFields().put("newsCover", projection);
        return projection;
    }

    public WikiSettingsProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> wikiSettings(
        ) {
        WikiSettingsProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
        getFields().put("wikiSettings", projection);
        return projection;
    }

    public AppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> appConfigs(
        ) {
        AppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
        getFields().put("appConfigs", projection);
        return projection;
    }

    public CoreAppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> coreAppConfig(
        ) {
        CoreAppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        return projection;
    }

    /**
     * The annotation covers the cast of the stored argument list to List<InputArgument> further
     * down.
     */
    @SuppressWarnings("unchecked")
    /**
     * Tenant-specific enable settings for a core app.
     */
    public CoreAppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> coreAppConfig(
        CoreAppId id) {
        CoreAppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        // Example: coreAppConfig(x) leaves the entry coreAppConfig -> new CoreAppConfigProjection
        // in the field map and the entry coreAppConfig -> [InputArgument("id", x)] in the argument
        // map.
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        ((List<InputArgument>)getInputArguments().get("coreAppConfig")).add(new InputArgument("id", id));
        return projection;
    }

    /**
     * As with coreAppConfig, the plain and the id overload share one field key, and the plain one
     * leaves any stored id arguments in place.
     */
    public ExternalAppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> externalAppConfig(
        ) {
        ExternalAppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        return projection;
    }

    @SuppressWarnings("unchecked")
    /**
     * Tenant-specific settings for a specific external app.
     */
    public ExternalAppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> externalAppConfig(
        ExternalAppId id) {
        ExternalAppConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        // The argument is named "id" here as in coreAppConfig, but it sits under the
        // externalAppConfig key, so the two fields' arguments never share a list.
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        ((List<InputArgument>)getInputArguments().get("externalAppConfig")).add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigDefaultsProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
        ) {
        ExternalAppConfigDefaultsProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
        getFields().put("externalAppConfigDefaults", projection);
        return projection;
    }

    /**
     * Identity provider entries are selected through their own child projection, and the fields
     * chosen on it become this field's sub-selection.
     */
    public IdentityProviderConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> identityProviders(
        ) {
        IdentityProviderConfigProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
        getFields().put("identityProviders", projection);
        return projection;
    }

    /**
     * The SCIM token.
     */
    public ApiTokenProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> scimToken(
        ) {
        // Selects the scimToken subtree through ApiTokenProjection. The token subfields are chosen
        // on the returned projection.
        ApiTokenProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
        getFields().put("scimToken", projection);
        return projection;
    }

    /**
     * The SCIM field mapping configuration of the tenant.
     */
    public ScimFieldMappingEntryProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> scimFieldMapping(
        ) {
        // This projection is where the mapping entries returned by the mutation are chosen. Without
        // selecting sourceAttribute or justAttribute on it, the field has no subfields.
        ScimFieldMappingEntryProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
        getFields().put("scimFieldMapping", projection);
        return projection;
    }

    /**
     * Selecting trackingSettings without choosing anything on the returned child leaves an entry
     * with no subfields, as with the other object fields.
     */
    public TrackingSettingsProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> trackingSettings(
        ) {
        TrackingSettingsProjection<ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>, ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
        getFields().put("trackingSettings", projection);
        return projection;
    }

    /**
     * A null value marks a scalar leaf with no sub-selection. Calling the same selector twice
     * leaves one entry because the map key is the field name. For example, id().name() yields the
     * keys id and name, both mapped to null.
     */
    public ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    /**
     * Returns this root rather than a child, so chaining stays at tenant level, e.g.
     * deeplKey().name().color().
     */
    public ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT> deeplKey() {
        getFields().put("deeplKey", null);
        return this;
    }

    public ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    /**
     * Id of tenant logo
     */
    public ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT> logoId() {
        // Like the other scalars this stores only the field name, and the logo itself is not part
        // of the selection.
        getFields().put("logoId", null);
        return this;
    }

    public ReplaceScimFieldMappingProjectionRoot<PARENT, ROOT> scimAvailableConfigFields(
        ) {
        // Selected here as a leaf, so this node adds no sub-selection beneath
        // scimAvailableConfigFields.
        getFields().put("scimAvailableConfigFields", null);
        return this;
    }
}
