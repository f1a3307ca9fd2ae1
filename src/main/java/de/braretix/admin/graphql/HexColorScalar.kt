/*
 * Maps the GraphQL scalar "HexColor" to and from the HexColor model through graphql-java's
 * Coercing contract, and the DgsScalar annotation registers it with DGS. Outgoing values pass
 * through serialize as the model's toString form. Incoming values take one of two paths: variables
 * arrive in parseValue and inline query literals in parseLiteral. Both paths parse with
 * HexColor.fromString and rethrow its IllegalArgumentException as the matching coercing exception,
 * so the client gets a GraphQL validation error rather than a server fault.
 */
package de.braretix.admin.graphql

import com.netflix.graphql.dgs.DgsScalar
import de.braretix.admin.model.HexColor
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.CoercingParseLiteralException
import graphql.schema.CoercingParseValueException
import graphql.schema.CoercingSerializeException

@DgsScalar(name = "HexColor")
class HexColorScalar : Coercing<HexColor, String> {
    override fun serialize(dataFetcherResult: Any): String {
        if (dataFetcherResult is HexColor) {
            return dataFetcherResult.toString()
        }
        // A fetcher result of any other type fails here; it is not turned into a string.
        throw CoercingSerializeException("Not a valid HexColor")
    }

    override fun parseValue(input: Any): HexColor {
        if (input is String) {
            // Format checking is left to HexColor.fromString; this only requires a String
            // variable, and turns a refused format into a coercing error.
            return try {
                HexColor.fromString(input)
            } catch (exception: IllegalArgumentException) {
                throw CoercingParseValueException(exception.message)
            }
        }
        throw CoercingParseValueException("Input is not a valid HexColor")
    }

    override fun parseLiteral(input: Any): HexColor {
        if (input is StringValue) {
            return try {
                HexColor.fromString(input.value)
            } catch (exception: IllegalArgumentException) {
                throw CoercingParseLiteralException(exception.message)
            }
        }
        // Non-string literals, such as an int or enum value written in the query, end here.
        throw CoercingParseLiteralException("Input.value is not a valid HexColor")
    }

    override fun valueToLiteral(input: Any): StringValue {
        // The literal uses the same toString form that serialize emits.
        return StringValue.newStringValue((input as HexColor).toString()).build()
    }
}
