/*
 * Builds the field selection for a GraphQL result of schema type Tenant, in the form the DGS
 * client codegen base classes use. Each method records one field name in the inherited getFields()
 * map. Scalar fields map to null and return this so calls can be chained. Object fields get a new
 * child projection, with this node as both its parent and root, which the caller goes on to fill.
 * Overloads that take an argument also append a named InputArgument to a per-field list in
 * getInputArguments(), so a field and its arguments share one key.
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
 * PARENT and ROOT only give types to the inherited links. This node is itself built with neither,
 * so it is the top of its own tree.
 */
public class UpdateDeeplKeyProjectionRoot<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends BaseSubProjectionNode<?,?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public UpdateDeeplKeyProjectionRoot() {
        // The null parent and root mark this as the top node. The Optional names the schema type,
        // Tenant, that every field selected below belongs to.
        super(null, null, Optional.of("Tenant"));
    }

    /**
     * Each child projection gets this node as both parent and root, so any selection built on the
     * returned object hangs directly under this Tenant node.
     */
    public UserGroupProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> allTenantUsersGroup() {
        UserGroupProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
        // Map.put keeps one entry per field name. Calling this method again swaps in a fresh
        // projection and drops whatever was selected on the earlier one.
        getFields().put("allTenantUsersGroup", projection);
        return projection;
    }

    /**
     * Object fields are not selected by name alone: nothing is asked for under color until fields
     * are chosen on the returned ColorProjection.
     */
    public ColorProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> color() {
        ColorProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
        getFields().put("color", projection);
        return projection;
    }

    public TenantInvitationProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> tenantInvitation() {
        TenantInvitationProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
        getFields().put("tenantInvitation", projection);
        return projection;
    }

    public TenantPermissionProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> tenantPermissions() {
        TenantPermissionProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
        getFields().put("tenantPermissions", projection);
        return projection;
    }

    public AppPermissionProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> appPermissions() {
        AppPermissionProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        return projection;
    }

    /**
     * Selects appPermissions with an app argument. The field entry is replaced as in the
     * no-argument form, but the argument list is never cleared. Two calls with different apps
     * leave two app arguments under appPermissions. A later call to appPermissions() swaps the
     * projection but keeps the stored arguments.
     */
    public AppPermissionProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> appPermissions(CoreApp app) {
        AppPermissionProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        // computeIfAbsent creates the list only for the first argument on this field, so the cast
        // and add that follow always find a list to append to.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        ((List) getInputArguments().get("appPermissions")).add(new BaseProjectionNode.InputArgument("app", app));
        return projection;
    }

    public NewsChannelProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> newsAppChannels() {
        NewsChannelProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
        getFields().put("newsAppChannels", projection);
        return projection;
    }

    public NewsAppSettingsProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> newsAppSettings() {
        NewsAppSettingsProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
        getFields().put("newsAppSettings", projection);
        return projection;
    }

    public NewsCoverProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> newsCover() {
        NewsCoverProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
        getFields().put("newsCover", projection);
        return projection;
    }

    public WikiSettingsProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> wikiSettings() {
        WikiSettingsProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
        getFields().put("wikiSettings", projection);
        return projection;
    }

    /**
     * appConfigs has no argument overload, unlike coreAppConfig and externalAppConfig below, so it
     * never adds to getInputArguments().
     */
    public AppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> appConfigs() {
        AppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
        getFields().put("appConfigs", projection);
        return projection;
    }

    public CoreAppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> coreAppConfig() {
        CoreAppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        return projection;
    }

    /**
     * Follows the same pattern as appPermissions(CoreApp): the CoreAppId is stored as an argument
     * named id under the coreAppConfig key, next to the projection that the same call put in
     * getFields().
     */
    public CoreAppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> coreAppConfig(CoreAppId id) {
        CoreAppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        ((List) getInputArguments().get("coreAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> externalAppConfig() {
        ExternalAppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        return projection;
    }

    /**
     * Both this overload and coreAppConfig(CoreAppId) name their argument id, but each list is
     * keyed by its own field name, so the two ids stay apart.
     */
    public ExternalAppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> externalAppConfig(ExternalAppId id) {
        ExternalAppConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        ((List) getInputArguments().get("externalAppConfig")).add(new BaseProjectionNode.InputArgument("id", id));
        return projection;
    }

    /**
     * Unlike externalAppConfig, externalAppConfigDefaults takes no argument, so only the field map
     * changes.
     */
    public ExternalAppConfigDefaultsProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults() {
        ExternalAppConfigDefaultsProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
        getFields().put("externalAppConfigDefaults", projection);
        return projection;
    }

    public IdentityProviderConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> identityProviders() {
        IdentityProviderConfigProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
        getFields().put("identityProviders", projection);
        return projection;
    }

    /**
     * scimToken is selected as an object here, so it only asks for what is chosen on the returned
     * ApiTokenProjection.
     */
    public ApiTokenProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> scimToken() {
        ApiTokenProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
        getFields().put("scimToken", projection);
        return projection;
    }

    public ScimFieldMappingEntryProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> scimFieldMapping() {
        ScimFieldMappingEntryProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
        getFields().put("scimFieldMapping", projection);
        return projection;
    }

    public TrackingSettingsProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> trackingSettings() {
        TrackingSettingsProjection<UpdateDeeplKeyProjectionRoot<PARENT, ROOT>, UpdateDeeplKeyProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
        getFields().put("trackingSettings", projection);
        return projection;
    }

    /**
     * Scalar fields are stored with a null value because they have no sub-selection. Returning
     * this allows chaining: new UpdateDeeplKeyProjectionRoot<>().id().name() records both id and
     * name on the same node.
     */
    public UpdateDeeplKeyProjectionRoot<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    /**
     * Selecting deeplKey twice changes nothing, because the second put writes the same null value
     * under the same key.
     */
    public UpdateDeeplKeyProjectionRoot<PARENT, ROOT> deeplKey() {
        getFields().put("deeplKey", null);
        return this;
    }

    public UpdateDeeplKeyProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public UpdateDeeplKeyProjectionRoot<PARENT, ROOT> logoId() {
        getFields().put("logoId", null);
        return this;
    }

    /**
     * scimAvailableConfigFields is recorded as a scalar with no sub-selection, unlike
     * scimFieldMapping above, which returns its own projection to fill.
     */
    public UpdateDeeplKeyProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
        getFields().put("scimAvailableConfigFields", null);
        return this;
    }
}
