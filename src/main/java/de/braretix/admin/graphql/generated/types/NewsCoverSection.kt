/*
 * Holds one news cover section read from a GraphQL response, where any field may or may not have
 * been selected. Jackson deserializes JSON through the Builder. Each JSON property calls its
 * with-method, which replaces a throwing default with a lambda returning the value. build then
 * hands the six lambdas to the constructor. Getters invoke the lambdas on every read, so reading a
 * field absent from the JSON throws IllegalStateException instead of yielding null or zero.
 */
package de.braretix.admin.graphql.generated.types

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Id.NONE turns off polymorphic type handling, so no type id is expected in the JSON.
 */
@JsonTypeInfo(
    use =  JsonTypeInfo.Id.NONE

)
/**
 * Jackson creates instances only through Builder, never through the constructor directly.
 */
@JsonDeserialize(
    builder = NewsCoverSection.Builder::class
)
class NewsCoverSection 
{
    // Suppliers rather than values let an unrequested field be told apart from a null or default
    // one, failing only when read.
    private val _id: () -> String
    private val _title: () -> String
    private val _channelIds: () -> List<String>
    private val _channels: () -> List<NewsChannel>
    private val _pinnedOnly: () -> Boolean
    private val _position: () -> Int
    val id: String
        get() = _id()
    val title: String
        get() = _title()
    val channelIds: List<String>
        get() = _channelIds()
    val channels: List<NewsChannel>
        get() = _channels()
    val pinnedOnly: Boolean
        get() = _pinnedOnly()
    val position: Int
        get() = _position()
    

    // Every parameter defaults to a throwing supplier, so NewsCoverSection(id = { "s1" }) returns
    // "s1" from id but throws "Field `title` was not requested" when title is read.
    constructor(id: () -> String = idDefault, title: () -> String = titleDefault, channelIds: () -> List<String> = channelIdsDefault, channels: () -> List<NewsChannel> = channelsDefault, pinnedOnly: () -> Boolean = pinnedOnlyDefault, position: () -> Int = positionDefault) {
        this._id = id
        this._title = title
        this._channelIds = channelIds
        this._channels = channels
        this._pinnedOnly = pinnedOnly
        this._position = position
    }

    companion object {
        /**
         * The constructor and the Builder share these as starting values; they capture nothing, so
         * one instance per field serves all objects.
         */
        private val idDefault: () -> String = { throw IllegalStateException("Field `id` was not requested") }
        private val titleDefault: () -> String = { throw IllegalStateException("Field `title` was not requested") }
        private val channelIdsDefault: () -> List<String> = { throw IllegalStateException("Field `channelIds` was not requested") }
        private val channelsDefault: () -> List<NewsChannel> = { throw IllegalStateException("Field `channels` was not requested") }
        private val pinnedOnlyDefault: () -> Boolean = { throw IllegalStateException("Field `pinnedOnly` was not requested") }
        private val positionDefault: () -> Int = { throw IllegalStateException("Field `position` was not requested") }
    }

    // JsonPOJOBuilder's defaults make Jackson use the with-prefixed methods and build; the
    // "__typename" field a GraphQL response may carry is skipped.
    @com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
    @com.fasterxml.jackson.annotation.JsonIgnoreProperties("__typename")
    class Builder {
        /**
         * A property missing from the JSON leaves its throwing default in place.
         */
        private var id: () -> String = idDefault
        private var title: () -> String = titleDefault
        private var channelIds: () -> List<String> = channelIdsDefault
        private var channels: () -> List<NewsChannel> = channelsDefault
        private var pinnedOnly: () -> Boolean = pinnedOnlyDefault
        private var position: () -> Int = positionDefault
        

        @com.fasterxml.jackson.annotation.JsonProperty("id")
        fun withId(id: String): Builder {
            // Captures the value once; calling the same with-method twice keeps the last value.
            this.id = { id }
            return this
        }
        @com.fasterxml.jackson.annotation.JsonProperty("title")
        fun withTitle(title: String): Builder {
            this.title = { title }
            return this
        }
        @com.fasterxml.jackson.annotation.JsonProperty("channelIds")
        fun withChannelIds(channelIds: List<String>): Builder {
            this.channelIds = { channelIds }
            return this
        }
        @com.fasterxml.jackson.annotation.JsonProperty("channels")
        fun withChannels(channels: List<NewsChannel>): Builder {
            this.channels = { channels }
            return this
        }
        @com.fasterxml.jackson.annotation.JsonProperty("pinnedOnly")
        fun withPinnedOnly(pinnedOnly: Boolean): Builder {
            this.pinnedOnly = { pinnedOnly }
            return this
        }
        @com.fasterxml.jackson.annotation.JsonProperty("position")
        fun withPosition(position: Int): Builder {
            this.position = { position }
            return this
        }
        
        /**
         * Passes suppliers, not values, so build succeeds even with missing fields; the failure
         * appears at the first getter call.
         */
        fun build(): NewsCoverSection {
            return NewsCoverSection(
                id = id,
                title = title,
                channelIds = channelIds,
                channels = channels,
                pinnedOnly = pinnedOnly,
                position = position
            )
        }
    }
}
