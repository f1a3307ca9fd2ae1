package de.braretix.admin.mybatis.toolbox.result

import de.braretix.admin.mybatis.toolbox.DAOSupport
import de.braretix.admin.mybatis.toolbox.SupportedJdbcDriver
import org.apache.ibatis.session.ResultHandler

class DAOSupportImpl(val jdbcDriver: () -> SupportedJdbcDriver) : DAOSupport {
    override fun <T> forAll(consumer: (T) -> Unit, select: (ResultHandler<T>) -> Unit) =
        select { context -> consumer(context.resultObject) }
}
