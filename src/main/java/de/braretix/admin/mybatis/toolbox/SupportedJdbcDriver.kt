package de.braretix.admin.mybatis.toolbox

/**
 * The databases the service runs on. The name is the MyBatis databaseId that SQL tests with
 * `_databaseId`.
 */
enum class SupportedJdbcDriver(private val urlPrefix: String) {
    POSTGRES("jdbc:postgresql:"),
    ORACLE("jdbc:oracle:");

    companion object {
        fun driverFromUrl(url: String): SupportedJdbcDriver =
            entries.firstOrNull { url.startsWith(it.urlPrefix) }
                ?: throw IllegalArgumentException("No supported JDBC driver for '$url'.")
    }
}
