/*
 * Builds the field selection for a NewsAppSettings result at the top of a projection tree, with no
 * parent or root. Each selector adds one scalar field name to the inherited field map and returns
 * this, so calls chain.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class EditNewsAppSettingsProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public EditNewsAppSettingsProjectionRoot() {
        super(null, null, Optional.of("NewsAppSettings"));
    }

    public EditNewsAppSettingsProjectionRoot<PARENT, ROOT> id() {
        // The null value marks a field with no sub-selection, and repeating the call still leaves
        // one entry.
        getFields().put("id", null);
        return this;
    }

    public EditNewsAppSettingsProjectionRoot<PARENT, ROOT> allMayReadSubscriptionProfiles() {
        getFields().put("allMayReadSubscriptionProfiles", null);
        return this;
    }

    public EditNewsAppSettingsProjectionRoot<PARENT, ROOT> allowAdditionalInfoInMailNotification() {
        getFields().put("allowAdditionalInfoInMailNotification", null);
        return this;
    }
}
