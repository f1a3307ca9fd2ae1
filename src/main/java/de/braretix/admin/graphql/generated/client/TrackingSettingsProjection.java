/*
 * Selects fields of the TrackingSettings GraphQL type below a parent projection, such as the one
 * returned by the tenant roots' trackingSettings(). Each of its four selectors records a leaf
 * field with a null value and returns this node, so they chain; the class adds no state of its
 * own.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class TrackingSettingsProjection<PARENT extends BaseSubProjectionNode<?, ?>,
    ROOT extends BaseSubProjectionNode<?, ?>> extends
    BaseSubProjectionNode<PARENT, ROOT> {
  public TrackingSettingsProjection(PARENT parent, ROOT root) {
    // The parent and root come from the node that creates this one; the tenant roots pass
    // themselves for both.
    super(parent, root, Optional.of("TrackingSettings"));
  }

  /**
   * Url of matomo instance
   */
  public TrackingSettingsProjection<PARENT, ROOT> matomoUrl() {
    getFields().put("matomoUrl", null);
    return this;
  }

  /**
   * Matomo site id
   */
  public TrackingSettingsProjection<PARENT, ROOT> matomoSiteId() {
    getFields().put("matomoSiteId", null);
    return this;
  }

  /**
   * Auth token for matomo
   */
  public TrackingSettingsProjection<PARENT, ROOT> matomoAuthToken() {
    getFields().put("matomoAuthToken", null);
    return this;
  }

  /**
   * Whether the cookie banner is enabled or not
   */
  public TrackingSettingsProjection<PARENT, ROOT> cookieBannerEnabled() {
    getFields().put("cookieBannerEnabled", null);
    return this;
  }
}
