package de.braretix.admin.mybatis.toolbox.type

import org.apache.ibatis.type.BaseTypeHandler
import org.apache.ibatis.type.JdbcType
import java.sql.CallableStatement
import java.sql.PreparedStatement
import java.sql.ResultSet

/**
 * Stores a value in a text column as the string [toString] makes of it, and reads it back with
 * [fromString].
 */
open class StringBasedTypeHandler<T>(
    private val fromString: (String) -> T,
    private val toString: (T) -> String,
) : BaseTypeHandler<T>() {
    override fun setNonNullParameter(ps: PreparedStatement, i: Int, parameter: T, jdbcType: JdbcType?) =
        ps.setString(i, toString(parameter))

    override fun getNullableResult(rs: ResultSet, columnName: String): T? = rs.getString(columnName)?.let(fromString)

    override fun getNullableResult(rs: ResultSet, columnIndex: Int): T? = rs.getString(columnIndex)?.let(fromString)

    override fun getNullableResult(cs: CallableStatement, columnIndex: Int): T? = cs.getString(columnIndex)?.let(fromString)
}
