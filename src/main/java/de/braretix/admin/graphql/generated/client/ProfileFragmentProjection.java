/*
 * Selects fields of the Profile type inside an inline fragment and writes that fragment as query
 * text. The constructor always adds __typename, the leaf selectors add entries and return this,
 * and toString walks the field map to produce the fragment.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ProfileFragmentProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ProfileFragmentProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("Profile"));
        // Added before any selector runs, so the fragment is never empty. With no selector called,
        // toString returns "... on Profile { __typename}".
        getFields().put("__typename", null);
    }

    public ProfileFragmentProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public ProfileFragmentProjection<PARENT, ROOT> title() {
        getFields().put("title", null);
        return this;
    }

    public ProfileFragmentProjection<PARENT, ROOT> firstName() {
        getFields().put("firstName", null);
        return this;
    }

    public ProfileFragmentProjection<PARENT, ROOT> lastName() {
        getFields().put("lastName", null);
        return this;
    }

    public ProfileFragmentProjection<PARENT, ROOT> additionalTitle() {
        getFields().put("additionalTitle", null);
        return this;
    }

    public ProfileFragmentProjection<PARENT, ROOT> imageUrl() {
        getFields().put("imageUrl", null);
        return this;
    }

    public ProfileFragmentProjection<PARENT, ROOT> active() {
        getFields().put("active", null);
        return this;
    }

    public ProfileFragmentProjection<PARENT, ROOT> blocked() {
        getFields().put("blocked", null);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("... on Profile {");
        // Only field entries are written; this node's input arguments and fragments do not appear.
        // Each key is preceded by a space, and a non-null value is a nested projection whose own
        // text follows its key. If the map yields __typename, then id, then firstName, the result
        // is "... on Profile { __typename id firstName}".
        this.getFields().forEach((key, field) -> {
            sb.append(" ").append(key);
            if(field != null) {
                sb.append(" ").append(field.toString());
            }
        });
        sb.append("}");
        return sb.toString();
    }
}
