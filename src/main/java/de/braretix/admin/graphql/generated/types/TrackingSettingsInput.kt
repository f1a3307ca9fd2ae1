/*
 * Carries tracking settings as GraphQL input, and fields() lists each name with its value, in
 * declaration order, for the GraphQLInput base.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

/**
 * Only cookieBannerEnabled has to be passed. The three string fields take their defaults from
 * default, called with the field name and null.
 */
class TrackingSettingsInput(
    val matomoUrl: kotlin.String? = default<TrackingSettingsInput, kotlin.String?>("matomoUrl", null),
    val matomoSiteId: kotlin.String? = default<TrackingSettingsInput, kotlin.String?>("matomoSiteId", null),
    val matomoAuthToken: kotlin.String? = default<TrackingSettingsInput, kotlin.String?>("matomoAuthToken", null),
    val cookieBannerEnabled: kotlin.Boolean
) : GraphQLInput() {
    override fun fields(): List<Pair<String, Any?>> = listOf(
        "matomoUrl" to matomoUrl,
        "matomoSiteId" to matomoSiteId,
        "matomoAuthToken" to matomoAuthToken,
        "cookieBannerEnabled" to cookieBannerEnabled
    )
}
