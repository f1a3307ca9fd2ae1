/*
 * Builds the selection set for a Tenant result at the top of a query. Each selector records a
 * field name in this node's fields map. A leaf field returns this node so more fields can be
 * chained, while an object field returns a new child projection for choosing that field's own
 * subfields. Child projections receive this node as both parent and root, so a caller can climb
 * back to it from any depth. Selectors that take an argument also append an InputArgument to that
 * field's list in the arguments map, which is read together with the fields map when the query is
 * rendered.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Its selectors and its Tenant type name match TenantProjection one for one. It differs in being
 * the top of the tree, so PARENT and ROOT only widen the declared types and are never backed by
 * real nodes here.
 */
public class SetTenantLogoProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public SetTenantLogoProjectionRoot() {
        // Null parent and root mark this node as the top of the tree, and the Optional names
        // Tenant as the schema type this selection applies to.
        super(null, null, Optional.of("Tenant"));
    }

    public UserGroupProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> allTenantUsersGroup() {
        // Passing this twice makes this node both parent and root of the child, so the child's
        // root type is SetTenantLogoProjectionRoot rather than the ROOT parameter.
        UserGroupProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
        // Map.put replaces any projection already stored under this name, so calling
        // allTenantUsersGroup() twice keeps only the second child and drops subfields chosen on
        // the first.
        getFields().put("allTenantUsersGroup", projection);
        return projection;
    }

    /**
     * Returns the child, not this node, so chained calls after color() select fields of the color
     * object until the caller climbs back with the child's parent() or root().
     */
    public ColorProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> color() {
        ColorProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
        getFields().put("color", projection);
        return projection;
    }

    public TenantInvitationProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> tenantInvitation(
            ) {
        TenantInvitationProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
        getFields().put("tenantInvitation", projection);
        return projection;
    }

    public TenantPermissionProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> tenantPermissions(
            ) {
        TenantPermissionProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
        getFields().put("tenantPermissions", projection);
        return projection;
    }

    /**
     * Selects appPermissions with no argument; it differs from the overload below only in leaving
     * the arguments map untouched.
     */
    public AppPermissionProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> appPermissions(
            ) {
        AppPermissionProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        return projection;
    }

    public AppPermissionProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> appPermissions(CoreApp app) {
        AppPermissionProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        // The fields entry is replaced on each call, but the argument list below is never cleared,
        // so calling appPermissions(app) twice leaves one child projection and two app arguments
        // under the same field name.
        getFields().put("appPermissions", projection);
        // Creates the argument list on the first use for this field so the get on the next line
        // always finds a list.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        // The CoreApp value is stored under the argument name app and is attached to the
        // appPermissions field, not to this node as a whole.
        getInputArguments().get("appPermissions").add(new InputArgument("app", app));
        return projection;
    }

    public NewsChannelProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> newsAppChannels(
            ) {
        NewsChannelProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
        getFields().put("newsAppChannels", projection);
        return projection;
    }

    public NewsAppSettingsProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> newsAppSettings(
            ) {
        NewsAppSettingsProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
        getFields().put("newsAppSettings", projection);
        return projection;
    }

    public NewsCoverProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> newsCover(
            ) {
        NewsCoverProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
        getFields().put("newsCover", projection);
        return projection;
    }

    public WikiSettingsProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> wikiSettings(
            ) {
        WikiSettingsProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
        getFields().put("wikiSettings", projection);
        return projection;
    }

    public AppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> appConfigs(
            ) {
        AppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
        getFields().put("appConfigs", projection);
        return projection;
    }

    public CoreAppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> coreAppConfig(
            ) {
        CoreAppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        return projection;
    }

    /**
     * Same pattern as appPermissions(app): the id becomes argument id on coreAppConfig, and a
     * later coreAppConfig() call without an id replaces the child but keeps the earlier id
     * argument.
     */
    public CoreAppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> coreAppConfig(CoreAppId id) {
        CoreAppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        getInputArguments().get("coreAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> externalAppConfig(
            ) {
        ExternalAppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        return projection;
    }

    /**
     * ExternalAppId is recorded under the same argument name id as in coreAppConfig(id), but under
     * the externalAppConfig key, so the two fields never share a list.
     */
    public ExternalAppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> externalAppConfig(ExternalAppId id) {
        ExternalAppConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        getInputArguments().get("externalAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigDefaultsProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
            ) {
        ExternalAppConfigDefaultsProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
        getFields().put("externalAppConfigDefaults", projection);
        return projection;
    }

    public IdentityProviderConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> identityProviders(
            ) {
        IdentityProviderConfigProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
        getFields().put("identityProviders", projection);
        return projection;
    }

    /**
     * The field name scimToken comes from the string key, not from the projection class;
     * ApiTokenProjection only decides which subfields can be chosen beneath it.
     */
    public ApiTokenProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> scimToken(
            ) {
        ApiTokenProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
        getFields().put("scimToken", projection);
        return projection;
    }

    public ScimFieldMappingEntryProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> scimFieldMapping(
            ) {
        ScimFieldMappingEntryProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
        getFields().put("scimFieldMapping", projection);
        return projection;
    }

    /**
     * trackingSettings is the last nested selector; every selector after it is a leaf that returns
     * this node.
     */
    public TrackingSettingsProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> trackingSettings(
            ) {
        TrackingSettingsProjection<SetTenantLogoProjectionRoot<PARENT, ROOT>, SetTenantLogoProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
        getFields().put("trackingSettings", projection);
        return projection;
    }

    /**
     * Leaf selectors store null instead of a child projection, which marks the field as scalar,
     * and return this so more fields can be chained. For example, id().name().logoId() adds three
     * entries to this same node.
     */
    public SetTenantLogoProjectionRoot<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    /**
     * Repeating a leaf call adds no second entry, because putting null under an existing key only
     * overwrites null with null.
     */
    public SetTenantLogoProjectionRoot<PARENT, ROOT> deeplKey() {
        getFields().put("deeplKey", null);
        return this;
    }

    public SetTenantLogoProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public SetTenantLogoProjectionRoot<PARENT, ROOT> logoId() {
        getFields().put("logoId", null);
        return this;
    }

    /**
     * scimAvailableConfigFields is selected as a leaf, so this node asks for it without any
     * subselection.
     */
    public SetTenantLogoProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
        getFields().put("scimAvailableConfigFields", null);
        return this;
    }
}
