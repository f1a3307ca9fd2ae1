/*
 * Selects fields of a CoreAppConfig when that type is reached as a plain field rather than through
 * a fragment. The nested selectors icon(), appType(), appColor(), homeScreenAppColor(),
 * placements() and app() each build a child with this node as parent and the shared root, store it
 * under the field name and return the child. id(), active(), name() and position() record leaf
 * entries and return this node. Unlike the fragment variant, this class adds no __typename entry
 * and keeps the inherited string rendering.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class CoreAppConfigProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
  public CoreAppConfigProjection(PARENT parent, ROOT root) {
    // The constructor adds no entries itself, so every field this class requests comes from a
    // selector call.
    super(parent, root, Optional.of("CoreAppConfig"));
  }

  public AppConfigIconProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> icon() {
    AppConfigIconProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> fieldProjection = new AppConfigIconProjection<>(this, this.getRoot());
    getFields().put("icon", fieldProjection);
    return fieldProjection;
  }

  public AppConfigTypeProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> appType() {
    AppConfigTypeProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> fieldProjection = new AppConfigTypeProjection<>(this, this.getRoot());
    getFields().put("appType", fieldProjection);
    return fieldProjection;
  }

  public ColorProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> appColor() {
    ColorProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> fieldProjection = new ColorProjection<>(this, this.getRoot());
    getFields().put("appColor", fieldProjection);
    return fieldProjection;
  }

  public ColorProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> homeScreenAppColor() {
    ColorProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> fieldProjection = new ColorProjection<>(this, this.getRoot());
    getFields().put("homeScreenAppColor", fieldProjection);
    return fieldProjection;
  }

  public AppPlacementProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> placements() {
    // placements() reuses AppPlacementProjection, whose user() selector leads to a Grantee
    // selection two levels below this node.
    AppPlacementProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> fieldProjection = new AppPlacementProjection<>(this, this.getRoot());
    getFields().put("placements", fieldProjection);
    return fieldProjection;
  }

  public CoreAppProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> app() {
    CoreAppProjection<CoreAppConfigProjection<PARENT, ROOT>, ROOT> fieldProjection = new CoreAppProjection<>(this, this.getRoot());
    getFields().put("app", fieldProjection);
    return fieldProjection;
  }

  public CoreAppConfigProjection<PARENT, ROOT> id() {
    // Leaf selectors return this node rather than a child, so id().name() keeps adding to the same
    // CoreAppConfig selection.
    getFields().put("id", null);
    return this;
  }

  public CoreAppConfigProjection<PARENT, ROOT> active() {
    getFields().put("active", null);
    return this;
  }

  public CoreAppConfigProjection<PARENT, ROOT> name() {
    getFields().put("name", null);
    return this;
  }

  public CoreAppConfigProjection<PARENT, ROOT> position() {
    getFields().put("position", null);
    return this;
  }
}
