/*
 * Carries a cover section's title, channel ids, pinned flag and position as a GraphQL input
 * object; fields() lists them as name-value pairs for the GraphQLInput base.
 */
package de.braretix.admin.graphql.generated.types

import com.netflix.graphql.dgs.codegen.GraphQLInput

class NewsCoverSectionInput(
    val title: String, 
    val channelIds: List<String>, 
    val pinnedOnly: Boolean, 
    val position: Int
): GraphQLInput() {
    override fun fields(): List<Pair<String, Any?>> {
        return listOf(
            Pair("title", this.title), 
            Pair("channelIds", this.channelIds), 
            Pair("pinnedOnly", this.pinnedOnly), 
            Pair("position", this.position)
        )
    }

    
}
