/*
 * Represents an AppConfigType selection under a parent node: it records only its schema type name
 * and its parent and root links, with no field selectors of its own.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class AppConfigTypeProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public AppConfigTypeProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("AppConfigType"));
  }
}
