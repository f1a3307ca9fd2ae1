/*
 * Describes an inline fragment on CoreAppConfig, attached to an AppConfigProjection through
 * onCoreAppConfig(), so these fields are requested only when the result has that concrete type. It
 * offers the same selectors as CoreAppConfigProjection: nested ones return a child tied to this
 * node and the shared root, and scalar ones return this node. It also overrides toString so that
 * it renders itself in inline-fragment syntax from its fields map.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class CoreAppConfigFragmentProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public CoreAppConfigFragmentProjection(PARENT parent, ROOT root) {
    super(parent, root, Optional.of("CoreAppConfig"));
    // The constructor always adds __typename, the GraphQL meta field that names the concrete type,
    // so a client can tell from the response which fragment matched.
    getFields().put("__typename", null);
  }

  public AppConfigIconProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> icon() {
    AppConfigIconProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> fieldProjection = new AppConfigIconProjection<>(this, this.getRoot());
    getFields().put("icon", fieldProjection);
    return fieldProjection;
  }

  public AppConfigTypeProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> appType() {
    AppConfigTypeProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> fieldProjection = new AppConfigTypeProjection<>(this, this.getRoot());
    getFields().put("appType", fieldProjection);
    return fieldProjection;
  }

  public ColorProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> appColor() {
    ColorProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> fieldProjection = new ColorProjection<>(this, this.getRoot());
    getFields().put("appColor", fieldProjection);
    return fieldProjection;
  }

  public ColorProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> homeScreenAppColor() {
    // appColor and homeScreenAppColor each get their own ColorProjection, so selections made on
    // one do not affect the other.
    ColorProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> fieldProjection = new ColorProjection<>(this, this.getRoot());
    getFields().put("homeScreenAppColor", fieldProjection);
    return fieldProjection;
  }

  public AppPlacementProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> placements(
      ) {
    AppPlacementProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> fieldProjection = new AppPlacementProjection<>(this, this.getRoot());
    getFields().put("placements", fieldProjection);
    return fieldProjection;
  }

  public CoreAppProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> app() {
    CoreAppProjection<CoreAppConfigFragmentProjection<PARENT, ROOT>, ROOT> fieldProjection = new CoreAppProjection<>(this, this.getRoot());
    getFields().put("app", fieldProjection);
    return fieldProjection;
  }

  public CoreAppConfigFragmentProjection<PARENT, ROOT> id() {
    getFields().put("id", null);
    return this;
  }

  public CoreAppConfigFragmentProjection<PARENT, ROOT> active() {
    getFields().put("active", null);
    return this;
  }

  public CoreAppConfigFragmentProjection<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  public CoreAppConfigFragmentProjection<PARENT, ROOT> position() {
    getFields().put("position", null);
    return this;
  }

  @Override
  public String toString() {
    // Writes each key in the fields map's iteration order, followed by the child's own text when
    // the value is a nested projection, while a leaf entry with null prints only its name. Right
    // after construction the only key is __typename, so the output is ... on CoreAppConfig {
    // __typename}, with no space before the closing brace.
    StringBuilder builder = new StringBuilder();
    builder.append("... on CoreAppConfig {");

    getFields().forEach((k, v) -> {
      builder.append(" ").append(k);
      if (v != null) {
        builder.append(" ").append(v.toString());
      }
    });
    builder.append("}");

    return builder.toString();
  }
}
