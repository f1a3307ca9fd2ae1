/*
 * Holds the JSON result of a GraphQL mutation as one lazily evaluated value per mutation field,
 * and reading a field the response did not carry throws instead of returning null. Jackson fills
 * it through the nested Builder: it creates a Builder, calls the matching with-method for each
 * JSON property present, and then calls build(), which passes every stored thunk to the
 * constructor. The constructor keeps each thunk in a private field, and each public property
 * invokes its thunk on every read. Class and Builder share the companion's throwing thunks, so any
 * field that is never set keeps one.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.id.ProfileId

/**
 * JsonTypeInfo with Id.NONE means Jackson neither writes nor expects a type id for this class.
 * JsonDeserialize sends reading through Builder, so Jackson never calls the constructor below
 * directly. Each constructor parameter defaults to the companion thunk that throws, so Mutation()
 * with no arguments gives an instance on which every property read throws IllegalStateException.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)@JsonDeserialize(builder = Mutation.Builder::class)
class Mutation(
    createProfile: () -> ProfileId = createProfileDefault,
    createTenant: () -> Tenant = createTenantDefault,
    updateTenant: () -> Tenant = updateTenantDefault,
    setTenantInvitationActive: () -> Tenant = setTenantInvitationActiveDefault,
    setTenantLogo: () -> Tenant = setTenantLogoDefault,
    updateDeeplKey: () -> Tenant = updateDeeplKeyDefault,
    deleteTenant: () -> Boolean = deleteTenantDefault,
    updateTenantPermissions: () -> Tenant = updateTenantPermissionsDefault,
    updateCoreApp: () -> Tenant = updateCoreAppDefault,
    createExternalApp: () -> Tenant = createExternalAppDefault,
    updateExternalApp: () -> Tenant = updateExternalAppDefault,
    deleteExternalApp: () -> Tenant = deleteExternalAppDefault,
    updateAppHomeScreenPositions: () -> Tenant = updateAppHomeScreenPositionsDefault,
    deleteAppHomeScreenPositionsOfUsers: () -> Boolean = deleteAppHomeScreenPositionsOfUsersDefault,
    updateAppPermissions: () -> Tenant = updateAppPermissionsDefault,
    republishAllAppConfigs: () -> Boolean = republishAllAppConfigsDefault,
    republishAllIdpConfigs: () -> Boolean = republishAllIdpConfigsDefault,
    republishAllTenants: () -> Boolean = republishAllTenantsDefault,
    editNewsAppSettings: () -> NewsAppSettings = editNewsAppSettingsDefault,
    editNewsCover: () -> NewsCover = editNewsCoverDefault,
    updateWikiSettings: () -> Tenant = updateWikiSettingsDefault,
    addIdentityProviderConfig: () -> IdentityProviderConfig = addIdentityProviderConfigDefault,
    updateIdentityProviderConfig: () -> IdentityProviderConfig = updateIdentityProviderConfigDefault,
    removeIdentityProviderConfig: () -> Boolean = removeIdentityProviderConfigDefault,
    setAsDefaultProvider: () -> List<IdentityProviderConfig> = setAsDefaultProviderDefault,
    removeDefaultProviderForTenant: () -> List<IdentityProviderConfig> = removeDefaultProviderForTenantDefault,
    generateScimToken: () -> Tenant = generateScimTokenDefault,
    deleteScimToken: () -> Tenant = deleteScimTokenDefault,
    resetScimMonitoring: () -> Boolean = resetScimMonitoringDefault,
    replaceAvailableScimFields: () -> Tenant = replaceAvailableScimFieldsDefault,
    setAvailableScimFieldsToDefault: () -> Tenant = setAvailableScimFieldsToDefaultDefault,
    replaceScimFieldMapping: () -> Tenant = replaceScimFieldMappingDefault,
    upsertTracking: () -> Tenant = upsertTrackingDefault,
    deleteTracking: () -> Tenant = deleteTrackingDefault,
) {
    // There is one thunk per field, and it is private so callers only see the evaluated property.
    // A thunk is either a companion default that throws or a lambda from Builder that returns the
    // value Jackson read. Nothing records which of the two a field holds; the only way to find out
    // is to read the property and catch the exception.
    private val _createProfile: () -> ProfileId = createProfile
    private val _createTenant: () -> Tenant = createTenant
    private val _updateTenant: () -> Tenant = updateTenant
    private val _setTenantInvitationActive: () -> Tenant = setTenantInvitationActive
    private val _setTenantLogo: () -> Tenant = setTenantLogo
    private val _updateDeeplKey: () -> Tenant = updateDeeplKey
    // Boolean thunks follow the same rule: an absent field throws rather than reading as false, so
    // a missing result and a false result stay distinguishable.
    private val _deleteTenant: () -> Boolean = deleteTenant
    private val _updateTenantPermissions: () -> Tenant = updateTenantPermissions
    private val _updateCoreApp: () -> Tenant = updateCoreApp
    private val _createExternalApp: () -> Tenant = createExternalApp
    private val _updateExternalApp: () -> Tenant = updateExternalApp
    private val _deleteExternalApp: () -> Tenant = deleteExternalApp
    private val _updateAppHomeScreenPositions: () -> Tenant = updateAppHomeScreenPositions
    private val _deleteAppHomeScreenPositionsOfUsers: () -> Boolean = deleteAppHomeScreenPositionsOfUsers
    private val _updateAppPermissions: () -> Tenant = updateAppPermissions
    private val _republishAllAppConfigs: () -> Boolean = republishAllAppConfigs
    private val _republishAllIdpConfigs: () -> Boolean = republishAllIdpConfigs
    private val _republishAllTenants: () -> Boolean = republishAllTenants
    private val _editNewsAppSettings: () -> NewsAppSettings = editNewsAppSettings
    private val _editNewsCover: () -> NewsCover = editNewsCover
    private val _updateWikiSettings: () -> Tenant = updateWikiSettings
    private val _addIdentityProviderConfig: () -> IdentityProviderConfig = addIdentityProviderConfig
    private val _updateIdentityProviderConfig: () -> IdentityProviderConfig = updateIdentityProviderConfig
    private val _removeIdentityProviderConfig: () -> Boolean = removeIdentityProviderConfig
    // List-valued thunks return whatever list the builder captured, so an empty JSON array gives
    // an empty list while an absent key throws.
    private val _setAsDefaultProvider: () -> List<IdentityProviderConfig> = setAsDefaultProvider
    private val _removeDefaultProviderForTenant: () -> List<IdentityProviderConfig> = removeDefaultProviderForTenant
    private val _generateScimToken: () -> Tenant = generateScimToken
    private val _deleteScimToken: () -> Tenant = deleteScimToken
    private val _resetScimMonitoring: () -> Boolean = resetScimMonitoring
    private val _replaceAvailableScimFields: () -> Tenant = replaceAvailableScimFields
    private val _setAvailableScimFieldsToDefault: () -> Tenant = setAvailableScimFieldsToDefault
    private val _replaceScimFieldMapping: () -> Tenant = replaceScimFieldMapping
    private val _upsertTracking: () -> Tenant = upsertTracking
    private val _deleteTracking: () -> Tenant = deleteTracking

    // Each read calls the thunk again: a set field returns the same captured value every time, and
    // an unset one throws. JvmName fixes the JVM getter name to getCreateProfile, so Java callers
    // see a stable bean-style accessor. For example, on an instance built from JSON that held only
    // createProfile, reading updateTenant throws IllegalStateException with the message Field
    // `updateTenant` was not requested.
    @get:JvmName("getCreateProfile")
    val createProfile: ProfileId
        get() = _createProfile()

    @get:JvmName("getCreateTenant")
    val createTenant: Tenant
        get() = _createTenant()

    // Many properties share the type Tenant, so the compiler cannot catch a thunk wired to the
    // wrong field. The property name, the constructor parameter and the Builder argument order
    // must all be kept in line by hand.
    @get:JvmName("getUpdateTenant")
    val updateTenant: Tenant
        get() = _updateTenant()

    @get:JvmName("getSetTenantInvitationActive")
    val setTenantInvitationActive: Tenant
        get() = _setTenantInvitationActive()

    @get:JvmName("getSetTenantLogo")
    val setTenantLogo: Tenant
        get() = _setTenantLogo()

    @get:JvmName("getUpdateDeeplKey")
    val updateDeeplKey: Tenant
        get() = _updateDeeplKey()

    // Worked example: JSON {"__typename":"Mutation","deleteTenant":true} builds an instance where
    // this property returns true, while every other property, such as createTenant, throws
    // IllegalStateException.
    @get:JvmName("getDeleteTenant")
    val deleteTenant: Boolean
        get() = _deleteTenant()

    @get:JvmName("getUpdateTenantPermissions")
    val updateTenantPermissions: Tenant
        get() = _updateTenantPermissions()

    @get:JvmName("getUpdateCoreApp")
    val updateCoreApp: Tenant
        get() = _updateCoreApp()

    @get:JvmName("getCreateExternalApp")
    val createExternalApp: Tenant
        get() = _createExternalApp()

    @get:JvmName("getUpdateExternalApp")
    val updateExternalApp: Tenant
        get() = _updateExternalApp()

    @get:JvmName("getDeleteExternalApp")
    val deleteExternalApp: Tenant
        get() = _deleteExternalApp()

    @get:JvmName("getUpdateAppHomeScreenPositions")
    val updateAppHomeScreenPositions: Tenant
        get() = _updateAppHomeScreenPositions()

    // Reads call a stored lambda rather than a cached result, so reading an unset property throws
    // on every read, not only the first. Catching the exception once does not make later reads
    // succeed.
    @get:JvmName("getDeleteAppHomeScreenPositionsOfUsers")
    val deleteAppHomeScreenPositionsOfUsers: Boolean
        get() = _deleteAppHomeScreenPositionsOfUsers()

    @get:JvmName("getUpdateAppPermissions")
    val updateAppPermissions: Tenant
        get() = _updateAppPermissions()

    @get:JvmName("getRepublishAllAppConfigs")
    val republishAllAppConfigs: Boolean
        get() = _republishAllAppConfigs()

    @get:JvmName("getRepublishAllIdpConfigs")
    val republishAllIdpConfigs: Boolean
        get() = _republishAllIdpConfigs()

    @get:JvmName("getRepublishAllTenants")
    val republishAllTenants: Boolean
        get() = _republishAllTenants()

    // Anything that walks all bean getters of an instance, such as serializing it back to JSON
    // with Jackson, throws at the first unset property. Only instances with every field set can be
    // walked that way.
    @get:JvmName("getEditNewsAppSettings")
    val editNewsAppSettings: NewsAppSettings
        get() = _editNewsAppSettings()

    @get:JvmName("getEditNewsCover")
    val editNewsCover: NewsCover
        get() = _editNewsCover()

    @get:JvmName("getUpdateWikiSettings")
    val updateWikiSettings: Tenant
        get() = _updateWikiSettings()

    @get:JvmName("getAddIdentityProviderConfig")
    val addIdentityProviderConfig: IdentityProviderConfig
        get() = _addIdentityProviderConfig()

    @get:JvmName("getUpdateIdentityProviderConfig")
    val updateIdentityProviderConfig: IdentityProviderConfig
        get() = _updateIdentityProviderConfig()

    @get:JvmName("getRemoveIdentityProviderConfig")
    val removeIdentityProviderConfig: Boolean
        get() = _removeIdentityProviderConfig()

    @get:JvmName("getSetAsDefaultProvider")
    val setAsDefaultProvider: List<IdentityProviderConfig>
        get() = _setAsDefaultProvider()

    @get:JvmName("getRemoveDefaultProviderForTenant")
    val removeDefaultProviderForTenant: List<IdentityProviderConfig>
        get() = _removeDefaultProviderForTenant()

    @get:JvmName("getGenerateScimToken")
    val generateScimToken: Tenant
        get() = _generateScimToken()

    @get:JvmName("getDeleteScimToken")
    val deleteScimToken: Tenant
        get() = _deleteScimToken()

    @get:JvmName("getResetScimMonitoring")
    val resetScimMonitoring: Boolean
        get() = _resetScimMonitoring()

    @get:JvmName("getReplaceAvailableScimFields")
    val replaceAvailableScimFields: Tenant
        get() = _replaceAvailableScimFields()

    @get:JvmName("getSetAvailableScimFieldsToDefault")
    val setAvailableScimFieldsToDefault: Tenant
        get() = _setAvailableScimFieldsToDefault()

    @get:JvmName("getReplaceScimFieldMapping")
    val replaceScimFieldMapping: Tenant
        get() = _replaceScimFieldMapping()

    @get:JvmName("getUpsertTracking")
    val upsertTracking: Tenant
        get() = _upsertTracking()

    // This is the last property. Any field added to the class needs a constructor parameter, a
    // private thunk, a property like this one, a companion default, a Builder field, a with-method
    // and a slot in build(). If one of these is left out, the field is either unreadable or never
    // filled from JSON.
    @get:JvmName("getDeleteTracking")
    val deleteTracking: Tenant
        get() = _deleteTracking()

    // These are shared fallback thunks, one per field, used both as constructor defaults and as
    // the initial Builder values. Each one throws IllegalStateException naming its field, so
    // reading a field that the JSON did not contain fails at once instead of yielding null, which
    // the non-null property types could not hold anyway. They are private to the companion, so
    // Mutation and its nested Builder can reach them and other code cannot.
    companion object {
        // The backtick-quoted name in each message must match the property it guards, because the
        // message is the only sign of which field was missing.
        private val createProfileDefault: () -> ProfileId =
            { throw IllegalStateException("Field `createProfile` was not requested") }
        // These vals are created once, when the companion is initialized, so every instance and
        // every Builder share the same lambda objects. The lambdas capture nothing and hold no
        // state.
        private val createTenantDefault: () -> Tenant =
            { throw IllegalStateException("Field `createTenant` was not requested") }
        private val updateTenantDefault: () -> Tenant =
            { throw IllegalStateException("Field `updateTenant` was not requested") }
        private val setTenantInvitationActiveDefault: () -> Tenant =
            { throw IllegalStateException("Field `setTenantInvitationActive` was not requested") }

        private val setTenantLogoDefault: () -> Tenant =
            { throw IllegalStateException("Field `setTenantLogo` was not requested") }
        private val updateDeeplKeyDefault: () -> Tenant =
            { throw IllegalStateException("Field `updateDeeplKey` was not requested") }
        // These lambdas only throw, yet each declares a return type. A throw expression has type
        // Nothing, which fits any return type, so no dummy Boolean or Tenant value is needed.
        private val deleteTenantDefault: () -> Boolean =
            { throw IllegalStateException("Field `deleteTenant` was not requested") }
        private val updateTenantPermissionsDefault: () -> Tenant =
            { throw IllegalStateException("Field `updateTenantPermissions` was not requested") }

        private val updateCoreAppDefault: () -> Tenant =
            { throw IllegalStateException("Field `updateCoreApp` was not requested") }
        private val createExternalAppDefault: () -> Tenant =
            { throw IllegalStateException("Field `createExternalApp` was not requested") }
        private val updateExternalAppDefault: () -> Tenant =
            { throw IllegalStateException("Field `updateExternalApp` was not requested") }
        private val deleteExternalAppDefault: () -> Tenant =
            { throw IllegalStateException("Field `deleteExternalApp` was not requested") }
        private val updateAppHomeScreenPositionsDefault: () -> Tenant =
            { throw IllegalStateException("Field `updateAppHomeScreenPositions` was not requested") }

        private val deleteAppHomeScreenPositionsOfUsersDefault: () -> Boolean =
            { throw IllegalStateException("Field `deleteAppHomeScreenPositionsOfUsers` was not requested") }

        private val updateAppPermissionsDefault: () -> Tenant =
            { throw IllegalStateException("Field `updateAppPermissions` was not requested") }

        private val republishAllAppConfigsDefault: () -> Boolean =
            { throw IllegalStateException("Field `republishAllAppConfigs` was not requested") }

        private val republishAllIdpConfigsDefault: () -> Boolean =
            { throw IllegalStateException("Field `republishAllIdpConfigs` was not requested") }

        private val republishAllTenantsDefault: () -> Boolean =
            { throw IllegalStateException("Field `republishAllTenants` was not requested") }
        private val editNewsAppSettingsDefault: () -> NewsAppSettings =
            { throw IllegalStateException("Field `editNewsAppSettings` was not requested") }

        private val editNewsCoverDefault: () -> NewsCover =
            { throw IllegalStateException("Field `editNewsCover` was not requested") }
        private val updateWikiSettingsDefault: () -> Tenant =
            { throw IllegalStateException("Field `updateWikiSettings` was not requested") }
        private val addIdentityProviderConfigDefault: () -> IdentityProviderConfig =
            { throw IllegalStateException("Field `addIdentityProviderConfig` was not requested") }

        private val updateIdentityProviderConfigDefault: () -> IdentityProviderConfig =
            { throw IllegalStateException("Field `updateIdentityProviderConfig` was not requested") }

        private val removeIdentityProviderConfigDefault: () -> Boolean =
            { throw IllegalStateException("Field `removeIdentityProviderConfig` was not requested") }

        private val setAsDefaultProviderDefault: () -> List<IdentityProviderConfig> =
            { throw IllegalStateException("Field `setAsDefaultProvider` was not requested") }

        private val removeDefaultProviderForTenantDefault: () -> List<IdentityProviderConfig> =
            { throw IllegalStateException("Field `removeDefaultProviderForTenant` was not requested") }

        private val generateScimTokenDefault: () -> Tenant =
            { throw IllegalStateException("Field `generateScimToken` was not requested") }
        private val deleteScimTokenDefault: () -> Tenant =
            { throw IllegalStateException("Field `deleteScimToken` was not requested") }
        private val resetScimMonitoringDefault: () -> Boolean =
            { throw IllegalStateException("Field `resetScimMonitoring` was not requested") }
        private val replaceAvailableScimFieldsDefault: () -> Tenant =
            { throw IllegalStateException("Field `replaceAvailableScimFields` was not requested") }

        // The doubled suffix comes from appending Default to the field name
        // setAvailableScimFieldsToDefault. It is simply the fallback for that field, like all the
        // others.
        private val setAvailableScimFieldsToDefaultDefault: () -> Tenant =
            { throw IllegalStateException("Field `setAvailableScimFieldsToDefault` was not requested") }

        private val replaceScimFieldMappingDefault: () -> Tenant =
            { throw IllegalStateException("Field `replaceScimFieldMapping` was not requested") }

        private val upsertTrackingDefault: () -> Tenant =
            { throw IllegalStateException("Field `upsertTracking` was not requested") }
        private val deleteTrackingDefault: () -> Tenant =
            { throw IllegalStateException("Field `deleteTracking` was not requested") }
    }

    // JsonPOJOBuilder uses Jackson's default builder conventions: with-prefixed methods take the
    // properties, here also named explicitly by JsonProperty, and build() produces the result.
    // JsonIgnoreProperties drops the __typename key that GraphQL responses carry, which has no
    // with-method. build() reads the current thunks without resetting them, so calling it twice
    // gives two instances that share the same captured values.
    @JsonPOJOBuilder@JsonIgnoreProperties("__typename")
    class Builder {
        /**
         * Every Builder field starts at the matching companion default, so a property missing from
         * the JSON leaves its thunk throwing after build().
         */
        private var createProfile: () -> ProfileId = Mutation.createProfileDefault

        private var createTenant: () -> Tenant = Mutation.createTenantDefault

        private var updateTenant: () -> Tenant = Mutation.updateTenantDefault

        private var setTenantInvitationActive: () -> Tenant =
            Mutation.setTenantInvitationActiveDefault

        private var setTenantLogo: () -> Tenant = Mutation.setTenantLogoDefault

        private var updateDeeplKey: () -> Tenant = Mutation.updateDeeplKeyDefault

        private var deleteTenant: () -> Boolean = Mutation.deleteTenantDefault

        private var updateTenantPermissions: () -> Tenant = Mutation.updateTenantPermissionsDefault

        private var updateCoreApp: () -> Tenant = Mutation.updateCoreAppDefault

        private var createExternalApp: () -> Tenant = Mutation.createExternalAppDefault

        private var updateExternalApp: () -> Tenant = Mutation.updateExternalAppDefault

        private var deleteExternalApp: () -> Tenant = Mutation.deleteExternalAppDefault

        private var updateAppHomeScreenPositions: () -> Tenant =
            Mutation.updateAppHomeScreenPositionsDefault

        private var deleteAppHomeScreenPositionsOfUsers: () -> Boolean =
            Mutation.deleteAppHomeScreenPositionsOfUsersDefault

        private var updateAppPermissions: () -> Tenant = Mutation.updateAppPermissionsDefault

        private var republishAllAppConfigs: () -> Boolean = Mutation.republishAllAppConfigsDefault

        private var republishAllIdpConfigs: () -> Boolean = Mutation.republishAllIdpConfigsDefault

        private var republishAllTenants: () -> Boolean = Mutation.republishAllTenantsDefault

        private var editNewsAppSettings: () -> NewsAppSettings = Mutation.editNewsAppSettingsDefault

        private var editNewsCover: () -> NewsCover = Mutation.editNewsCoverDefault

        private var updateWikiSettings: () -> Tenant = Mutation.updateWikiSettingsDefault

        private var addIdentityProviderConfig: () -> IdentityProviderConfig =
            Mutation.addIdentityProviderConfigDefault

        private var updateIdentityProviderConfig: () -> IdentityProviderConfig =
            Mutation.updateIdentityProviderConfigDefault

        private var removeIdentityProviderConfig: () -> Boolean =
            Mutation.removeIdentityProviderConfigDefault

        private var setAsDefaultProvider: () -> List<IdentityProviderConfig> =
            Mutation.setAsDefaultProviderDefault

        private var removeDefaultProviderForTenant: () -> List<IdentityProviderConfig> =
            Mutation.removeDefaultProviderForTenantDefault

        private var generateScimToken: () -> Tenant = Mutation.generateScimTokenDefault

        private var deleteScimToken: () -> Tenant = Mutation.deleteScimTokenDefault

        private var resetScimMonitoring: () -> Boolean = Mutation.resetScimMonitoringDefault

        private var replaceAvailableScimFields: () -> Tenant =
            Mutation.replaceAvailableScimFieldsDefault

        private var setAvailableScimFieldsToDefault: () -> Tenant =
            Mutation.setAvailableScimFieldsToDefaultDefault

        private var replaceScimFieldMapping: () -> Tenant = Mutation.replaceScimFieldMappingDefault

        private var upsertTracking: () -> Tenant = Mutation.upsertTrackingDefault

        private var deleteTracking: () -> Tenant = Mutation.deleteTrackingDefault

        /**
         * Wraps the value in a lambda that captures it, turning an eager value into the thunk form
         * the constructor expects. Returning this lets calls chain. Calling a with-method twice
         * keeps only the last value, because the var is simply overwritten.
         */
        @JsonProperty("createProfile")
        fun withCreateProfile(createProfile: ProfileId): Builder {
            this.createProfile = { createProfile }
            return this
        }

        /**
         * Kotlin checks non-null reference parameters such as Tenant on entry. A null that reaches
         * a with-method from Java or through reflection therefore throws here, at set time, rather
         * than later when the property is read.
         */
        @JsonProperty("createTenant")
        fun withCreateTenant(createTenant: Tenant): Builder {
            this.createTenant = { createTenant }
            return this
        }

        @JsonProperty("updateTenant")
        fun withUpdateTenant(updateTenant: Tenant): Builder {
            this.updateTenant = { updateTenant }
            return this
        }

        @JsonProperty("setTenantInvitationActive")
        fun withSetTenantInvitationActive(setTenantInvitationActive: Tenant): Builder {
            this.setTenantInvitationActive = { setTenantInvitationActive }
            return this
        }

        @JsonProperty("setTenantLogo")
        fun withSetTenantLogo(setTenantLogo: Tenant): Builder {
            this.setTenantLogo = { setTenantLogo }
            return this
        }

        @JsonProperty("updateDeeplKey")
        fun withUpdateDeeplKey(updateDeeplKey: Tenant): Builder {
            this.updateDeeplKey = { updateDeeplKey }
            return this
        }

        @JsonProperty("deleteTenant")
        fun withDeleteTenant(deleteTenant: Boolean): Builder {
            this.deleteTenant = { deleteTenant }
            return this
        }

        @JsonProperty("updateTenantPermissions")
        fun withUpdateTenantPermissions(updateTenantPermissions: Tenant): Builder {
            this.updateTenantPermissions = { updateTenantPermissions }
            return this
        }

        @JsonProperty("updateCoreApp")
        fun withUpdateCoreApp(updateCoreApp: Tenant): Builder {
            this.updateCoreApp = { updateCoreApp }
            return this
        }

        @JsonProperty("createExternalApp")
        fun withCreateExternalApp(createExternalApp: Tenant): Builder {
            this.createExternalApp = { createExternalApp }
            return this
        }

        @JsonProperty("updateExternalApp")
        fun withUpdateExternalApp(updateExternalApp: Tenant): Builder {
            this.updateExternalApp = { updateExternalApp }
            return this
        }

        @JsonProperty("deleteExternalApp")
        fun withDeleteExternalApp(deleteExternalApp: Tenant): Builder {
            this.deleteExternalApp = { deleteExternalApp }
            return this
        }

        @JsonProperty("updateAppHomeScreenPositions")
        fun withUpdateAppHomeScreenPositions(updateAppHomeScreenPositions: Tenant): Builder {
            this.updateAppHomeScreenPositions = { updateAppHomeScreenPositions }
            return this
        }

        @JsonProperty("deleteAppHomeScreenPositionsOfUsers")
        fun withDeleteAppHomeScreenPositionsOfUsers(deleteAppHomeScreenPositionsOfUsers: Boolean):
                Builder {
            // The assignment sits on its own line only for length. Like the other with-methods, it
            // stores a lambda over the parameter, not the parameter itself.
            this.deleteAppHomeScreenPositionsOfUsers =
                { deleteAppHomeScreenPositionsOfUsers }

            return this
        }

        @JsonProperty("updateAppPermissions")
        fun withUpdateAppPermissions(updateAppPermissions: Tenant): Builder {
            this.updateAppPermissions = { updateAppPermissions }
            return this
        }

        @JsonProperty("republishAllAppConfigs")
        fun withRepublishAllAppConfigs(republishAllAppConfigs: Boolean): Builder {
            this.republishAllAppConfigs = { republishAllAppConfigs }
            return this
        }

        @JsonProperty("republishAllIdpConfigs")
        fun withRepublishAllIdpConfigs(republishAllIdpConfigs: Boolean): Builder {
            this.republishAllIdpConfigs = { republishAllIdpConfigs }
            return this
        }

        @JsonProperty("republishAllTenants")
        fun withRepublishAllTenants(republishAllTenants: Boolean): Builder {
            this.republishAllTenants = { republishAllTenants }
            return this
        }

        @JsonProperty("editNewsAppSettings")
        fun withEditNewsAppSettings(editNewsAppSettings: NewsAppSettings): Builder {
            this.editNewsAppSettings = { editNewsAppSettings }
            return this
        }

        @JsonProperty("editNewsCover")
        fun withEditNewsCover(editNewsCover: NewsCover): Builder {
            this.editNewsCover = { editNewsCover }
            return this
        }

        @JsonProperty("updateWikiSettings")
        fun withUpdateWikiSettings(updateWikiSettings: Tenant): Builder {
            this.updateWikiSettings = { updateWikiSettings }
            return this
        }

        @JsonProperty("addIdentityProviderConfig")
        fun withAddIdentityProviderConfig(addIdentityProviderConfig: IdentityProviderConfig):
                Builder {
            this.addIdentityProviderConfig =
                { addIdentityProviderConfig }

            return this
        }

        @JsonProperty("updateIdentityProviderConfig")
        fun withUpdateIdentityProviderConfig(updateIdentityProviderConfig: IdentityProviderConfig
        ): Builder {
            this.updateIdentityProviderConfig =
                { updateIdentityProviderConfig }

            return this
        }

        @JsonProperty("removeIdentityProviderConfig")
        fun withRemoveIdentityProviderConfig(removeIdentityProviderConfig: Boolean): Builder {
            this.removeIdentityProviderConfig =
                { removeIdentityProviderConfig }

            return this
        }

        /**
         * The captured list is stored by reference, with no copy made here. The list Jackson
         * passes in is the very object that every later read of setAsDefaultProvider returns, so
         * later changes to that list show up in those reads.
         */
        @JsonProperty("setAsDefaultProvider")
        fun withSetAsDefaultProvider(setAsDefaultProvider: List<IdentityProviderConfig>): Builder {
            this.setAsDefaultProvider = { setAsDefaultProvider }
            return this
        }

        /**
         * Kotlin allows the trailing comma after the last parameter, and it has no effect.
         */
        @JsonProperty("removeDefaultProviderForTenant")
        fun withRemoveDefaultProviderForTenant(removeDefaultProviderForTenant:
                List<IdentityProviderConfig>,): Builder {
            this.removeDefaultProviderForTenant =
                { removeDefaultProviderForTenant }

            return this
        }

        @JsonProperty("generateScimToken")
        fun withGenerateScimToken(generateScimToken: Tenant): Builder {
            this.generateScimToken = { generateScimToken }
            return this
        }

        @JsonProperty("deleteScimToken")
        fun withDeleteScimToken(deleteScimToken: Tenant): Builder {
            this.deleteScimToken = { deleteScimToken }
            return this
        }

        @JsonProperty("resetScimMonitoring")
        fun withResetScimMonitoring(resetScimMonitoring: Boolean): Builder {
            this.resetScimMonitoring = { resetScimMonitoring }
            return this
        }

        @JsonProperty("replaceAvailableScimFields")
        fun withReplaceAvailableScimFields(replaceAvailableScimFields: Tenant): Builder {
            this.replaceAvailableScimFields =
                { replaceAvailableScimFields }

            return this
        }

        @JsonProperty("setAvailableScimFieldsToDefault")
        fun withSetAvailableScimFieldsToDefault(setAvailableScimFieldsToDefault: Tenant): Builder {
            this.setAvailableScimFieldsToDefault =
                { setAvailableScimFieldsToDefault }

            return this
        }

        @JsonProperty("replaceScimFieldMapping")
        fun withReplaceScimFieldMapping(replaceScimFieldMapping: Tenant): Builder {
            this.replaceScimFieldMapping = { replaceScimFieldMapping }
            return this
        }

        @JsonProperty("upsertTracking")
        fun withUpsertTracking(upsertTracking: Tenant): Builder {
            this.upsertTracking = { upsertTracking }
            return this
        }

        @JsonProperty("deleteTracking")
        fun withDeleteTracking(deleteTracking: Tenant): Builder {
            this.deleteTracking = { deleteTracking }
            return this
        }

        /**
         * Passes the thunks by position in the constructor's exact parameter order. Since most of
         * them share the type () -> Tenant, swapping two neighbours would still compile but make
         * one property return another field's value. Unset fields pass their companion defaults,
         * so build() itself never fails, and errors appear only when an unset property is read.
         * For example, a Builder given only withUpsertTracking(t) builds an instance whose
         * upsertTracking returns t and whose deleteTracking throws.
         */
        fun build(): Mutation = Mutation(
                createProfile, createTenant, updateTenant, setTenantInvitationActive,
                setTenantLogo, updateDeeplKey, deleteTenant, updateTenantPermissions, updateCoreApp,
                createExternalApp, updateExternalApp, deleteExternalApp, updateAppHomeScreenPositions,
                deleteAppHomeScreenPositionsOfUsers, updateAppPermissions,
                republishAllAppConfigs, republishAllIdpConfigs, republishAllTenants,
                editNewsAppSettings, editNewsCover, updateWikiSettings, addIdentityProviderConfig,
                updateIdentityProviderConfig, removeIdentityProviderConfig, setAsDefaultProvider,
                removeDefaultProviderForTenant, generateScimToken, deleteScimToken,
                resetScimMonitoring, replaceAvailableScimFields, setAvailableScimFieldsToDefault,
                replaceScimFieldMapping, upsertTracking, deleteTracking
        )
    }
}
