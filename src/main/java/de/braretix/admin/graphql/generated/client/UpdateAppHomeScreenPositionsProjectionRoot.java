/*
 * Builds the field selection for a GraphQL node of schema type "Tenant", using the Netflix DGS
 * client codegen projection base classes. Each method for an object-valued field creates a child
 * projection whose parent and root are both this node, stores it in the inherited fields map under
 * the field name, and returns the child so the caller can select that child's subfields. Each
 * scalar field method stores the name with a null value and returns this node, so calls can be
 * chained. Overloads that take an argument also append an InputArgument to a list kept under the
 * same field name in the inherited input-arguments map, which the query serializer reads together
 * with the fields map.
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
 * PARENT and ROOT are bounded by BaseSubProjectionNode so this root can also be nested inside
 * other projections, but every child it creates is typed with this class as both its parent and
 * its root.
 */
public class UpdateAppHomeScreenPositionsProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public UpdateAppHomeScreenPositionsProjectionRoot() {
        // A null parent and root mark this node as the top of its tree; the Optional records
        // "Tenant" as the schema type this selection applies to.
        super(null, null, Optional.of("Tenant"));
    }

    /**
     * Passing this twice links the child back to this node as both its parent and its root, and
     * the child's type parameters carry this class's type.
     */
    public UserGroupProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
    ) {
        UserGroupProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new UserGroupProjection<>(this, this);
        // Map.put keeps only one child per field name, so calling this method again replaces the
        // earlier child and drops any subfields already selected on it.
        getFields().put("allTenantUsersGroup", fieldProjection);
        return fieldProjection;
    }

    public ColorProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> color(
    ) {
        ColorProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new ColorProjection<>(this, this);
        getFields().put("color", fieldProjection);
        return fieldProjection;
    }

    public TenantInvitationProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> tenantInvitation(
    ) {
        // Same pattern as above: the new child is registered under "tenantInvitation" and returned
        // for further selection.
        TenantInvitationProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantInvitationProjection<>(this, this);
        getFields().put("tenantInvitation", fieldProjection);
        return fieldProjection;
    }

    public TenantPermissionProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> tenantPermissions(
    ) {
        TenantPermissionProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new TenantPermissionProjection<>(this, this);
        getFields().put("tenantPermissions", fieldProjection);
        return fieldProjection;
    }

    /**
     * This no-argument form and the CoreApp overload below write to the same "appPermissions" key,
     * so whichever runs last supplies the child projection that is serialized.
     */
    public AppPermissionProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> appPermissions(
    ) {
        AppPermissionProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", fieldProjection);
        return fieldProjection;
    }

    /**
     * Selects appPermissions and also passes the given app as the field's "app" argument.
     */
    public AppPermissionProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> appPermissions(
            CoreApp app) {
        AppPermissionProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", fieldProjection);
        // The list is created only on the first call for this key, and each later call appends to
        // it, so two calls with different apps leave two "app" entries while the fields map holds
        // only the newest child. The raw List cast lets the InputArgument be added to the stored
        // value.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        ((List) getInputArguments().get("appPermissions")).add(new BaseProjectionNode.InputArgument("app", app));
        return fieldProjection;
    }

    /**
     * Object-valued field: the returned child is where the channel subfields get selected;
     * selecting nothing on it still leaves the key present in the fields map.
     */
    public NewsChannelProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> newsAppChannels(
    ) {
        NewsChannelProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsChannelProjection<>(this, this);
        getFields().put("newsAppChannels", fieldProjection);
        return fieldProjection;
    }

    public NewsAppSettingsProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> newsAppSettings(
    ) {
        NewsAppSettingsProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsAppSettingsProjection<>(this, this);
        getFields().put("newsAppSettings", fieldProjection);
        return fieldProjection;
    }

    public NewsCoverProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> newsCover(
    ) {
        NewsCoverProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new NewsCoverProjection<>(this, this);
        getFields().put("newsCover", fieldProjection);
        return fieldProjection;
    }

    public WikiSettingsProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> wikiSettings(
    ) {
        WikiSettingsProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new WikiSettingsProjection<>(this, this);
        getFields().put("wikiSettings", fieldProjection);
        return fieldProjection;
    }

    public AppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> appConfigs(
    ) {
        AppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new AppConfigProjection<>(this, this);
        getFields().put("appConfigs", fieldProjection);
        return fieldProjection;
    }

    /**
     * Without an id no input argument is recorded for coreAppConfig; only the child projection is
     * stored.
     */
    public CoreAppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> coreAppConfig(
    ) {
        CoreAppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", fieldProjection);
        return fieldProjection;
    }

    /**
     * The id is stored under the argument name "id" in the list for "coreAppConfig". That list is
     * separate from the "externalAppConfig" list even though both use the same argument name.
     */
    public CoreAppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> coreAppConfig(
            CoreAppId id) {
        CoreAppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", fieldProjection);
        // Same first-call creation and later appending as the appPermissions overload.
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        ((List) getInputArguments().get("coreAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
        return fieldProjection;
    }

    public ExternalAppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> externalAppConfig(
    ) {
        ExternalAppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", fieldProjection);
        return fieldProjection;
    }

    /**
     * Takes an ExternalAppId rather than a CoreAppId. The argument is still named "id", but it is
     * filed under the "externalAppConfig" key.
     */
    public ExternalAppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> externalAppConfig(
            ExternalAppId id) {
        ExternalAppConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", fieldProjection);
        // As in the other overloads, repeated calls add further "id" arguments to this field's
        // list.
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        ((List) getInputArguments().get("externalAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
        return fieldProjection;
    }

    public ExternalAppConfigDefaultsProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
    ) {
        ExternalAppConfigDefaultsProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new ExternalAppConfigDefaultsProjection<>(this, this);
        getFields().put("externalAppConfigDefaults", fieldProjection);
        return fieldProjection;
    }

    /**
     * The child is registered under "identityProviders" with this node as both parent and root.
     */
    public IdentityProviderConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> identityProviders(
    ) {
        IdentityProviderConfigProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new IdentityProviderConfigProjection<>(this, this);
        getFields().put("identityProviders", fieldProjection);
        return fieldProjection;
    }

    /**
     * The field name "scimToken" maps to an ApiToken projection type, so the subfields come from
     * that type's methods.
     */
    public ApiTokenProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> scimToken(
    ) {
        ApiTokenProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new ApiTokenProjection<>(this, this);
        getFields().put("scimToken", fieldProjection);
        return fieldProjection;
    }

    /**
     * Registered under "scimFieldMapping". The returned child selects the subfields of the mapping
     * entries.
     */
    public ScimFieldMappingEntryProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> scimFieldMapping(
    ) {
        ScimFieldMappingEntryProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new ScimFieldMappingEntryProjection<>(this, this);
        getFields().put("scimFieldMapping", fieldProjection);
        return fieldProjection;
    }

    /**
     * Last object-valued field. Like the others it returns the child rather than this node, so
     * chaining back to Tenant-level fields has to go through the child.
     */
    public TrackingSettingsProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> trackingSettings(
    ) {
        TrackingSettingsProjection<UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>, UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT>> fieldProjection = new TrackingSettingsProjection<>(this, this);
        getFields().put("trackingSettings", fieldProjection);
        return fieldProjection;
    }

    /**
     * A null value marks a leaf field with no subselection. Returning this lets calls such as
     * id().name() chain on the same node.
     */
    public UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    /**
     * Scalar selection. Putting the same key twice leaves a single entry, so repeated calls have
     * no further effect.
     */
    public UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT> deeplKey() {
        getFields().put("deeplKey", null);
        return this;
    }

    public UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT> logoId() {
        getFields().put("logoId", null);
        return this;
    }

    /**
     * Selected as a leaf with a null value, so no subfields can be chosen for it from this class.
     */
    public UpdateAppHomeScreenPositionsProjectionRoot<PARENT, ROOT> scimAvailableConfigFields(
    ) {
        getFields().put("scimAvailableConfigFields", null);
        return this;
    }

}
