/*
 * Selects fields of the Grantee type only through inline fragments, since it declares no field
 * selectors. onProfile and onUserGroup each create a fragment node, give it this node as parent
 * and the shared root, and return it for filling in.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class GranteeProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public GranteeProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("Grantee"));
    }

    /**
     * Inline fragments go into the fragment list, not the field map, so several types can be
     * selected side by side.
     */
    public ProfileFragmentProjection<GranteeProjection<PARENT, ROOT>, ROOT> onProfile() {
        ProfileFragmentProjection<GranteeProjection<PARENT, ROOT>, ROOT> fragment = new ProfileFragmentProjection<>(this, this.getRoot());
        getFragments().add(fragment);
        return fragment;
    }

    /**
     * Each call adds a separate fragment. So calling onUserGroup twice puts two UserGroup
     * fragments in the list.
     */
    public UserGroupFragmentProjection<GranteeProjection<PARENT, ROOT>, ROOT> onUserGroup() {
        UserGroupFragmentProjection<GranteeProjection<PARENT, ROOT>, ROOT> fragment = new UserGroupFragmentProjection<>(this, this.getRoot());
        getFragments().add(fragment);
        return fragment;
    }
}
