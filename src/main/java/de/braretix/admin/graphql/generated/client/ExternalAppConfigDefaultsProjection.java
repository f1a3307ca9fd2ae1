/*
 * Builds the selection for an ExternalAppConfigDefaults object nested inside another projection.
 * Object-valued selectors create a child projection whose parent is this node and whose root is
 * this node's root. They store the child in the inherited field map under the field name and
 * return it so its fields can be chosen next. Scalar selectors add the name with a null value and
 * return this for chaining.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ExternalAppConfigDefaultsProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ExternalAppConfigDefaultsProjection(PARENT parentProjection, ROOT rootProjection) {
        super(parentProjection, rootProjection, Optional.of("ExternalAppConfigDefaults"));
    }

    public ExternalAppConfigClientProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>, ROOT> clients(
    ) {
        // Passing getRoot() rather than this gives the child the same root as this node instead of
        // making this node its root.
        ExternalAppConfigClientProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>,ROOT> projection = new ExternalAppConfigClientProjection<>(this, this.getRoot());
        // Map.put replaces any earlier entry, so calling clients() twice discards the first child
        // and every field selected on it.
        getFields().put("clients", projection);
        return projection;
    }

    /**
     * Each object selector builds a fresh, empty child on every call, so keep the returned child
     * and add fields to it rather than calling the selector again.
     */
    public ColorProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>, ROOT> homeScreenAppColor(
    ) {
        ColorProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>,ROOT> projection = new ColorProjection<>(this, this.getRoot());
        getFields().put("homeScreenAppColor", projection);
        return projection;
    }

    public AppConfigIconProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>, ROOT> icon(
    ) {
        AppConfigIconProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>,ROOT> projection = new AppConfigIconProjection<>(this, this.getRoot());
        getFields().put("icon", projection);
        return projection;
    }

    public ExternalAppConfigOpenUrlInProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>, ROOT> openUrlIn(
    ) {
        ExternalAppConfigOpenUrlInProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>,ROOT> projection = new ExternalAppConfigOpenUrlInProjection<>(this, this.getRoot());
        getFields().put("openUrlIn", projection);
        return projection;
    }

    public AppPlacementProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>, ROOT> placements(
    ) {
        AppPlacementProjection<ExternalAppConfigDefaultsProjection<PARENT, ROOT>,ROOT> projection = new AppPlacementProjection<>(this, this.getRoot());
        getFields().put("placements", projection);
        return projection;
    }

    /**
     * The null value marks a leaf field with no sub-selection.
     */
    public ExternalAppConfigDefaultsProjection<PARENT, ROOT> active() {
        getFields().put("active", null);
        return this;
    }

    public ExternalAppConfigDefaultsProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public ExternalAppConfigDefaultsProjection<PARENT, ROOT> url() {
        getFields().put("url", null);
        return this;
    }

    /**
     * Like the other scalar selectors, this adds a single map key, so repeated calls never produce
     * duplicate fields.
     */
    public ExternalAppConfigDefaultsProjection<PARENT, ROOT> urlAllowList() {
        getFields().put("urlAllowList", null);
        return this;
    }
}
