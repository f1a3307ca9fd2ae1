/*
 * Builds the selection set for a GraphQL response of type Tenant, as a client-side projection on
 * top of the DGS codegen base node. Callers chain methods on one root instance. Scalar methods
 * record a field name and return the root. Object-field methods record a field, create a child
 * projection that points back at this root, and return that child so its own fields can be chosen.
 * Field choices live in the inherited fields map and per-field arguments in the inherited
 * input-argument map, which the base node reads later when it builds the query text.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import de.braretix.admin.domain.appsettings.model.CoreApp;
import de.braretix.admin.id.CoreAppId;
import de.braretix.admin.id.ExternalAppId;

import java.util.ArrayList;
import java.util.Optional;

/**
 * PARENT and ROOT only type the base class; the constructor sets both links to null, so an
 * instance of this class is the top of its projection tree rather than a child of another node.
 */
public class SetTenantInvitationActiveProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public SetTenantInvitationActiveProjectionRoot() {
        // The two nulls leave parent and root unset, and the Optional names "Tenant" as the
        // GraphQL type whose fields this node selects.
        super(null, null, Optional.of("Tenant"));
    }

    /**
     * Selects allTenantUsersGroup and returns a UserGroupProjection typed with this class for both
     * generics, so a chain can continue inside the group and still carry this root's type.
     */
    public UserGroupProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
) {
        // Passing this twice makes the child's parent and root both this node.
        UserGroupProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
        // Storing the child itself, not null, marks the field as an object whose sub-selection
        // comes from the child; a second call replaces the stored child with a new empty one and
        // drops any fields picked on the first.
        getFields().put("allTenantUsersGroup", projection);
        return projection;
    }

    public ColorProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> color(
) {
        ColorProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
        getFields().put("color", projection);
        return projection;
    }

    public TenantInvitationProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> tenantInvitation(
) {
        TenantInvitationProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
        getFields().put("tenantInvitation", projection);
        return projection;
    }

    public TenantPermissionProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> tenantPermissions(
) {
        TenantPermissionProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
        getFields().put("tenantPermissions", projection);
        return projection;
    }

    /**
     * Selects appPermissions without arguments; it shares its map key with the overload below, so
     * whichever is called last decides which child is stored.
     */
    public AppPermissionProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> appPermissions(
) {
        AppPermissionProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        return projection;
    }

    /**
     * Makes the same selection as above but also attaches an app argument of type CoreApp; the
     * value is stored as given, with no null check here.
     */
    public AppPermissionProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> appPermissions(
CoreApp app
) {
        AppPermissionProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        // Creates the argument list for this field only on first use, so the next line can append
        // without a missing entry.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        // Arguments are appended, not replaced: calling this overload twice, say with two
        // different apps, stores one child but leaves two app arguments in the list, and a later
        // call to the no-argument overload keeps both of them.
        getInputArguments().get("appPermissions").add(new InputArgument("app", app));
        return projection;
    }

    /**
     * newsAppChannels, newsAppSettings and newsCover below each add one child under their own key
     * and take no arguments.
     */
    public NewsChannelProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> newsAppChannels(
) {
        NewsChannelProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
        getFields().put("newsAppChannels", projection);
        return projection;
    }

    public NewsAppSettingsProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> newsAppSettings(
) {
        NewsAppSettingsProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
        getFields().put("newsAppSettings", projection);
        return projection;
    }

    public NewsCoverProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> newsCover(
) {
        NewsCoverProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
        getFields().put("newsCover", projection);
        return projection;
    }

    public WikiSettingsProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> wikiSettings(
) {
        WikiSettingsProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
        getFields().put("wikiSettings", projection);
        return projection;
    }

    public AppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> appConfigs(
) {
        AppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
        getFields().put("appConfigs", projection);
        return projection;
    }

    /**
     * coreAppConfig follows the same pattern as appPermissions: this form takes no id, and the
     * next one adds an id argument under the same key.
     */
    public CoreAppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> coreAppConfig(
) {
        CoreAppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        return projection;
    }

    public CoreAppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> coreAppConfig(
CoreAppId id
) {
        CoreAppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        // The argument is named "id" while the list is keyed by the field name, so coreAppConfig
        // and externalAppConfig each keep their own id.
        getInputArguments().get("coreAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> externalAppConfig(
) {
        ExternalAppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        return projection;
    }

    /**
     * Takes an ExternalAppId rather than a CoreAppId; otherwise it records the field and its id
     * argument exactly like the coreAppConfig overload.
     */
    public ExternalAppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> externalAppConfig(
ExternalAppId id
) {
        ExternalAppConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        getInputArguments().get("externalAppConfig").add(new InputArgument("id", id));
        return projection;
    }

    public ExternalAppConfigDefaultsProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
) {
        ExternalAppConfigDefaultsProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
        getFields().put("externalAppConfigDefaults", projection);
        return projection;
    }

    /**
     * Like every object-field method here, identityProviders returns the child, so further Tenant
     * fields are chosen by calling this root again, not the returned value.
     */
    public IdentityProviderConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> identityProviders(
) {
        IdentityProviderConfigProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
        getFields().put("identityProviders", projection);
        return projection;
    }

    /**
     * scimToken is built as an ApiTokenProjection, so the child type, not the field name, decides
     * which subfields can be chosen.
     */
    public ApiTokenProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> scimToken(
) {
        ApiTokenProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
        getFields().put("scimToken", projection);
        return projection;
    }

    public ScimFieldMappingEntryProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> scimFieldMapping(
) {
        ScimFieldMappingEntryProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
        getFields().put("scimFieldMapping", projection);
        return projection;
    }

    /**
     * Last object field; as with the others, a field appears in the fields map only if its method
     * was called on this root.
     */
    public TrackingSettingsProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> trackingSettings(
) {
        TrackingSettingsProjection<SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>, SetTenantInvitationActiveProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
        getFields().put("trackingSettings", projection);
        return projection;
    }

    /**
     * Scalar selectors put the name with a null value, which marks a leaf field with no
     * sub-selection, and return this so several can be chained in one expression; calling one
     * twice only rewrites the same key, so the field is still selected once.
     */
    public SetTenantInvitationActiveProjectionRoot<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    /**
     * Records deeplKey as a plain leaf field, in the same way as id.
     */
    public SetTenantInvitationActiveProjectionRoot<PARENT, ROOT> deeplKey() {
        getFields().put("deeplKey", null);
        return this;
    }

    public SetTenantInvitationActiveProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public SetTenantInvitationActiveProjectionRoot<PARENT, ROOT> logoId() {
        getFields().put("logoId", null);
        return this;
    }

    /**
     * Like the other leaf selectors it returns this node, so a chain such as
     * id().name().scimAvailableConfigFields() selects three fields on one Tenant.
     */
    public SetTenantInvitationActiveProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
        getFields().put("scimAvailableConfigFields", null);
        return this;
    }
}
