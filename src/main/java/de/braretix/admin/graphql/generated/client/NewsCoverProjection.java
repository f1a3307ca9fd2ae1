/*
 * Selects fields of a NewsCover object. Three leaf selectors return this, while sections opens a
 * NewsCoverSection branch that can in turn open channel branches, giving a tree three levels deep
 * under the cover.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class NewsCoverProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public NewsCoverProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("NewsCover"));
    }

    public NewsCoverSectionProjection<NewsCoverProjection<PARENT, ROOT>, ROOT> sections(
        ) {
        // The section node takes this cover as its parent, but takes this cover's root rather than
        // the cover itself as its root.
        NewsCoverSectionProjection<NewsCoverProjection<PARENT, ROOT>, ROOT> fieldProjection = new NewsCoverSectionProjection<>(this, this.getRoot());
        getFields().put("sections", fieldProjection);
        return fieldProjection;
    }

    public NewsCoverProjection<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public NewsCoverProjection<PARENT, ROOT> openOnStart() {
        getFields().put("openOnStart", null);
        return this;
    }

    public NewsCoverProjection<PARENT, ROOT> cycleDelay() {
        getFields().put("cycleDelay", null);
        return this;
    }
}
