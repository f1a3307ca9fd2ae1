/*
 * Chooses fields of an AppConfig through type-specific fragments rather than through fields of its
 * own. onCoreAppConfig() and onExternalAppConfig() each create a fragment node, append it to the
 * inherited fragments list and return it, so the caller then picks fields on the fragment.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class AppConfigProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public AppConfigProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("AppConfig"));
  }

  public CoreAppConfigFragmentProjection<AppConfigProjection<PARENT, ROOT>, ROOT> onCoreAppConfig(
      ) {
    CoreAppConfigFragmentProjection<AppConfigProjection<PARENT, ROOT>, ROOT> fragmentProjection = new CoreAppConfigFragmentProjection<>(this, this.getRoot());
    // Fragments go into a list rather than the fields map, so calling this twice appends two
    // fragment nodes instead of replacing the first.
    getFragments().add(fragmentProjection);
    return fragmentProjection;
  }

  public ExternalAppConfigFragmentProjection<AppConfigProjection<PARENT, ROOT>, ROOT> onExternalAppConfig(
      ) {
    ExternalAppConfigFragmentProjection<AppConfigProjection<PARENT, ROOT>, ROOT> fragmentProjection = new ExternalAppConfigFragmentProjection<>(this, this.getRoot());
    getFragments().add(fragmentProjection);
    return fragmentProjection;
  }
}
