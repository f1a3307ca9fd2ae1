/*
 * Builds the field selection for a NewsCover result as a top-level projection with no parent or
 * root. Scalar selectors add a name with a null value and return this. sections() instead stores a
 * nested section projection under its field name and returns it so its own fields can be chosen.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class EditNewsCoverProjectionRoot<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public EditNewsCoverProjectionRoot() {
        super(null, null, Optional.of("NewsCover"));
    }

    public NewsCoverSectionProjection<EditNewsCoverProjectionRoot<PARENT, ROOT>, EditNewsCoverProjectionRoot<PARENT, ROOT>> sections(
    ) {
        // Passes this as both parent and root, because this object is the top of its tree.
        NewsCoverSectionProjection<EditNewsCoverProjectionRoot<PARENT, ROOT>,EditNewsCoverProjectionRoot<PARENT, ROOT>> projection = new NewsCoverSectionProjection<>(this, this);
        getFields().put("sections", projection);
        return projection;
    }

    public EditNewsCoverProjectionRoot<PARENT, ROOT> id() {
        getFields().put("id", null);
        return this;
    }

    public EditNewsCoverProjectionRoot<PARENT, ROOT> openOnStart() {
        getFields().put("openOnStart", null);
        return this;
    }

    public EditNewsCoverProjectionRoot<PARENT, ROOT> cycleDelay() {
        getFields().put("cycleDelay", null);
        return this;
    }
}
