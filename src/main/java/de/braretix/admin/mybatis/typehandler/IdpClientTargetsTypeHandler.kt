package de.braretix.admin.mybatis.typehandler

import de.braretix.admin.domain.tenant.model.IdpClientTarget
import de.braretix.admin.mybatis.toolbox.SupportedJdbcDriver
import de.braretix.admin.mybatis.toolbox.type.AbstractDriverSpecificTypeHandler
import org.apache.ibatis.type.JdbcType
import org.apache.ibatis.type.MappedTypes
import java.sql.CallableStatement
import java.sql.PreparedStatement
import java.sql.ResultSet

/**
 * The targets of an identity provider: a text array on PostgreSQL, comma-separated text elsewhere.
 */
@MappedTypes(Set::class)
internal class IdpClientTargetsTypeHandler : AbstractDriverSpecificTypeHandler<Set<IdpClientTarget>>() {
    override fun setNonNullParameter(ps: PreparedStatement, i: Int, parameter: Set<IdpClientTarget>, jdbcType: JdbcType?) {
        val names = parameter.map { it.name }
        if (jdbcDriver == SupportedJdbcDriver.POSTGRES) {
            ps.setArray(i, ps.connection.createArrayOf("text", names.toTypedArray()))
        } else {
            ps.setString(i, names.joinToString(","))
        }
    }

    override fun getNullableResult(rs: ResultSet, columnName: String) = fromColumn(rs.getObject(columnName))

    override fun getNullableResult(rs: ResultSet, columnIndex: Int) = fromColumn(rs.getObject(columnIndex))

    override fun getNullableResult(cs: CallableStatement, columnIndex: Int) = fromColumn(cs.getObject(columnIndex))

    private fun fromColumn(column: Any?): Set<IdpClientTarget>? {
        val names = when (column) {
            null -> return null
            is java.sql.Array -> (column.array as Array<*>).map { it.toString() }
            else -> column.toString().split(',').filter { it.isNotEmpty() }
        }
        return names.map(IdpClientTarget::valueOf).toSet()
    }
}
