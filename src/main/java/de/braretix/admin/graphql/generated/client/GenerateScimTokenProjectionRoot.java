/*
 * Builds a GraphQL selection over a Tenant object and acts as the top node of a projection tree.
 * Each selector records one field name in the base node's field map. A scalar field is stored with
 * a null value and the method returns this node. An object field is stored with a new child
 * projection, which is returned so the caller can fill it in the same way. Three selectors also
 * take an argument, which is kept in the input-argument map under the same field name as the field
 * entry.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.Optional;

public class GenerateScimTokenProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GenerateScimTokenProjectionRoot() {
        // Parent and root are null because nothing sits above this node. The schema type recorded
        // is Tenant, so every selector below names a Tenant field.
        super(null, null, Optional.of("Tenant"));
    }

    public UserGroupProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
        ) {
        // The new node gets this as both parent and root, so the branch links back to this node at
        // every depth. Deeper nodes pass the same root down through getRoot().
        UserGroupProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
        // Map put replaces any earlier entry, so a second allTenantUsersGroup call drops whatever
        // was selected on the node returned by the first call.
        getFields().put("allTenantUsersGroup", projection);
        return projection;
    }

    public ColorProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> color(
        ) {
        ColorProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
        getFields().put("color", projection);
        return projection;
    }

    public TenantInvitationProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> tenantInvitation(
        ) {
        TenantInvitationProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
        getFields().put("tenantInvitation", projection);
        return projection;
    }

    public TenantPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> tenantPermissions(
        ) {
        TenantPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
        getFields().put("tenantPermissions", projection);
        return projection;
    }

    public AppPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> appPermissions(
        ) {
        AppPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        // Unlike the overload below, this records no argument. Any argument list already stored
        // under appPermissions is left as it is.
        getFields().put("appPermissions", projection);
        return projection;
    }

    public AppPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> appPermissions(
            CoreApp app) {
        AppPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        // The list for this field is created on first use. Without it, the get on the next line
        // returns null for a field not seen before, and add throws a NullPointerException.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        // Arguments accumulate while the field entry is replaced. Calling appPermissions(app)
        // twice leaves one projection in the field map but two app arguments in the list.
        getInputArguments().get("appPermissions").add(new InputArgument("app", app));
        return projection;
    }

    public NewsChannelProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> newsAppChannels(
        ) {
        NewsChannelProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
        getFields().put("newsAppChannels", projection);
        return projection;
    }

    public NewsAppSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> newsAppSettings(
        ) {
        NewsAppSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
        getFields().put("newsAppSettings", projection);
        return projection;
    }

    public NewsCoverProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> newsCover(
        ) {
        NewsCoverProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
        getFields().put("newsCover", projection);
        return projection;
    }

    public WikiSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> wikiSettings(
        ) {
        WikiSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
        getFields().put("wikiSettings", projection);
        return projection;
    }

    public AppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> appConfigs(
        ) {
        AppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
        getFields().put("appConfigs", projection);
        return projection;
    }

    public CoreAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> coreAppConfig(
            ) {
        CoreAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        return projection;
    }

    public CoreAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> coreAppConfig(
            CoreAppId id) {
        CoreAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        // Same pattern as appPermissions(CoreApp): the field entry matches the no-argument
        // overload's, and the CoreAppId is appended as argument id under the coreAppConfig key.
        getInputArguments().get("coreAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> externalAppConfig(
            ) {
        ExternalAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        return projection;
    }

    public ExternalAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> externalAppConfig(
            ExternalAppId id) {
        ExternalAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        // Argument lists are keyed by field name. So this ExternalAppId and a CoreAppId given to
        // coreAppConfig never share a list, even though both are named id.
        getInputArguments().get("externalAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigDefaultsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
        ) {
        ExternalAppConfigDefaultsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
        getFields().put("externalAppConfigDefaults", projection);
        return projection;
    }

    public IdentityProviderConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> identityProviders(
        ) {
        IdentityProviderConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
        getFields().put("identityProviders", projection);
        return projection;
    }

    /**
     * The scimToken field is filled through ApiTokenProjection, so its sub-fields are chosen with
     * whatever selectors that class offers.
     */
    public ApiTokenProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> scimToken(
        ) {
        ApiTokenProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
        getFields().put("scimToken", projection);
        return projection;
    }

    public ScimFieldMappingEntryProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> scimFieldMapping(
        ) {
        ScimFieldMappingEntryProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
        getFields().put("scimFieldMapping", projection);
        return projection;
    }

    public TrackingSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> trackingSettings(
        ) {
        TrackingSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
        getFields().put("trackingSettings", projection);
        return projection;
    }

    /**
     * Leaf selectors store the field with a null value, meaning no sub-selection, and return this
     * so calls chain. For example, root.id().name() records the keys id and name on this same
     * node.
     */
    public GenerateScimTokenProjectionRoot<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public GenerateScimTokenProjectionRoot<PARENT, ROOT> deeplKey() {
        getFields().put("deeplKey", null);
        return this;
    }

    public GenerateScimTokenProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public GenerateScimTokenProjectionRoot<PARENT, ROOT> logoId() {
        getFields().put("logoId", null);
        return this;
    }

    /**
     * Like every leaf selector here, this writes one map key. Calling it more than once still
     * leaves a single scimAvailableConfigFields entry.
     */
    public GenerateScimTokenProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
        getFields().put("scimAvailableConfigFields", null);
        return this;
    }
}
