/*
 * Builds the inline fragment text that a generated GraphQL client query uses to select fields of a
 * UserGroup result. Each selector method records its field name in the projection's field map and
 * returns the projection for chaining, and toString renders that map.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Inline fragment for the UserGroup member of the Grantee union. It always requests __typename so
 * the client can tell which type a result object is.
 */
public class UserGroupFragmentProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public UserGroupFragmentProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("UserGroup"));
        getFields().put("__typename", null);
    }

    public UserGroupFragmentProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public UserGroupFragmentProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public UserGroupFragmentProjection<PARENT, ROOT> isAllTenantUsersGroup() {
        getFields().put("isAllTenantUsersGroup", null);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("... on UserGroup {");
        // A field with a nested projection is followed by that projection's text; null marks a
        // plain field. A fresh projection renders as "... on UserGroup { __typename}".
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
