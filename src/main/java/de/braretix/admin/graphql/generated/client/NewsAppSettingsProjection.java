/*
 * Selects leaf fields of a NewsAppSettings object. It has no nested branches, so each of its three
 * selectors stores a null-valued entry in the field map and returns this.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class NewsAppSettingsProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public NewsAppSettingsProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("NewsAppSettings"));
    }

    public NewsAppSettingsProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    /**
     * Selectors can be chained in any order, for example
     * settings.id().allMayReadSubscriptionProfiles(), and each adds one key.
     */
    public NewsAppSettingsProjection<PARENT, ROOT> allMayReadSubscriptionProfiles() {
        getFields().put("allMayReadSubscriptionProfiles", null);
        return this;
    }

    public NewsAppSettingsProjection<PARENT, ROOT> allowAdditionalInfoInMailNotification() {
        getFields().put("allowAdditionalInfoInMailNotification", null);
        return this;
    }
}
