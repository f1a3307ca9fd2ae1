package de.braretix.admin.mybatis.toolbox.type

import de.braretix.admin.mybatis.toolbox.SupportedJdbcDriver
import org.apache.ibatis.type.BaseTypeHandler

/**
 * A type handler whose column format depends on the database. It takes the driver that the session
 * factory sets while it builds, which is when MyBatis creates its type handlers.
 */
abstract class AbstractDriverSpecificTypeHandler<T> : BaseTypeHandler<T>() {
    protected val jdbcDriver: SupportedJdbcDriver =
        checkNotNull(driver) { "Type handler created outside of the session factory's build." }

    companion object {
        private var driver: SupportedJdbcDriver? = null

        @JvmStatic
        fun setJdbcDriver(jdbcDriver: SupportedJdbcDriver?) {
            driver = jdbcDriver
        }
    }
}
