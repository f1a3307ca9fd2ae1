/*
 * Stands for the ExternalAppConfigClient type inside a larger projection; it offers no field
 * selectors and only forwards parent, root and type name.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ExternalAppConfigClientProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ExternalAppConfigClientProjection(PARENT parentProjection, ROOT rootProjection) {
        super(parentProjection, rootProjection, Optional.of("ExternalAppConfigClient"));
    }
}
