/*
 * Selects fields of one NewsCoverSection. Five leaf selectors return this, and channels opens a
 * NewsChannel branch below the section.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class NewsCoverSectionProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public NewsCoverSectionProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("NewsCoverSection"));
    }

    public NewsChannelProjection<NewsCoverSectionProjection<PARENT, ROOT>, ROOT> channels(
        ) {
        // NewsChannelProjection is reused with the section as parent, so the same channel
        // selectors serve this path and the Tenant root's newsAppChannels path. The root is passed
        // down unchanged.
        NewsChannelProjection<NewsCoverSectionProjection<PARENT, ROOT>, ROOT> fieldProjection = new NewsChannelProjection<>(this, this.getRoot());
        getFields().put("channels", fieldProjection);
        return fieldProjection;
    }

    public NewsCoverSectionProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public NewsCoverSectionProjection<PARENT, ROOT> title() {
        getFields().put("title", null);
        return this;
    }

    /**
     * channelIds is a leaf and channels is a branch. Both can be selected together because they
     * are separate keys in the field map.
     */
    public NewsCoverSectionProjection<PARENT, ROOT> channelIds() {
        getFields().put("channelIds", null);
        return this;
    }

    public NewsCoverSectionProjection<PARENT, ROOT> pinnedOnly() {
        getFields().put("pinnedOnly", null);
        return this;
    }

    public NewsCoverSectionProjection<PARENT, ROOT> position() {
        getFields().put("position", null);
        return this;
    }
}
