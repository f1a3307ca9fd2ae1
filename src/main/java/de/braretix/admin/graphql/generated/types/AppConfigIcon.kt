/*
 * Models an app icon with an optional document id and a default URL, and Jackson fills it from
 * GraphQL JSON through the nested Builder while ignoring "__typename". Each field is stored as a
 * function that runs on every read. A field the Builder never set keeps a default that throws
 * IllegalStateException, so reading it fails instead of returning a placeholder.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import de.braretix.admin.id.DocumentId

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = AppConfigIcon.Builder::class)
public class AppConfigIcon(
        documentId: () -> DocumentId? = documentIdDefault,
        defaultUrl: () -> String = defaultUrlDefault,
) {
    /**
     * A null result here is a valid value and differs from the field being absent, which throws
     * instead.
     */
    private val _documentId: () -> DocumentId? = documentId

    private val _defaultUrl: () -> String = defaultUrl

    @get:JvmName("getDocumentId")
    public val documentId: DocumentId?
        get() = _documentId.invoke()

    @get:JvmName("getDefaultUrl")
    public val defaultUrl: String
        get() = _defaultUrl.invoke()

    public companion object {
        // Used for fields that were not part of the query; reading them fails.
        private val documentIdDefault: () -> DocumentId? = {
            throw IllegalStateException("Field `documentId` was not requested")
        }

        private val defaultUrlDefault: () -> String = {
            throw IllegalStateException("Field `defaultUrl` was not requested")
        }
    }

    @JsonPOJOBuilder
    @JsonIgnoreProperties(value = ["__typename"])
    public class Builder {
        private var documentId: () -> DocumentId? = documentIdDefault

        private var defaultUrl: () -> String = defaultUrlDefault

        @JsonProperty("documentId")
        public fun withDocumentId(documentId: DocumentId?): Builder = apply {
            this.documentId = {
                documentId
            }
        }

        @JsonProperty("defaultUrl")
        public fun withDefaultUrl(defaultUrl: String): Builder = apply {
            this.defaultUrl = {
                defaultUrl
            }
        }

        /**
         * For example, JSON {"defaultUrl": "a"} builds an icon whose defaultUrl returns "a" while
         * documentId throws.
         */
        public fun build(): AppConfigIcon = AppConfigIcon(
                documentId = documentId,
                defaultUrl = defaultUrl,
        )
    }
}
