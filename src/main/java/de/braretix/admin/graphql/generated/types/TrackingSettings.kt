/*
 * Holds tracking settings read from a GraphQL response, keeping each field as a supplier lambda
 * instead of a plain value. Jackson builds instances through the nested Builder. Its with-methods
 * wrap each JSON property that is present in a closure, and build passes those closures to the
 * constructor. A field absent from the JSON keeps a default that throws IllegalStateException when
 * read, so a field that was not requested is told apart from one whose value is null.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NONE
)
@JsonDeserialize(
    builder = TrackingSettings.Builder::class
)
class TrackingSettings(
    _matomoUrl: () -> kotlin.String? = matomoUrlDefault,
    _matomoSiteId: () -> kotlin.String? = matomoSiteIdDefault,
    _matomoAuthToken: () -> kotlin.String? = matomoAuthTokenDefault,
    _cookieBannerEnabled: () -> kotlin.Boolean = cookieBannerEnabledDefault
) {
    /**
     * Stored as suppliers so that a getter can fail for a field that was never set, instead of
     * reporting null.
     */
    private val _matomoUrl: () -> kotlin.String?

    private val _matomoSiteId: () -> kotlin.String?

    private val _matomoAuthToken: () -> kotlin.String?

    private val _cookieBannerEnabled: () -> kotlin.Boolean

    /**
     * Invokes the supplier on every read. After withMatomoUrl(null) this yields null, while on an
     * instance built without that call the read throws "Field `matomoUrl` was not requested".
     */
    val matomoUrl: kotlin.String?
        get() = _matomoUrl()

    val matomoSiteId: kotlin.String?
        get() = _matomoSiteId()

    val matomoAuthToken: kotlin.String?
        get() = _matomoAuthToken()

    val cookieBannerEnabled: kotlin.Boolean
        get() = _cookieBannerEnabled()

    init {
        this._matomoUrl = _matomoUrl

        this._matomoSiteId = _matomoSiteId

        this._matomoAuthToken = _matomoAuthToken

        this._cookieBannerEnabled = _cookieBannerEnabled
    }

    /**
     * Jackson calls the matching with-method for each JSON key, skips __typename instead of
     * failing on it, and then calls build.
     */
    @JsonPOJOBuilder
    @JsonIgnoreProperties(
        value = ["__typename"]
    )
    class Builder() {
        private var matomoUrl: () -> kotlin.String? = TrackingSettings.matomoUrlDefault

        private var matomoSiteId: () -> kotlin.String? = TrackingSettings.matomoSiteIdDefault

        private var matomoAuthToken: () -> kotlin.String? = TrackingSettings.matomoAuthTokenDefault

        private var cookieBannerEnabled: () -> kotlin.Boolean = TrackingSettings.cookieBannerEnabledDefault

        @JsonProperty("matomoUrl")
        fun withMatomoUrl(matomoUrl: kotlin.String?): Builder = apply {
            // Wrapping even a null argument replaces the throwing default, so an explicit JSON
            // null reads back as null.
            this.matomoUrl = { matomoUrl }
        }

        @JsonProperty("matomoSiteId")
        fun withMatomoSiteId(matomoSiteId: kotlin.String?): Builder = apply {
            this.matomoSiteId = { matomoSiteId }
        }

        @JsonProperty("matomoAuthToken")
        fun withMatomoAuthToken(matomoAuthToken: kotlin.String?): Builder = apply {
            this.matomoAuthToken = { matomoAuthToken }
        }

        @JsonProperty("cookieBannerEnabled")
        fun withCookieBannerEnabled(cookieBannerEnabled: kotlin.Boolean): Builder = apply {
            this.cookieBannerEnabled = { cookieBannerEnabled }
        }

        /**
         * Passes the suppliers through unchanged, so a field with no with-call throws only when
         * its property is read, not here.
         */
        fun build(): TrackingSettings = TrackingSettings(_matomoUrl = this.matomoUrl, _matomoSiteId = this.matomoSiteId, _matomoAuthToken = this.matomoAuthToken, _cookieBannerEnabled = this.cookieBannerEnabled)
    }

    companion object {
        /**
         * Each default throws rather than returning null or false, which is what marks a field as
         * not requested.
         */
        private val matomoUrlDefault: () -> kotlin.String? = {
            throw IllegalStateException("Field `matomoUrl` was not requested")
        }

        private val matomoSiteIdDefault: () -> kotlin.String? = {
            throw IllegalStateException("Field `matomoSiteId` was not requested")
        }

        private val matomoAuthTokenDefault: () -> kotlin.String? = {
            throw IllegalStateException("Field `matomoAuthToken` was not requested")
        }

        private val cookieBannerEnabledDefault: () -> kotlin.Boolean = {
            throw IllegalStateException("Field `cookieBannerEnabled` was not requested")
        }
    }
}
