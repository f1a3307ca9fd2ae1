package de.braretix.admin.graphql.generated.types

/**
 * The union of the grantees, Profile and UserGroup.
 */
sealed interface Grantee
