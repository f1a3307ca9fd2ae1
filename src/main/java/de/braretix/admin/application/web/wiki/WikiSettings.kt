package de.braretix.admin.application.web.wiki

/**
 * The wiki settings of a tenant, a field of the GraphQL Tenant that no code of this service fills.
 */
class WikiSettings
