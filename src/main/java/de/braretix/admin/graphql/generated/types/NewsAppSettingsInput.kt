/*
 * Input carrying two optional news app flags, each defaulting to null through default(...).
 * fields() gives GraphQLInput both name-value pairs in a fixed order, including null values.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

public class NewsAppSettingsInput(
  public val allMayReadSubscriptionProfiles: Boolean? = default<NewsAppSettingsInput, Boolean?>("allMayReadSubscriptionProfiles", null),
  public val allowAdditionalInfoInMailNotification: Boolean? = default<NewsAppSettingsInput, Boolean?>("allowAdditionalInfoInMailNotification", null)
) : GraphQLInput() {
  override fun fields(): List<Pair<String, Any?>> = listOf(
      Pair("allMayReadSubscriptionProfiles", allMayReadSubscriptionProfiles),
      Pair("allowAdditionalInfoInMailNotification", allowAdditionalInfoInMailNotification)
  )
}
