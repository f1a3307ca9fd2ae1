/*
 * Selects the subfields of one SCIM field mapping entry beneath a parent projection such as the
 * tenant root's scimFieldMapping field. Both selectors store a leaf name with a null value and
 * return this node for chaining.
 */
package de.braretix.admin.graphql.generated.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

public class ScimFieldMappingEntryProjection<PARENT extends BaseSubProjectionNode<?, ?>, ROOT extends BaseSubProjectionNode<?, ?>> extends BaseSubProjectionNode<PARENT, ROOT> {
    public ScimFieldMappingEntryProjection(PARENT parent, ROOT root) {
        // Parent and root come from the creating projection, and ScimFieldMappingEntry is handed
        // to the base node as the schema type name.
        super(parent, root, Optional.of("ScimFieldMappingEntry"));
    }

    public ScimFieldMappingEntryProjection<PARENT, ROOT> sourceAttribute() {
        getFields().put("sourceAttribute", null);
        return this;
    }

    public ScimFieldMappingEntryProjection<PARENT, ROOT> justAttribute() {
        getFields().put("justAttribute", null);
        return this;
    }
}
