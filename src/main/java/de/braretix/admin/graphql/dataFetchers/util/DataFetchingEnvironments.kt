package de.braretix.admin.graphql.dataFetchers.util

import com.netflix.graphql.dgs.DgsDataFetchingEnvironment

/**
 * Whether the query selects nothing of the fetched object but its id.
 */
fun DgsDataFetchingEnvironment.isIdOnlyQuery(): Boolean =
    selectionSet.immediateFields.all { it.name == "id" || it.name == "__typename" }
