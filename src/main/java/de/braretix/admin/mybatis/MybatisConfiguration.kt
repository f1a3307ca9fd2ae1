/*
 * Resolves the JDBC driver once from the configured datasource URL. It then exposes that driver
 * through a DAOSupport bean whose supplier lambda returns the same resolved driver every time.
 */
package de.braretix.admin.mybatis

import de.braretix.admin.mybatis.toolbox.DAOSupport
import de.braretix.admin.mybatis.toolbox.SupportedJdbcDriver
import de.braretix.admin.mybatis.toolbox.result.DAOSupportImpl
import org.springframework.beans.factory.annotation.Value
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class MybatisConfiguration(
    @Value("\${spring.datasource.url}") datasourceUrl: String,
) {
    private val driver: SupportedJdbcDriver

    init {
        driver = SupportedJdbcDriver.driverFromUrl(datasourceUrl)
    }

    @Bean
    fun daoSupport(): DAOSupport {
        return DAOSupportImpl { driver }
    }
}
