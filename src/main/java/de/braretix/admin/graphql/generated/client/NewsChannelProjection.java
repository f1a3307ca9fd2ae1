/*
 * Selects the id and title leaves of a NewsChannel object. It serves both the Tenant root's
 * newsAppChannels field and a cover section's channels field, linked to whatever parent and root
 * it is constructed with.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class NewsChannelProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public NewsChannelProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("NewsChannel"));
    }

    public NewsChannelProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public NewsChannelProjection<PARENT, ROOT> title() {
        getFields().put("title", null);
        return this;
    }
}
