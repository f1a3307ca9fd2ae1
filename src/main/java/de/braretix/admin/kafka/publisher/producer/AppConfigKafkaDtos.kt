/*
 * Turns app settings and their placements into the JSON messages of just.appConfig: each from
 * function copies the domain values into strings, writing ids with toTypedString, enums by name
 * and colors with toString. The three message kinds share toJsonString, which serializes the
 * concrete subclass with the one Jackson mapper held by the sealed base class.
 */
package de.braretix.admin.kafka.publisher.producer

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import de.braretix.admin.domain.appsettings.model.AppPlacement
import de.braretix.admin.domain.appsettings.model.AppSettings
import de.braretix.admin.domain.appsettings.model.CoreAppSettings
import de.braretix.admin.domain.appsettings.model.ExternalAppSettings

/**
 * The messages of topic just.appConfig, written as JSON with ids as their typed strings.
 */
sealed class AppConfigKafkaDto {
    fun toJsonString(): String = objectMapper.writeValueAsString(this)

    private companion object {
        // One Kotlin-aware mapper, built once and shared by all messages; it writes the data
        // classes' properties as JSON fields.
        val objectMapper = jacksonObjectMapper()
    }
}

data class AppPlacementKafkaDto(val userId: String, val type: String) {
    companion object {
        /**
         * Keeps one entry per placement, in the collection's iteration order; an empty collection
         * gives an empty list.
         */
        fun from(placements: Collection<AppPlacement>) =
            placements.map { AppPlacementKafkaDto(it.userId.toTypedString(), it.type.name) }
    }
}

data class CoreAppConfigKafkaDto(
    val id: String,
    val tenantId: String,
    val app: String,
    val active: Boolean,
    val name: String,
    val iconId: String?,
    val appColor: String,
    val homeScreenAppColor: String,
    val position: Int,
    val placements: List<AppPlacementKafkaDto>,
) : AppConfigKafkaDto() {
    companion object {
        /**
         * The icon id stays null when the app has none; every other field is non-null.
         */
        fun from(settings: CoreAppSettings, placements: Collection<AppPlacement>) = CoreAppConfigKafkaDto(
            settings.id.toTypedString(), settings.tenantId.toTypedString(), settings.app.name, settings.active,
            settings.name, settings.iconId?.toTypedString(), settings.appColor.toString(),
            settings.homeScreenAppColor.toString(), settings.position, AppPlacementKafkaDto.from(placements),
        )
    }
}

data class ExternalAppConfigKafkaDto(
    val id: String,
    val tenantId: String,
    val active: Boolean,
    val name: String,
    val iconId: String?,
    val homeScreenAppColor: String,
    val position: Int,
    val clients: List<String>,
    val url: String,
    val openUrlIn: String,
    val isMeetApp: Boolean,
    val placements: List<AppPlacementKafkaDto>,
) : AppConfigKafkaDto() {
    companion object {
        fun from(settings: ExternalAppSettings, placements: Collection<AppPlacement>) = ExternalAppConfigKafkaDto(
            settings.id.toTypedString(), settings.tenantId.toTypedString(), settings.active, settings.name,
            settings.iconId?.toTypedString(), settings.homeScreenAppColor.toString(), settings.position,
            settings.clients.map { it.name }, settings.url, settings.openUrlIn.name, settings.isMeetApp,
            AppPlacementKafkaDto.from(placements),
        )
    }
}

data class AppPositionKafkaDto(val appId: String, val tenantId: String, val position: Int)

data class AppPositionUpdateKafkaDto(val positions: List<AppPositionKafkaDto>) : AppConfigKafkaDto() {
    companion object {
        /**
         * Sorted by position so the message lists the apps in home screen order: for positions 2,
         * 0, 1 the list runs 0, 1, 2. sortedBy is stable, so equal positions keep their input
         * order.
         */
        fun from(apps: Collection<AppSettings>) = AppPositionUpdateKafkaDto(
            apps.sortedBy { it.position }.map { AppPositionKafkaDto(it.id.toTypedString(), it.tenantId.toTypedString(), it.position) },
        )
    }
}
