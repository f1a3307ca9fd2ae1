/*
 * Builds an inline fragment selection on ExternalAppConfig for use inside a larger projection. The
 * constructor seeds the inherited field map with __typename, so the response names each object's
 * concrete type. Object-valued selectors store a child projection that shares this node's root and
 * return it. Scalar selectors store the name with a null value and return this. toString turns the
 * collected map into the fragment text.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ExternalAppConfigFragmentProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ExternalAppConfigFragmentProjection(PARENT parentProjection, ROOT rootProjection) {
        super(parentProjection, rootProjection, Optional.of("ExternalAppConfig"));
        // Seeded here rather than left to a selector, so __typename is requested even when the
        // caller picks nothing else; as a map key it appears only once.
        getFields().put("__typename", null);
    }

    public AppConfigIconProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>, ROOT> icon(
    ) {
        AppConfigIconProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>,ROOT> projection = new AppConfigIconProjection<>(this, this.getRoot());
        // Calling icon() again replaces this child, dropping the fields chosen on the earlier one.
        getFields().put("icon", projection);
        return projection;
    }

    public AppConfigTypeProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>, ROOT> appType(
    ) {
        AppConfigTypeProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>,ROOT> projection = new AppConfigTypeProjection<>(this, this.getRoot());
        getFields().put("appType", projection);
        return projection;
    }

    public ColorProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>, ROOT> homeScreenAppColor(
    ) {
        ColorProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>,ROOT> projection = new ColorProjection<>(this, this.getRoot());
        getFields().put("homeScreenAppColor", projection);
        return projection;
    }

    public AppPlacementProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>, ROOT> placements(
    ) {
        AppPlacementProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>,ROOT> projection = new AppPlacementProjection<>(this, this.getRoot());
        getFields().put("placements", projection);
        return projection;
    }

    public ExternalAppConfigClientProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>, ROOT> clients(
    ) {
        ExternalAppConfigClientProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>,ROOT> projection = new ExternalAppConfigClientProjection<>(this, this.getRoot());
        getFields().put("clients", projection);
        return projection;
    }

    public ExternalAppConfigOpenUrlInProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>, ROOT> openUrlIn(
    ) {
        ExternalAppConfigOpenUrlInProjection<ExternalAppConfigFragmentProjection<PARENT, ROOT>,ROOT> projection = new ExternalAppConfigOpenUrlInProjection<>(this, this.getRoot());
        getFields().put("openUrlIn", projection);
        return projection;
    }

    public ExternalAppConfigFragmentProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public ExternalAppConfigFragmentProjection<PARENT, ROOT> active() {
        getFields().put("active", null);
        return this;
    }

    public ExternalAppConfigFragmentProjection<PARENT, ROOT> name() {
        getFields().put("name", null);
        return this;
    }

    public ExternalAppConfigFragmentProjection<PARENT, ROOT> position() {
        getFields().put("position", null);
        return this;
    }

    public ExternalAppConfigFragmentProjection<PARENT, ROOT> url() {
        getFields().put("url", null);
        return this;
    }

    public ExternalAppConfigFragmentProjection<PARENT, ROOT> isMeetApp() {
        getFields().put("isMeetApp", null);
        return this;
    }

    /**
     * Builds "... on ExternalAppConfig {", then a space and the key for each map entry, plus a
     * space and the child's own toString for a non-null value, then "}". For example, with only
     * __typename selected the result is "... on ExternalAppConfig { __typename}", with no space
     * before the brace.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("... on ExternalAppConfig {");
        // Entries come out in the map's iteration order; null values mark scalar leaves and print
        // only their name.
        getFields().forEach((k,v) -> {
           builder.append(" " + k);
           // Skipping null values keeps leaf fields from printing the word null after their name.
           if(v != null) {
              builder.append(" " + v.toString());
           }
        });
        builder.append("}");
        return builder.toString();
    }
}
