package de.braretix.admin.kafka.serializer

import de.braretix.generated.proto.ClientRegistration
import org.apache.kafka.common.serialization.Serializer

/**
 * Writes a registration as its protobuf bytes.
 */
class ClientRegistrationSerializer : Serializer<ClientRegistration> {
    /**
     * A null registration stays null, which Kafka sends as a deletion marker.
     */
    override fun serialize(topic: String, data: ClientRegistration?): ByteArray? = data?.toByteArray()
}
