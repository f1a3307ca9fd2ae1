/*
 * Represents the IdpClientTarget type under a parent's targets field. It declares only a
 * constructor, so it adds no field selectors of its own.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class IdpClientTargetProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public IdpClientTargetProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("IdpClientTarget"));
    }
}
