/*
 * Keeps, for each tenant, the set of SCIM attribute paths that are offered as available, stored
 * through the fields repository. Callers can read the set, replace it whole, or reset it to a
 * built-in default list. Each replacement overwrites the stored set instead of merging with it.
 */
package de.braretix.admin.domain.tenant

import de.braretix.admin.id.TenantId
import de.braretix.admin.mybatis.mapper.TenantScimAvailableFieldsRepository
import org.springframework.stereotype.Service

@Service
class ScimConfigService(
    private val availableFieldsRepo: TenantScimAvailableFieldsRepository
) {

    companion object {
        /**
         * SCIM attribute paths. Multi-valued attributes are narrowed by a filter on type or
         * primary and then given a sub-attribute. For example, the work address's postal code is
         * addresses[type eq 'work'].postalCode. There are 43 entries.
         */
        val DEFAULT_FIELDS = setOf(
            "userName",
            "name.givenName",
            "name.middleName",
            "name.familyName",
            "name.honorificPrefix",
            "name.honorificSuffix",
            "displayName",
            "nickName",
            "profileUrl",
            "title",
            "userType",
            "preferredLanguage",
            "locale",
            "timezone",
            "active",
            "externalId",
            "emails[type eq 'work'].value",
            "emails[type eq 'home'].value",
            "emails[type eq 'other'].value",
            "addresses[type eq 'work'].formatted",
            "addresses[type eq 'work'].streetAddress",
            "addresses[type eq 'work'].locality",
            "addresses[type eq 'work'].region",
            "addresses[type eq 'work'].postalCode",
            "addresses[type eq 'work'].country",
            "addresses[type eq 'other'].formatted",
            "addresses[type eq 'other'].streetAddress",
            "addresses[type eq 'other'].locality",
            "addresses[type eq 'other'].region",
            "addresses[type eq 'other'].postalCode",
            "addresses[type eq 'other'].country",
            "addresses[type eq 'home'].formatted",
            "addresses[type eq 'home'].streetAddress",
            "addresses[type eq 'home'].locality",
            "addresses[type eq 'home'].region",
            "addresses[type eq 'home'].postalCode",
            "addresses[type eq 'home'].country",
            "phoneNumbers[type eq 'work'].value",
            "phoneNumbers[type eq 'mobile'].value",
            "phoneNumbers[type eq 'fax'].value",
            "roles[primary eq 'True'].display",
            "roles[primary eq 'True'].type",
            "roles[primary eq 'True'].value",
        )
    }

    fun getAllScimFields(tenantId: TenantId): Set<String> =
        availableFieldsRepo.getAll(tenantId)

    /**
     * Returns the set read back after the write, so the caller sees the stored state rather than
     * its own input. Any duplicates in fields appear only once in the returned Set.
     */
    fun replaceAllScimFields(fields: Collection<String>, tenantId: TenantId): Set<String> {
        availableFieldsRepo.replaceAllFields(fields, tenantId)
        return availableFieldsRepo.getAll(tenantId)
    }

    /**
     * Returns whatever replaceAllFields returns, not the resulting field set as
     * replaceAllScimFields does.
     */
    fun setScimFieldsToDefault(tenantId: TenantId) =
        availableFieldsRepo.replaceAllFields(DEFAULT_FIELDS, tenantId)
}
