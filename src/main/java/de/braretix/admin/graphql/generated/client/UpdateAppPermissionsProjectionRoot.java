/*
 * Builds, by chained calls, the set of fields a GraphQL client asks for on a "Tenant" result,
 * storing each choice in the fields map inherited from the Netflix DGS BaseSubProjectionNode.
 * Scalar fields are stored with a null value and return this node, so further fields can be
 * chained on it. Object fields store a new child projection under the field name and return that
 * child, whose own methods pick its sub-fields. Overloads that take an argument also append a
 * named InputArgument to a per-field list in the inherited input-argument map. The node is a tree
 * root: it has no parent, and it hands itself to every child as both parent and root.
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
 * The casts of the argument lists are unchecked generic casts, which is why the warning is
 * silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public class UpdateAppPermissionsProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
      public UpdateAppPermissionsProjectionRoot() {
        // Parent and root are null because this node sits at the top of the projection tree, and
        // "Tenant" is passed as the schema type name for the selection.
        super(null, null, Optional.of("Tenant"));
      }

      /**
       * Selecting an object field returns the child rather than this, so a caller must pick at
       * least one sub-field on the returned projection before the selection means anything.
       */
      public UserGroupProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> allTenantUsersGroup(
          ) {
        // Passing this twice makes this node both the parent and the root of the child, so
        // navigating up from any depth returns to this same instance.
        UserGroupProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new UserGroupProjection<>(this, this);
        // The map keeps the same child object that is returned, so sub-fields chosen on it later
        // still appear in the built selection; a second call to this method replaces the earlier
        // child and drops its sub-fields.
        getFields().put("allTenantUsersGroup", projection);
        return projection;
      }

      public ColorProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> color(
          ) {
        ColorProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new ColorProjection<>(this, this);
        getFields().put("color", projection);
        return projection;
      }

      public TenantInvitationProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> tenantInvitation(
          ) {
        TenantInvitationProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new TenantInvitationProjection<>(this, this);
        getFields().put("tenantInvitation", projection);
        return projection;
      }

      public TenantPermissionProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> tenantPermissions(
          ) {
        TenantPermissionProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new TenantPermissionProjection<>(this, this);
        getFields().put("tenantPermissions", projection);
        return projection;
      }

      /**
       * Plain variant of the field, recorded without arguments; the overload below records the
       * same field name with an argument attached.
       */
      public AppPermissionProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> appPermissions(
          ) {
        AppPermissionProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        getFields().put("appPermissions", projection);
        return projection;
      }

      /**
       * Same selection as the plain appPermissions, plus an "app" argument taken from the given
       * CoreApp value.
       */
      public AppPermissionProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> appPermissions(
          CoreApp app) {
        AppPermissionProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new AppPermissionProjection<>(this, this);
        // The field entry is a plain put, so this overload and the no-argument one share the
        // "appPermissions" key and the later call's child wins.
        getFields().put("appPermissions", projection);
        // The list is created only on first use, which lets the unchecked cast on the next line
        // find a List; the list is appended to rather than replaced, so an "app" argument from an
        // earlier call on this node stays alongside a new one.
        getInputArguments().computeIfAbsent("appPermissions", k -> new ArrayList<>());
        ((List<InputArgument>)getInputArguments().get("appPermissions")).add(new InputArgument("app", app));
        return projection;
      }

      public NewsChannelProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> newsAppChannels(
          ) {
        NewsChannelProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new NewsChannelProjection<>(this, this);
        getFields().put("newsAppChannels", projection);
        return projection;
      }

      public NewsAppSettingsProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> newsAppSettings(
          ) {
        NewsAppSettingsProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new NewsAppSettingsProjection<>(this, this);
        getFields().put("newsAppSettings", projection);
        return projection;
      }

      public NewsCoverProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> newsCover(
          ) {
        NewsCoverProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new NewsCoverProjection<>(this, this);
        getFields().put("newsCover", projection);
        return projection;
      }

      public WikiSettingsProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> wikiSettings(
          ) {
        WikiSettingsProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new WikiSettingsProjection<>(this, this);
        getFields().put("wikiSettings", projection);
        return projection;
      }

      public AppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> appConfigs(
          ) {
        AppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new AppConfigProjection<>(this, this);
        getFields().put("appConfigs", projection);
        return projection;
      }

      public CoreAppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> coreAppConfig(
          ) {
        CoreAppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        return projection;
      }

      /**
       * Argument form of coreAppConfig: the CoreAppId becomes an "id" argument of that field, and
       * arguments are keyed by field name so it cannot clash with the "id" argument of
       * externalAppConfig.
       */
      public CoreAppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> coreAppConfig(
          CoreAppId id) {
        CoreAppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new CoreAppConfigProjection<>(this, this);
        getFields().put("coreAppConfig", projection);
        // As in appPermissions, the per-field argument list must exist before the cast and add
        // below.
        getInputArguments().computeIfAbsent("coreAppConfig", k -> new ArrayList<>());
        ((List<InputArgument>)getInputArguments().get("coreAppConfig")).add(new InputArgument("id", id));
        return projection;
      }

      public ExternalAppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> externalAppConfig(
          ) {
        ExternalAppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        return projection;
      }

      /**
       * Argument form of externalAppConfig, recording the ExternalAppId under the argument name
       * "id" for the "externalAppConfig" field.
       */
      public ExternalAppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> externalAppConfig(
          ExternalAppId id) {
        ExternalAppConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigProjection<>(this, this);
        getFields().put("externalAppConfig", projection);
        // Creates the "externalAppConfig" argument list on first use only; later calls add further
        // entries to the same list.
        getInputArguments().computeIfAbsent("externalAppConfig", k -> new ArrayList<>());
        ((List<InputArgument>)getInputArguments().get("externalAppConfig")).add(new InputArgument("id", id));
        return projection;
      }

      public ExternalAppConfigDefaultsProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> externalAppConfigDefaults(
          ) {
        ExternalAppConfigDefaultsProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new ExternalAppConfigDefaultsProjection<>(this, this);
        getFields().put("externalAppConfigDefaults", projection);
        return projection;
      }

      public IdentityProviderConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> identityProviders(
          ) {
        IdentityProviderConfigProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new IdentityProviderConfigProjection<>(this, this);
        getFields().put("identityProviders", projection);
        return projection;
      }

      /**
       * Returns an ApiTokenProjection for the "scimToken" field, so the sub-fields of the token
       * are chosen on that child.
       */
      public ApiTokenProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> scimToken(
          ) {
        ApiTokenProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new ApiTokenProjection<>(this, this);
        getFields().put("scimToken", projection);
        return projection;
      }

      /**
       * Each selected field is one map entry keyed by its name, so selecting "scimFieldMapping"
       * twice still yields a single entry, holding the newer child.
       */
      public ScimFieldMappingEntryProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> scimFieldMapping(
          ) {
        ScimFieldMappingEntryProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new ScimFieldMappingEntryProjection<>(this, this);
        getFields().put("scimFieldMapping", projection);
        return projection;
      }

      public TrackingSettingsProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> trackingSettings(
          ) {
        TrackingSettingsProjection<UpdateAppPermissionsProjectionRoot<PARENT, ROOT>, UpdateAppPermissionsProjectionRoot<PARENT, ROOT>> projection = new TrackingSettingsProjection<>(this, this);
        getFields().put("trackingSettings", projection);
        return projection;
      }

      /**
       * Scalar fields have no sub-selection, so null marks them as leaves, and returning this lets
       * calls chain, as in id().name().logoId().
       */
      public UpdateAppPermissionsProjectionRoot<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
      }

      /**
       * Leaf selection like id: asks for the "deeplKey" value with no sub-fields.
       */
      public UpdateAppPermissionsProjectionRoot<PARENT, ROOT> deeplKey() {
        getFields().put("deeplKey", null);
        return this;
      }

      public UpdateAppPermissionsProjectionRoot<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
      }

      public UpdateAppPermissionsProjectionRoot<PARENT, ROOT> logoId() {
        getFields().put("logoId", null);
        return this;
      }

      /**
       * Last leaf selection; like the other scalars it only adds its name with a null value and
       * never touches the input-argument map.
       */
      public UpdateAppPermissionsProjectionRoot<PARENT, ROOT> scimAvailableConfigFields() {
        getFields().put("scimAvailableConfigFields", null);
        return this;
      }
    }
