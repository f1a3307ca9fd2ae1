/*
 * Selects fields of a Tenant object that sits below another node, using the same selectors and
 * type name as SetTenantLogoProjectionRoot. Object selectors create a child with this node as
 * parent and getRoot() as root, store it in the fields map under the field name and return it.
 * Leaf selectors store null and return this node. The selectors that take a CoreApp or an id also
 * append an InputArgument to that field's list in the arguments map. Because
 * TenantPermissionProjection.tenant() returns this class, the two can nest inside each other to
 * any depth.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.Optional;

/**
 * PARENT is the node that created this one, and ROOT is carried down from the top so every
 * descendant can return to it in one call.
 */
public class TenantProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>>
        extends BaseSubProjectionNode<PARENT, ROOT> {
    public TenantProjection(PARENT parentNode, ROOT rootNode) {
        // Both nodes come from the caller; in TenantPermissionProjection.tenant() they are that
        // permission node and its root.
        super(parentNode, rootNode, Optional.of("Tenant"));
    }

    public UserGroupProjection<TenantProjection<PARENT, ROOT>, ROOT> allTenantUsersGroup() {
        UserGroupProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new UserGroupProjection<>(this, getRoot());
        // put replaces an earlier child under allTenantUsersGroup, so subfields chosen on a first
        // call are dropped by a second call.
        getFields().put("allTenantUsersGroup", projection);
        return projection;
    }

    public ColorProjection<TenantProjection<PARENT, ROOT>, ROOT> color() {
        ColorProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new ColorProjection<>(this, getRoot());
        getFields().put("color", projection);
        return projection;
    }

    public TenantInvitationProjection<TenantProjection<PARENT, ROOT>, ROOT> tenantInvitation() {
        TenantInvitationProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new TenantInvitationProjection<>(this, getRoot());
        getFields().put("tenantInvitation", projection);
        return projection;
    }

    /**
     * The returned TenantPermissionProjection has a tenant() selector that leads back here. For
     * example, tenantPermissions().tenant().name() builds a second Tenant node two levels down
     * that holds one leaf.
     */
    public TenantPermissionProjection<TenantProjection<PARENT, ROOT>, ROOT> tenantPermissions() {
        TenantPermissionProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new TenantPermissionProjection<>(this, getRoot());
        getFields().put("tenantPermissions", projection);
        return projection;
    }

    public AppPermissionProjection<TenantProjection<PARENT, ROOT>, ROOT> appPermissions() {
        AppPermissionProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new AppPermissionProjection<>(this, getRoot());
        getFields().put("appPermissions", projection);
        return projection;
    }

    public AppPermissionProjection<TenantProjection<PARENT, ROOT>, ROOT> appPermissions(CoreApp app) {
        AppPermissionProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new AppPermissionProjection<>(this, getRoot());
        // The child under appPermissions is replaced on each call while the argument list grows.
        // Two calls with apps A and B leave one child and the arguments app=A and app=B.
        getFields().put("appPermissions", projection);
        // computeIfAbsent creates the list only on the first call for this field, so the get below
        // always finds one.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        getInputArguments().get("appPermissions").add(new InputArgument("app", app));
        return projection;
    }

    public NewsChannelProjection<TenantProjection<PARENT, ROOT>, ROOT> newsAppChannels() {
        NewsChannelProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new NewsChannelProjection<>(this, getRoot());
        getFields().put("newsAppChannels", projection);
        return projection;
    }

    public NewsAppSettingsProjection<TenantProjection<PARENT, ROOT>, ROOT> newsAppSettings() {
        NewsAppSettingsProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new NewsAppSettingsProjection<>(this, getRoot());
        getFields().put("newsAppSettings", projection);
        return projection;
    }

    public NewsCoverProjection<TenantProjection<PARENT, ROOT>, ROOT> newsCover() {
        NewsCoverProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new NewsCoverProjection<>(this, getRoot());
        getFields().put("newsCover", projection);
        return projection;
    }

    public WikiSettingsProjection<TenantProjection<PARENT, ROOT>, ROOT> wikiSettings() {
        WikiSettingsProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new WikiSettingsProjection<>(this, getRoot());
        getFields().put("wikiSettings", projection);
        return projection;
    }

    public AppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> appConfigs() {
        AppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new AppConfigProjection<>(this, getRoot());
        getFields().put("appConfigs", projection);
        return projection;
    }

    public CoreAppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> coreAppConfig() {
        CoreAppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new CoreAppConfigProjection<>(this, getRoot());
        getFields().put("coreAppConfig", projection);
        return projection;
    }

    /**
     * The CoreAppId becomes argument id on coreAppConfig; a later coreAppConfig() without an id
     * replaces the child but keeps this argument in the list.
     */
    public CoreAppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> coreAppConfig(CoreAppId id) {
        CoreAppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new CoreAppConfigProjection<>(this, getRoot());
        getFields().put("coreAppConfig", projection);
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        getInputArguments().get("coreAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> externalAppConfig() {
        ExternalAppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new ExternalAppConfigProjection<>(this, getRoot());
        getFields().put("externalAppConfig", projection);
        return projection;
    }

    /**
     * Works like coreAppConfig(id), but under the externalAppConfig key, so ids given to the two
     * fields are kept in separate lists.
     */
    public ExternalAppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> externalAppConfig(ExternalAppId id) {
        ExternalAppConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new ExternalAppConfigProjection<>(this, getRoot());
        getFields().put("externalAppConfig", projection);
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        getInputArguments().get("externalAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigDefaultsProjection<TenantProjection<PARENT, ROOT>, ROOT> externalAppConfigDefaults() {
        ExternalAppConfigDefaultsProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new ExternalAppConfigDefaultsProjection<>(this, getRoot());
        getFields().put("externalAppConfigDefaults", projection);
        return projection;
    }

    public IdentityProviderConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> identityProviders() {
        IdentityProviderConfigProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new IdentityProviderConfigProjection<>(this, getRoot());
        getFields().put("identityProviders", projection);
        return projection;
    }

    /**
     * The field name scimToken comes from the string here; ApiTokenProjection only decides which
     * subfields can be chosen beneath it.
     */
    public ApiTokenProjection<TenantProjection<PARENT, ROOT>, ROOT> scimToken() {
        ApiTokenProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new ApiTokenProjection<>(this, getRoot());
        getFields().put("scimToken", projection);
        return projection;
    }

    public ScimFieldMappingEntryProjection<TenantProjection<PARENT, ROOT>, ROOT> scimFieldMapping() {
        ScimFieldMappingEntryProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new ScimFieldMappingEntryProjection<>(this, getRoot());
        getFields().put("scimFieldMapping", projection);
        return projection;
    }

    public TrackingSettingsProjection<TenantProjection<PARENT, ROOT>, ROOT> trackingSettings() {
        TrackingSettingsProjection<TenantProjection<PARENT, ROOT>, ROOT> projection =
                new TrackingSettingsProjection<>(this, getRoot());
        getFields().put("trackingSettings", projection);
        return projection;
    }

    /**
     * A null value marks id as a scalar with no subselection, and returning this lets id().name()
     * add two entries to the same node.
     */
    public TenantProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    /**
     * Calling a leaf selector twice leaves one entry, since put under an existing key just
     * overwrites null with null.
     */
    public TenantProjection<PARENT, ROOT> deeplKey() {
        getFields().put("deeplKey", null);
        return this;
    }

    public TenantProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public TenantProjection<PARENT, ROOT> logoId() {
        getFields().put("logoId", null);
        return this;
    }

    /**
     * scimAvailableConfigFields is the last leaf; after it the caller is still on this Tenant node
     * and must use parent() or root() to continue above it.
     */
    public TenantProjection<PARENT, ROOT> scimAvailableConfigFields() {
        getFields().put("scimAvailableConfigFields", null);
        return this;
    }
}
