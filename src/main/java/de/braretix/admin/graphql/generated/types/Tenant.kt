/*
 * Holds one tenant record as read from a GraphQL response, with each field kept as a zero-argument
 * function rather than as a plain value. Jackson reads the JSON through the nested Builder, and
 * each matching property calls a `with` method that replaces that field's throwing default with a
 * closure returning the parsed value. `build` then passes all closures to the constructor, and
 * each property getter runs its closure on every read. Any field absent from the JSON keeps its
 * companion default, so reading it throws IllegalStateException. The Builder is mutable until
 * `build`, and the built Tenant has no setters.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

import de.braretix.admin.application.web.wiki.WikiSettings
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.TenantId

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = Tenant.Builder::class)
class Tenant(
    private val _id: () -> TenantId = idDefault,
    private val _allTenantUsersGroup: () -> UserGroup = allTenantUsersGroupDefault,
    private val _deeplKey: () -> String? = deeplKeyDefault,
    private val _name: () -> String = nameDefault,
    private val _color: () -> Color = colorDefault,
    private val _logoId: () -> DocumentId? = logoIdDefault,
    private val _tenantInvitation: () -> TenantInvitation? = tenantInvitationDefault,
    private val _tenantPermissions: () -> List<TenantPermission> = tenantPermissionsDefault,
    private val _appPermissions: () -> List<AppPermission> = appPermissionsDefault,
    private val _newsAppChannels: () -> List<NewsChannel> = newsAppChannelsDefault,
    private val _newsAppSettings: () -> NewsAppSettings = newsAppSettingsDefault,
    private val _newsCover: () -> NewsCover = newsCoverDefault,
    private val _wikiSettings: () -> WikiSettings = wikiSettingsDefault,
    private val _appConfigs: () -> List<AppConfig> = appConfigsDefault,
    private val _coreAppConfig: () -> CoreAppConfig = coreAppConfigDefault,
    private val _externalAppConfig: () -> ExternalAppConfig = externalAppConfigDefault,
    private val _externalAppConfigDefaults: () -> ExternalAppConfigDefaults = externalAppConfigDefaultsDefault,
    private val _identityProviders: () -> List<IdentityProviderConfig> = identityProvidersDefault,
    private val _scimToken: () -> ApiToken? = scimTokenDefault,
    private val _scimAvailableConfigFields: () -> List<String> = scimAvailableConfigFieldsDefault,
    private val _scimFieldMapping: () -> List<ScimFieldMappingEntry> = scimFieldMappingDefault,
    private val _trackingSettings: () -> TrackingSettings? = trackingSettingsDefault
) {
    // Each getter runs its stored closure and does not cache the result. For a field set through
    // the Builder, that closure returns the captured value. For a field that was never set, it
    // throws on every read, not just the first. `@get:JvmName` pins the JVM getter name, here
    // `getId`.
    @get:JvmName("getId")
    val id: TenantId
        get() = _id.invoke()

    @get:JvmName("getAllTenantUsersGroup")
    val allTenantUsersGroup: UserGroup
        get() = _allTenantUsersGroup.invoke()

    // Nullable fields have three states. A value was received, or null was received and the getter
    // returns null, or the field was never set and the getter throws. For example, JSON
    // `{"deeplKey": null}` gives null, while `{}` gives IllegalStateException.
    @get:JvmName("getDeeplKey")
    val deeplKey: String?
        get() = _deeplKey.invoke()

    @get:JvmName("getName")
    val name: String
        get() = _name.invoke()

    @get:JvmName("getColor")
    val color: Color
        get() = _color.invoke()

    @get:JvmName("getLogoId")
    val logoId: DocumentId?
        get() = _logoId.invoke()

    @get:JvmName("getTenantInvitation")
    val tenantInvitation: TenantInvitation?
        get() = _tenantInvitation.invoke()

    /**
     * Permissions that belong to the tenant
     */
    @get:JvmName("getTenantPermissions")
    val tenantPermissions: List<TenantPermission>
        get() = _tenantPermissions.invoke()

    // The list comes back as the same object the Builder captured. Two reads return the identical
    // instance, and changes made to that list elsewhere show through here.
    @get:JvmName("getAppPermissions")
    val appPermissions: List<AppPermission>
        get() = _appPermissions.invoke()

    @get:JvmName("getNewsAppChannels")
    val newsAppChannels: List<NewsChannel>
        get() = _newsAppChannels.invoke()

    @get:JvmName("getNewsAppSettings")
    val newsAppSettings: NewsAppSettings
        get() = _newsAppSettings.invoke()

    @get:JvmName("getNewsCover")
    val newsCover: NewsCover
        get() = _newsCover.invoke()

    // `WikiSettings` is imported from the application web package, unlike the neighbouring field
    // types, which resolve in this package.
    @get:JvmName("getWikiSettings")
    val wikiSettings: WikiSettings
        get() = _wikiSettings.invoke()

    /**
     * A list of all App configs for this tenant
     */
    @get:JvmName("getAppConfigs")
    val appConfigs: List<AppConfig>
        get() = _appConfigs.invoke()

    /**
     * The app configuration for the core apps of this tenant
     */
    @get:JvmName("getCoreAppConfig")
    val coreAppConfig: CoreAppConfig
        get() = _coreAppConfig.invoke()

    @get:JvmName("getExternalAppConfig")
    val externalAppConfig: ExternalAppConfig
        get() = _externalAppConfig.invoke()

    @get:JvmName("getExternalAppConfigDefaults")
    val externalAppConfigDefaults: ExternalAppConfigDefaults
        get() = _externalAppConfigDefaults.invoke()

    /**
     * Identity providers configured for this tenant.
     */
    @get:JvmName("getIdentityProviders")
    val identityProviders: List<IdentityProviderConfig>
        get() = _identityProviders.invoke()

    // Like `deeplKey`, a null from the getter means the JSON held an explicit null for
    // `scimToken`. An absent property makes the getter throw instead.
    @get:JvmName("getScimToken")
    val scimToken: ApiToken?
        get() = _scimToken.invoke()

    @get:JvmName("getScimAvailableConfigFields")
    val scimAvailableConfigFields: List<String>
        get() = _scimAvailableConfigFields.invoke()

    @get:JvmName("getScimFieldMapping")
    val scimFieldMapping: List<ScimFieldMappingEntry>
        get() = _scimFieldMapping.invoke()

    // This is the last constructor field. `build` passes it last in the same positional order.
    @get:JvmName("getTrackingSettings")
    val trackingSettings: TrackingSettings?
        get() = _trackingSettings.invoke()

    // Jackson creates one Builder per JSON object and calls the `@JsonPOJOBuilder` default
    // `with`-prefixed setters, then `build`. The ignore annotation drops the GraphQL `__typename`
    // property so it needs no setter here.
    @JsonPOJOBuilder
    @JsonIgnoreProperties("__typename")
    class Builder {
        // Every Builder field starts as the same throwing default the constructor uses. An unset
        // field therefore behaves the same whether the Tenant came from the constructor or from
        // `build`.
        private var _id: () -> TenantId = idDefault

        private var _allTenantUsersGroup: () -> UserGroup = allTenantUsersGroupDefault

        private var _deeplKey: () -> String? = deeplKeyDefault

        private var _name: () -> String = nameDefault

        private var _color: () -> Color = colorDefault

        private var _logoId: () -> DocumentId? = logoIdDefault

        private var _tenantInvitation: () -> TenantInvitation? = tenantInvitationDefault

        private var _tenantPermissions: () -> List<TenantPermission> = tenantPermissionsDefault

        private var _appPermissions: () -> List<AppPermission> = appPermissionsDefault

        private var _newsAppChannels: () -> List<NewsChannel> = newsAppChannelsDefault

        private var _newsAppSettings: () -> NewsAppSettings = newsAppSettingsDefault

        private var _newsCover: () -> NewsCover = newsCoverDefault

        private var _wikiSettings: () -> WikiSettings = wikiSettingsDefault

        private var _appConfigs: () -> List<AppConfig> = appConfigsDefault

        private var _coreAppConfig: () -> CoreAppConfig = coreAppConfigDefault

        private var _externalAppConfig: () -> ExternalAppConfig = externalAppConfigDefault

        private var _externalAppConfigDefaults: () -> ExternalAppConfigDefaults = externalAppConfigDefaultsDefault

        private var _identityProviders: () -> List<IdentityProviderConfig> = identityProvidersDefault

        private var _scimToken: () -> ApiToken? = scimTokenDefault

        private var _scimAvailableConfigFields: () -> List<String> = scimAvailableConfigFieldsDefault

        private var _scimFieldMapping: () -> List<ScimFieldMappingEntry> = scimFieldMappingDefault

        private var _trackingSettings: () -> TrackingSettings? = trackingSettingsDefault

        // `apply` returns this Builder so calls can be chained. The lambda captures the argument,
        // which replaces the throwing default. Calling the same setter twice keeps only the last
        // value.
        @JsonProperty("id")
        fun withId(id: TenantId) = apply {
            this._id = { id }
        }

        @JsonProperty("allTenantUsersGroup")
        fun withAllTenantUsersGroup(allTenantUsersGroup: UserGroup) = apply {
            this._allTenantUsersGroup = { allTenantUsersGroup }
        }

        // Passing null here still marks the field as set. The getter then returns null rather than
        // throwing.
        @JsonProperty("deeplKey")
        fun withDeeplKey(deeplKey: String?) = apply {
            this._deeplKey = { deeplKey }
        }

        @JsonProperty("name")
        fun withName(name: String) = apply {
            this._name = { name }
        }

        @JsonProperty("color")
        fun withColor(color: Color) = apply {
            this._color = { color }
        }

        @JsonProperty("logoId")
        fun withLogoId(logoId: DocumentId?) = apply {
            this._logoId = { logoId }
        }

        @JsonProperty("tenantInvitation")
        fun withTenantInvitation(tenantInvitation: TenantInvitation?) = apply {
            this._tenantInvitation = { tenantInvitation }
        }

        // The list reference is captured as is. An empty list is a valid value and differs from
        // never calling this method, which leaves the throwing default in place.
        @JsonProperty("tenantPermissions")
        fun withTenantPermissions(tenantPermissions: List<TenantPermission>) = apply {
            this._tenantPermissions = { tenantPermissions }
        }

        @JsonProperty("appPermissions")
        fun withAppPermissions(appPermissions: List<AppPermission>) = apply {
            this._appPermissions = { appPermissions }
        }

        @JsonProperty("newsAppChannels")
        fun withNewsAppChannels(newsAppChannels: List<NewsChannel>) = apply {
            this._newsAppChannels = { newsAppChannels }
        }

        @JsonProperty("newsAppSettings")
        fun withNewsAppSettings(newsAppSettings: NewsAppSettings) = apply {
            this._newsAppSettings = { newsAppSettings }
        }

        @JsonProperty("newsCover")
        fun withNewsCover(newsCover: NewsCover) = apply {
            this._newsCover = { newsCover }
        }

        @JsonProperty("wikiSettings")
        fun withWikiSettings(wikiSettings: WikiSettings) = apply {
            this._wikiSettings = { wikiSettings }
        }

        @JsonProperty("appConfigs")
        fun withAppConfigs(appConfigs: List<AppConfig>) = apply {
            this._appConfigs = { appConfigs }
        }

        @JsonProperty("coreAppConfig")
        fun withCoreAppConfig(coreAppConfig: CoreAppConfig) = apply {
            this._coreAppConfig = { coreAppConfig }
        }

        @JsonProperty("externalAppConfig")
        fun withExternalAppConfig(externalAppConfig: ExternalAppConfig) = apply {
            this._externalAppConfig = { externalAppConfig }
        }

        @JsonProperty("externalAppConfigDefaults")
        fun withExternalAppConfigDefaults(externalAppConfigDefaults: ExternalAppConfigDefaults) = apply {
            this._externalAppConfigDefaults = { externalAppConfigDefaults }
        }

        @JsonProperty("identityProviders")
        fun withIdentityProviders(identityProviders: List<IdentityProviderConfig>) = apply {
            this._identityProviders = { identityProviders }
        }

        // A null argument records an explicit null, just as `withDeeplKey` does.
        @JsonProperty("scimToken")
        fun withScimToken(scimToken: ApiToken?) = apply {
            this._scimToken = { scimToken }
        }

        // Only this field's type is a list of plain strings. Its values are stored and returned
        // unchanged.
        @JsonProperty("scimAvailableConfigFields")
        fun withScimAvailableConfigFields(scimAvailableConfigFields: List<String>) = apply {
            this._scimAvailableConfigFields = { scimAvailableConfigFields }
        }

        @JsonProperty("scimFieldMapping")
        fun withScimFieldMapping(scimFieldMapping: List<ScimFieldMappingEntry>) = apply {
            this._scimFieldMapping = { scimFieldMapping }
        }

        @JsonProperty("trackingSettings")
        fun withTrackingSettings(trackingSettings: TrackingSettings?) = apply {
            this._trackingSettings = { trackingSettings }
        }

        // The closures are passed positionally, so this order must match the constructor's
        // parameter order. Most neighbouring fields have distinct types, so a swap would usually
        // fail to compile. `build` can run more than once, and each Tenant shares the closures
        // held at that moment. Later `with` calls replace Builder fields without changing Tenants
        // already built.
        fun build() =
            Tenant(
                _id, _allTenantUsersGroup, _deeplKey, _name, _color, _logoId, _tenantInvitation, _tenantPermissions, _appPermissions, _newsAppChannels, _newsAppSettings, _newsCover, _wikiSettings, _appConfigs, _coreAppConfig, _externalAppConfig, _externalAppConfigDefaults, _identityProviders, _scimToken, _scimAvailableConfigFields, _scimFieldMapping, _trackingSettings,
            )
    }

    // Each default is typed `() -> Nothing`. Because Nothing is a subtype of every type, one
    // throwing lambda fits any field, whether it is nullable, a list, or a plain object.
    companion object {
        /**
         * The message names the missing field, so a failing read shows which property the JSON did
         * not contain.
         */
        private val idDefault: () -> Nothing = {
            throw IllegalStateException("Field `id` was not requested")
        }

        private val allTenantUsersGroupDefault: () -> Nothing = {
            throw IllegalStateException("Field `allTenantUsersGroup` was not requested")
        }

        /**
         * For nullable fields too, the default throws rather than returning null. This is what
         * keeps "not received" apart from "received as null".
         */
        private val deeplKeyDefault: () -> Nothing = {
            throw IllegalStateException("Field `deeplKey` was not requested")
        }

        private val nameDefault: () -> Nothing = {
            throw IllegalStateException("Field `name` was not requested")
        }

        private val colorDefault: () -> Nothing = {
            throw IllegalStateException("Field `color` was not requested")
        }

        private val logoIdDefault: () -> Nothing = {
            throw IllegalStateException("Field `logoId` was not requested")
        }

        private val tenantInvitationDefault: () -> Nothing = {
            throw IllegalStateException("Field `tenantInvitation` was not requested")
        }

        private val tenantPermissionsDefault: () -> Nothing = {
            throw IllegalStateException("Field `tenantPermissions` was not requested")
        }

        private val appPermissionsDefault: () -> Nothing = {
            throw IllegalStateException("Field `appPermissions` was not requested")
        }

        private val newsAppChannelsDefault: () -> Nothing = {
            throw IllegalStateException("Field `newsAppChannels` was not requested")
        }

        private val newsAppSettingsDefault: () -> Nothing = {
            throw IllegalStateException("Field `newsAppSettings` was not requested")
        }

        private val newsCoverDefault: () -> Nothing = {
            throw IllegalStateException("Field `newsCover` was not requested")
        }

        private val wikiSettingsDefault: () -> Nothing = {
            throw IllegalStateException("Field `wikiSettings` was not requested")
        }

        /**
         * The list defaults throw rather than returning an empty list. Callers cannot tell an
         * empty list from an absent field by the value alone, only by whether the getter throws.
         */
        private val appConfigsDefault: () -> Nothing = {
            throw IllegalStateException("Field `appConfigs` was not requested")
        }

        private val coreAppConfigDefault: () -> Nothing = {
            throw IllegalStateException("Field `coreAppConfig` was not requested")
        }

        private val externalAppConfigDefault: () -> Nothing = {
            throw IllegalStateException("Field `externalAppConfig` was not requested")
        }

        private val externalAppConfigDefaultsDefault: () -> Nothing = {
            throw IllegalStateException("Field `externalAppConfigDefaults` was not requested")
        }

        private val identityProvidersDefault: () -> Nothing = {
            throw IllegalStateException("Field `identityProviders` was not requested")
        }

        private val scimTokenDefault: () -> Nothing = {
            throw IllegalStateException("Field `scimToken` was not requested")
        }

        private val scimAvailableConfigFieldsDefault: () -> Nothing = {
            throw IllegalStateException("Field `scimAvailableConfigFields` was not requested")
        }

        private val scimFieldMappingDefault: () -> Nothing = {
            throw IllegalStateException("Field `scimFieldMapping` was not requested")
        }

        /**
         * This is the last default, paired with `trackingSettings`. A field added to the
         * constructor needs a default like these plus a matching Builder field, `with` method and
         * `build` argument.
         */
        private val trackingSettingsDefault: () -> Nothing = {
            throw IllegalStateException("Field `trackingSettings` was not requested")
        }
    }
}
