package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Root projection of the selection set for a mutation whose result is a Tenant. Each builder call
 * adds one field to the map the DGS client later prints as the GraphQL selection, and because it
 * is the root, every nested projection gets this instance as both parent and root.
 */
public class GenerateScimTokenProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GenerateScimTokenProjectionRoot() {
        // A root has no parent or root above it, so both are null and only the schema type name
        // "Tenant" is fixed here.
        super(null, null, Optional.of("Tenant"));
    }

    /**
     * Sub-object fields return the new child projection instead of this, so the caller selects the
     * child's fields next and reaches back up through the parent.
     */
    public UserGroupProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
        ) {
        UserGroupProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new UserGroupProjection<>(this, this);
        // Keyed by field name, so calling this again replaces the earlier child and any fields
        // already chosen on it.
        getFields().put("allTenantUsersGroup", fragment);
        return fragment;
    }

    public ColorProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> color(
        ) {
        ColorProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new ColorProjection<>(this, this);
        getFields().put("color", fragment);
        return fragment;
    }

    public TenantInvitationProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> tenantInvitation(
        ) {
        TenantInvitationProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new TenantInvitationProjection<>(this, this);
        getFields().put("tenantInvitation", fragment);
        return fragment;
    }

    public TenantPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> tenantPermissions(
        ) {
        TenantPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new TenantPermissionProjection<>(this, this);
        getFields().put("tenantPermissions", fragment);
        return fragment;
    }

    public AppPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> appPermissions(
        ) {
        AppPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", fragment);
        return fragment;
    }

    /**
     * Same field as the no-argument overload. Whichever call comes last sets the child projection,
     * because both use the same key.
     */
    public AppPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> appPermissions(
            CoreApp app) {
        AppPermissionProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", fragment);
        // The list is created only on first use, so repeated calls add more "app" arguments to the
        // same list and do not replace the earlier ones.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        // The argument sits next to the field entry and is printed with "appPermissions" when the
        // selection is rendered.
        getInputArguments().get("appPermissions").add(new InputArgument("app", app));
        return fragment;
    }

    public NewsChannelProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> newsAppChannels(
        ) {
        NewsChannelProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new NewsChannelProjection<>(this, this);
        getFields().put("newsAppChannels", fragment);
        return fragment;
    }

    public NewsAppSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> newsAppSettings(
        ) {
        NewsAppSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new NewsAppSettingsProjection<>(this, this);
        getFields().put("newsAppSettings", fragment);
        return fragment;
    }

    public NewsCoverProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> newsCover(
        ) {
        NewsCoverProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new NewsCoverProjection<>(this, this);
        getFields().put("newsCover", fragment);
        return fragment;
    }

    public WikiSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> wikiSettings(
        ) {
        WikiSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new WikiSettingsProjection<>(this, this);
        getFields().put("wikiSettings", fragment);
        return fragment;
    }

    public AppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> appConfigs(
        ) {
        AppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new AppConfigProjection<>(this, this);
        getFields().put("appConfigs", fragment);
        return fragment;
    }

    public CoreAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> coreAppConfig(
            ) {
        CoreAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", fragment);
        return fragment;
    }

    /**
     * Selects the same "coreAppConfig" field as the no-argument overload, but also records the id
     * argument. The arguments pile up if this is called more than once.
     */
    public CoreAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> coreAppConfig(
            CoreAppId id) {
        CoreAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", fragment);
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        getInputArguments().get("coreAppConfig").add(new InputArgument("id", id));
        return fragment;
    }

    public ExternalAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> externalAppConfig(
            ) {
        ExternalAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", fragment);
        return fragment;
    }

    /**
     * Selects the same "externalAppConfig" field as the no-argument overload, but also records the
     * id argument. Repeated calls add more "id" entries to one list.
     */
    public ExternalAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> externalAppConfig(
            ExternalAppId id) {
        ExternalAppConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", fragment);
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        getInputArguments().get("externalAppConfig").add(new InputArgument("id", id));
        return fragment;
    }

    public ExternalAppConfigDefaultsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
        ) {
        ExternalAppConfigDefaultsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new ExternalAppConfigDefaultsProjection<>(this, this);
        getFields().put("externalAppConfigDefaults", fragment);
        return fragment;
    }

    public IdentityProviderConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> identityProviders(
        ) {
        IdentityProviderConfigProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new IdentityProviderConfigProjection<>(this, this);
        getFields().put("identityProviders", fragment);
        return fragment;
    }

    /**
     * The token fields are found under "scimToken" on the returned Tenant, since this root has no
     * field of its own for the token.
     */
    public ApiTokenProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> scimToken(
        ) {
        ApiTokenProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new ApiTokenProjection<>(this, this);
        getFields().put("scimToken", fragment);
        return fragment;
    }

    public ScimFieldMappingEntryProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> scimFieldMapping(
        ) {
        ScimFieldMappingEntryProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new ScimFieldMappingEntryProjection<>(this, this);
        getFields().put("scimFieldMapping", fragment);
        return fragment;
    }

    public TrackingSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> trackingSettings(
        ) {
        TrackingSettingsProjection<GenerateScimTokenProjectionRoot<PARENT, ROOT>, GenerateScimTokenProjectionRoot<PARENT, ROOT>> fragment = new TrackingSettingsProjection<>(this, this);
        getFields().put("trackingSettings", fragment);
        return fragment;
    }

    /**
     * Leaf fields are stored with a null value, which marks them as scalars with no nested
     * selection. They return this so calls can be chained.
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

    public GenerateScimTokenProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
        getFields().put("scimAvailableConfigFields", null);
        return this;
    }
}
