/*
 * Builds the selection for an ExternalAppConfig object nested in another projection. It has the
 * same selectors as the fragment form but no seeded __typename field and no custom text output.
 * Object-valued selectors create a child that takes this node as parent and inherits this node's
 * root. They store it in the field map under the field name and return it for further selection.
 * Scalar selectors put the name with a null value and return this for chaining.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ExternalAppConfigProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ExternalAppConfigProjection(PARENT parentProjection, ROOT rootProjection) {
        super(parentProjection, rootProjection, Optional.of("ExternalAppConfig"));
    }

    public AppConfigIconProjection<ExternalAppConfigProjection<PARENT, ROOT>, ROOT> icon(
    ) {
        // Passing getRoot() rather than this keeps the child's root the same as this node's root.
        AppConfigIconProjection<ExternalAppConfigProjection<PARENT, ROOT>,ROOT> projection = new AppConfigIconProjection<>(this, this.getRoot());
        // A second icon() call puts a new, empty child under the same key and loses the earlier
        // child's selections.
        getFields().put("icon", projection);
        return projection;
    }

    public AppConfigTypeProjection<ExternalAppConfigProjection<PARENT, ROOT>, ROOT> appType(
    ) {
        AppConfigTypeProjection<ExternalAppConfigProjection<PARENT, ROOT>,ROOT> projection = new AppConfigTypeProjection<>(this, this.getRoot());
        getFields().put("appType", projection);
        return projection;
    }

    public ColorProjection<ExternalAppConfigProjection<PARENT, ROOT>, ROOT> homeScreenAppColor(
    ) {
        ColorProjection<ExternalAppConfigProjection<PARENT, ROOT>,ROOT> projection = new ColorProjection<>(this, this.getRoot());
        getFields().put("homeScreenAppColor", projection);
        return projection;
    }

    public AppPlacementProjection<ExternalAppConfigProjection<PARENT, ROOT>, ROOT> placements(
    ) {
        AppPlacementProjection<ExternalAppConfigProjection<PARENT, ROOT>,ROOT> projection = new AppPlacementProjection<>(this, this.getRoot());
        getFields().put("placements", projection);
        return projection;
    }

    public ExternalAppConfigClientProjection<ExternalAppConfigProjection<PARENT, ROOT>, ROOT> clients(
    ) {
        ExternalAppConfigClientProjection<ExternalAppConfigProjection<PARENT, ROOT>,ROOT> projection = new ExternalAppConfigClientProjection<>(this, this.getRoot());
        getFields().put("clients", projection);
        return projection;
    }

    public ExternalAppConfigOpenUrlInProjection<ExternalAppConfigProjection<PARENT, ROOT>, ROOT> openUrlIn(
    ) {
        ExternalAppConfigOpenUrlInProjection<ExternalAppConfigProjection<PARENT, ROOT>,ROOT> projection = new ExternalAppConfigOpenUrlInProjection<>(this, this.getRoot());
        getFields().put("openUrlIn", projection);
        return projection;
    }

    /**
     * Map semantics make repeated scalar calls harmless: calling id() twice still yields one id
     * entry.
     */
    public ExternalAppConfigProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public ExternalAppConfigProjection<PARENT, ROOT> active() {
        getFields().put("active", null);
        return this;
    }

    public ExternalAppConfigProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public ExternalAppConfigProjection<PARENT, ROOT> position() {
        getFields().put("position", null);
        return this;
    }

    public ExternalAppConfigProjection<PARENT, ROOT> url() {
        getFields().put("url", null);
        return this;
    }

    /**
     * Like the other scalar selectors, this returns this, so further fields can be chained on the
     * same node.
     */
    public ExternalAppConfigProjection<PARENT, ROOT> isMeetApp() {
        getFields().put("isMeetApp", null);
        return this;
    }
}
