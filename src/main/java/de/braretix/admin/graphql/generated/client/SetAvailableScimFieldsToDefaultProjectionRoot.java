/*
 * Builds the field selection for a GraphQL response whose schema type is Tenant, as a tree of
 * projection nodes that the DGS client code generation library later turns into query text. Each
 * selector method records a field name in the map inherited from BaseSubProjectionNode. Scalar
 * fields are stored with a null value and return this node, so calls can be chained. Object fields
 * store a new child projection and return it, so the caller can go on to select that child's own
 * fields. Selectors that take a parameter also append an InputArgument under the same field name,
 * and all selectors write into this one instance's shared maps.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Root node of a selection tree for one operation result. PARENT and ROOT are passed straight to
 * the base class and are not otherwise constrained here, so one class can serve wherever the tree
 * needs a node of either shape.
 */
public class SetAvailableScimFieldsToDefaultProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public SetAvailableScimFieldsToDefaultProjectionRoot() {
        // Parent and root are null because nothing sits above this node. The third argument gives
        // the schema type name Tenant, which the base class keeps for the type this selection
        // applies to.
        super(null, null, Optional.of("Tenant"));
    }

    /**
     * Each child projection is built with this node as both its parent and its root. Navigating
     * back up from the child therefore lands here, whatever depth the caller reached.
     */
    public UserGroupProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
            ) {
        UserGroupProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
        // The field key maps to the child node instead of null, so the child's own selections are
        // nested under this field. Calling the same selector again replaces the stored child with
        // a new, empty one, and anything already chosen on the earlier child is no longer
        // reachable from this root.
        getFields().put("allTenantUsersGroup", projection);
        return projection;
    }

    public ColorProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> color(
            ) {
        ColorProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
        getFields().put("color", projection);
        return projection;
    }

    public TenantInvitationProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> tenantInvitation(
            ) {
        TenantInvitationProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
        getFields().put("tenantInvitation", projection);
        return projection;
    }

    public TenantPermissionProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> tenantPermissions(
            ) {
        TenantPermissionProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
        getFields().put("tenantPermissions", projection);
        return projection;
    }

    public AppPermissionProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> appPermissions(
            ) {
        AppPermissionProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        return projection;
    }

    /**
     * Overload that also passes an app argument to the field. It shares the key appPermissions
     * with the no-argument version, so whichever of the two is called last decides which child
     * projection stays in the fields map.
     */
    public AppPermissionProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> appPermissions(
            CoreApp app) {
        AppPermissionProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        // The list for this field is created only on first use. That lets the next line append to
        // it without a null check, and it keeps lists that other fields already hold.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        // Arguments accumulate and are never replaced. For example, calling appPermissions(a) and
        // then appPermissions(b) leaves one child projection in the fields map but two
        // InputArgument entries named app under appPermissions.
        getInputArguments().get("appPermissions").add(new InputArgument("app", app));
        return projection;
    }

    public NewsChannelProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> newsAppChannels(
            ) {
        NewsChannelProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
        getFields().put("newsAppChannels", projection);
        return projection;
    }

    public NewsAppSettingsProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> newsAppSettings(
            ) {
        NewsAppSettingsProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
        getFields().put("newsAppSettings", projection);
        return projection;
    }

    public NewsCoverProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> newsCover(
            ) {
        NewsCoverProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
        getFields().put("newsCover", projection);
        return projection;
    }

    public WikiSettingsProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> wikiSettings(
            ) {
        WikiSettingsProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
        getFields().put("wikiSettings", projection);
        return projection;
    }

    public AppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> appConfigs(
            ) {
        AppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
        getFields().put("appConfigs", projection);
        return projection;
    }

    public CoreAppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> coreAppConfig(
            ) {
        CoreAppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        return projection;
    }

    /**
     * Same pattern as the argument form of appPermissions, with the argument named id and typed as
     * CoreAppId. The no-argument coreAppConfig above writes the same field key but adds no
     * argument, so it leaves any earlier id entries in place.
     */
    public CoreAppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> coreAppConfig(
            CoreAppId id) {
        CoreAppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        // Keyed by the field name coreAppConfig, not by the argument name. The id argument of
        // externalAppConfig therefore sits in a separate list and does not clash with this one.
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        getInputArguments().get("coreAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> externalAppConfig(
            ) {
        ExternalAppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        return projection;
    }

    /**
     * Takes an ExternalAppId rather than a CoreAppId, so the compiler keeps the two id kinds from
     * being mixed up even though both arguments are called id.
     */
    public ExternalAppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> externalAppConfig(
            ExternalAppId id) {
        ExternalAppConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        getInputArguments().get("externalAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigDefaultsProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
            ) {
        ExternalAppConfigDefaultsProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
        getFields().put("externalAppConfigDefaults", projection);
        return projection;
    }

    public IdentityProviderConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> identityProviders(
            ) {
        IdentityProviderConfigProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
        getFields().put("identityProviders", projection);
        return projection;
    }

    /**
     * The Java method name and the schema field name are both scimToken, while the child node is
     * typed as ApiTokenProjection. The field key string, not the child's type, is what the
     * selection uses for this field.
     */
    public ApiTokenProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> scimToken(
            ) {
        ApiTokenProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
        getFields().put("scimToken", projection);
        return projection;
    }

    /**
     * Selects the mapping entries as a nested object, so the caller still has to choose fields on
     * the returned child for anything under scimFieldMapping to be requested.
     */
    public ScimFieldMappingEntryProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> scimFieldMapping(
            ) {
        ScimFieldMappingEntryProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
        getFields().put("scimFieldMapping", projection);
        return projection;
    }

    public TrackingSettingsProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> trackingSettings(
            ) {
        TrackingSettingsProjection<SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>, SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
        getFields().put("trackingSettings", projection);
        return projection;
    }

    /**
     * Scalar selectors return this node instead of a child, so several leaf fields can be chained,
     * for example id().name().logoId() on one root.
     */
    public SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT> id() {
        // A null value marks a leaf field with no sub-selection. Putting the same key again just
        // rewrites null, so repeated calls leave the selection unchanged.
        getFields().put("id", null);
        return this;
    }

    public SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT> deeplKey() {
        getFields().put("deeplKey", null);
        return this;
    }

    public SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT> logoId() {
        getFields().put("logoId", null);
        return this;
    }

    /**
     * Scalar selection, even though the name describes a set of fields. No child projection is
     * created, so the whole value comes back as a single leaf in the response.
     */
    public SetAvailableScimFieldsToDefaultProjectionRoot<PARENT, ROOT> scimAvailableConfigFields(
            ) {
        getFields().put("scimAvailableConfigFields", null);
        return this;
    }
}
