/*
 * Models an API token and its expiry time, which Jackson reads from a GraphQL response through the
 * nested Builder. The Builder calls one with method per JSON property and skips "__typename", and
 * then build hands over its stored functions. Each field is kept as a function that runs on every
 * read, so fields that were never set throw.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
@JsonDeserialize(builder = ApiToken.Builder::class)
public class ApiToken(
        token: () -> String = tokenDefault,
        expiresAt: () -> Int = expiresAtDefault,
) {
    /**
     * This runs on every read of token and nothing is cached, so an unset field throws again on
     * each access.
     */
    private val _token: () -> String = token

    private val _expiresAt: () -> Int = expiresAt

    @get:JvmName("getToken")
    public val token: String
        get() = _token.invoke()

    @get:JvmName("getExpiresAt")
    public val expiresAt: Int
        get() = _expiresAt.invoke()

    public companion object {
        // Used for fields that were not part of the query; reading them fails.
        private val tokenDefault: () -> String = {
            throw IllegalStateException("Field `token` was not requested")
        }

        private val expiresAtDefault: () -> Int = {
            throw IllegalStateException("Field `expiresAt` was not requested")
        }
    }

    @JsonPOJOBuilder
    @JsonIgnoreProperties(value = ["__typename"])
    public class Builder {
        private var token: () -> String = tokenDefault

        private var expiresAt: () -> Int = expiresAtDefault

        @JsonProperty("token")
        public fun withToken(token: String): Builder = apply {
            // The value goes into a closure that replaces the throwing default, so a second call
            // keeps only the last value.
            this.token = {
                token
            }
        }

        @JsonProperty("expiresAt")
        public fun withExpiresAt(expiresAt: Int): Builder = apply {
            this.expiresAt = {
                expiresAt
            }
        }

        /**
         * Fields that were never set keep their defaults. For example, JSON holding only "token"
         * yields an ApiToken whose token returns that text, while reading expiresAt throws
         * IllegalStateException.
         */
        public fun build(): ApiToken = ApiToken(
                token = token,
                expiresAt = expiresAt,
        )
    }
}
