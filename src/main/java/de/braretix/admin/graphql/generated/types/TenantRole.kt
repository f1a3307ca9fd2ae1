/*
 * Lists the roles that a tenant permission can assign to a grantee.
 */
package de.braretix.admin.graphql.generated.types

enum class TenantRole {
    READER,
    WRITER,
    MANAGER,
    NO_INTERACT,
    USE_ALL_TENANT_USERS_GROUP
}
