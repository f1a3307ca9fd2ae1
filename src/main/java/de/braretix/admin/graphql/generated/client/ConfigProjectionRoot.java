/*
 * Builds the top-level field selection for a WebAppConfig result, made up only of flag and URL
 * scalars. Every selector puts its field name with a null value into the inherited fields map and
 * returns this node, so a caller chains the flags it wants. For example, new
 * ConfigProjectionRoot<>().isEnterprise().isScimEnabled() selects two fields. There are no nested
 * projections here, so the root never hands itself to a child.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ConfigProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public ConfigProjectionRoot() {
    // Null parent and root make this the top of its tree. A caller who selects nothing leaves the
    // fields map with no entries from this class.
    super(null, null, Optional.of("WebAppConfig"));
  }

  public ConfigProjectionRoot<PARENT, ROOT> isCustomLoginPageEnabled() {
    getFields().put("isCustomLoginPageEnabled", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isCustomMailsEnabled() {
    getFields().put("isCustomMailsEnabled", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isEnterprise() {
    getFields().put("isEnterprise", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isImportEnabled() {
    getFields().put("isImportEnabled", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isMaintenanceLinkVisible() {
    getFields().put("isMaintenanceLinkVisible", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isNewsAppSettingsVisible() {
    getFields().put("isNewsAppSettingsVisible", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isNewsCoverSettingsVisible() {
    getFields().put("isNewsCoverSettingsVisible", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isTenantsManagementLinkVisible() {
    getFields().put("isTenantsManagementLinkVisible", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isTenantCreationAllowed() {
    getFields().put("isTenantCreationAllowed", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isUserTrackingEnabled() {
    getFields().put("isUserTrackingEnabled", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> userTrackingUrl() {
    // userTrackingUrl is the only selector here whose name lacks the is prefix, and it is recorded
    // the same way as the flags.
    getFields().put("userTrackingUrl", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isIdpConfigurationEnabled() {
    getFields().put("isIdpConfigurationEnabled", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isScimEnabled() {
    getFields().put("isScimEnabled", null);
    return this;
  }

  public ConfigProjectionRoot<PARENT, ROOT> isTenantTrackingEnabled() {
    getFields().put("isTenantTrackingEnabled", null);
    return this;
  }
}
