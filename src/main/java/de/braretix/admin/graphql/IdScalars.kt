/*
 * Converts the service's id classes to and from GraphQL strings. IdScalar implements
 * graphql-java's Coercing once, driven by the id class and its fromString parser. Each DGS scalar
 * below only binds a schema scalar name to one id class. Output uses toTypedString and input goes
 * through fromString, so the two must round-trip.
 */
package de.braretix.admin.graphql

import com.netflix.graphql.dgs.DgsScalar
import de.braretix.admin.id.ClientRegistrationId
import de.braretix.admin.id.CoreAppId
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ExternalAppId
import de.braretix.admin.id.ItemId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import de.braretix.admin.id.UserGroupId
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.CoercingParseLiteralException
import graphql.schema.CoercingParseValueException
import graphql.schema.CoercingSerializeException

/**
 * Maps a GraphQL id scalar to its id class, carried on the wire as the typed string.
 */
abstract class IdScalar<T : ItemId>(private val type: Class<T>, private val fromString: (String) -> T) : Coercing<T, String> {
    /**
     * Any value that is not of the scalar's class fails with CoercingSerializeException.
     */
    override fun serialize(dataFetcherResult: Any): String {
        if (type.isInstance(dataFetcherResult)) {
            return type.cast(dataFetcherResult).toTypedString()
        }
        throw CoercingSerializeException("Not a valid ${type.simpleName}")
    }

    /**
     * Variables arrive as strings. An IllegalArgumentException from the parser becomes a
     * CoercingParseValueException with the same message, and other exceptions pass through
     * unchanged.
     */
    override fun parseValue(input: Any): T {
        if (input is String) {
            return try {
                fromString(input)
            } catch (exception: IllegalArgumentException) {
                throw CoercingParseValueException(exception.message)
            }
        }
        throw CoercingParseValueException("Input is not a valid ${type.simpleName}")
    }

    /**
     * Inline query literals arrive as StringValue nodes; an int or any other literal kind is
     * refused.
     */
    override fun parseLiteral(input: Any): T {
        if (input is StringValue) {
            return try {
                fromString(input.value)
            } catch (exception: IllegalArgumentException) {
                throw CoercingParseLiteralException(exception.message)
            }
        }
        throw CoercingParseLiteralException("Input.value is not a valid ${type.simpleName}")
    }

    /**
     * The cast is unchecked, so a value of another class throws ClassCastException.
     */
    override fun valueToLiteral(input: Any): StringValue =
        StringValue.newStringValue(type.cast(input).toTypedString()).build()
}

/**
 * The name must match the scalar's name in the GraphQL schema. For example, a TenantId is sent as
 * its typed string and parsed back with TenantId::fromString.
 */
@DgsScalar(name = "TenantId")
class TenantIdScalar : IdScalar<TenantId>(TenantId::class.java, TenantId::fromString)

@DgsScalar(name = "CoreAppId")
class CoreAppIdScalar : IdScalar<CoreAppId>(CoreAppId::class.java, CoreAppId::fromString)

@DgsScalar(name = "ExternalAppId")
class ExternalAppIdScalar : IdScalar<ExternalAppId>(ExternalAppId::class.java, ExternalAppId::fromString)

@DgsScalar(name = "DocumentId")
class DocumentIdScalar : IdScalar<DocumentId>(DocumentId::class.java, DocumentId::fromString)

@DgsScalar(name = "ClientRegistrationId")
class ClientRegistrationIdScalar : IdScalar<ClientRegistrationId>(ClientRegistrationId::class.java, ClientRegistrationId::fromString)

@DgsScalar(name = "ProfileId")
class ProfileIdScalar : IdScalar<ProfileId>(ProfileId::class.java, ProfileId::fromString)

@DgsScalar(name = "UserGroupId")
class UserGroupIdScalar : IdScalar<UserGroupId>(UserGroupId::class.java, UserGroupId::fromString)
