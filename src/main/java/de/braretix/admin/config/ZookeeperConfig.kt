package de.braretix.admin.config

import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Component

/**
 * Settings of the installation: [host] is the public host name of the suite.
 */
@Component
class ZookeeperConfig(@Value("\${just.zookeeper.host}") val host: String)
