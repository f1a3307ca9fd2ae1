/*
 * Stands for the ExternalAppConfigOpenUrlIn type as a child node in a projection tree; it defines
 * no selectors and passes parent, root and type name to the base class.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ExternalAppConfigOpenUrlInProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ExternalAppConfigOpenUrlInProjection(PARENT parentProjection, ROOT rootProjection) {
        super(parentProjection, rootProjection, Optional.of("ExternalAppConfigOpenUrlIn"));
    }
}
