/*
 * Sets up the MyBatis session factory bean as soon as it is constructed: data source, type handler
 * package, Spring-managed transactions, Spring Boot VFS, and a custom builder. That builder
 * switches the default executor to batch mode, binds untyped nulls as JdbcType.NULL, turns caching
 * off and uses the driver name as the database id.
 */
package de.braretix.admin.mybatis

import de.braretix.admin.mybatis.toolbox.SupportedJdbcDriver
import de.braretix.admin.mybatis.toolbox.type.AbstractDriverSpecificTypeHandler
import org.apache.ibatis.session.Configuration
import org.apache.ibatis.session.ExecutorType
import org.apache.ibatis.session.SqlSessionFactoryBuilder
import org.apache.ibatis.type.JdbcType
import org.mybatis.spring.SqlSessionFactoryBean
import org.mybatis.spring.boot.autoconfigure.SpringBootVFS
import org.mybatis.spring.transaction.SpringManagedTransactionFactory
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Service
import javax.sql.DataSource

/**
 * Set data source and typeHandlerPackage on session factory
 */
@Service("sqlSessionFactory")
class SqlSessionFactory @Autowired constructor(
    dataSource: DataSource,
    @Value("\${spring.datasource.url}") datasourceUrl: String,
) : SqlSessionFactoryBean() {
    private val _driver: SupportedJdbcDriver

    init {
        _driver = SupportedJdbcDriver.driverFromUrl(datasourceUrl)
        setDataSource(dataSource)
        setTypeHandlersPackage("de.braretix.admin.mybatis.typehandler")
        setTransactionFactory(SpringManagedTransactionFactory())
        setSqlSessionFactoryBuilder(object : SqlSessionFactoryBuilder() {
            override fun build(config: Configuration): org.apache.ibatis.session.SqlSessionFactory {
                // With BATCH as the default, update statements are queued and sent when the batch
                // is flushed or committed, not right away.
                config.setDefaultExecutorType(ExecutorType.BATCH)
                config.setJdbcTypeForNull(JdbcType.NULL)
                // Mapper statements whose databaseId matches this driver name can be chosen over
                // generic ones.
                config.setDatabaseId(_driver.name)
                config.setCacheEnabled(false)
                return super.build(config)
            }
        })
        setVfs(SpringBootVFS::class.java)
    }

    @Throws(Exception::class)
    override fun buildSqlSessionFactory(): org.apache.ibatis.session.SqlSessionFactory? {
        // The static driver is set only for the duration of the parent build and is cleared to
        // null afterwards.
        AbstractDriverSpecificTypeHandler.setJdbcDriver(_driver)
        val sqlSessionFactory = super.buildSqlSessionFactory()
        AbstractDriverSpecificTypeHandler.setJdbcDriver(null)
        return sqlSessionFactory
    }
}
