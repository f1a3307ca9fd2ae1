/*
 * Exposes internal HTTP endpoints under /internal that pass work straight to the app-config
 * migration, republish and tenant services. Each endpoint makes exactly one service call and adds
 * no logic of its own. Any RuntimeException thrown by these calls is caught by the local exception
 * handler and returned as a 400 response whose body is the exception message.
 */
package de.braretix.admin.application.internal.controller

import de.braretix.admin.application.internal.appconfigmigration.MigrateAppConfigApplicationService
import de.braretix.admin.application.internal.appconfigmigration.MigrateAppConfigToroDto
import de.braretix.admin.domain.republish.RepublishService
import de.braretix.admin.domain.tenant.TenantService
import de.braretix.admin.domain.tenant.model.TenantSettings
import de.braretix.admin.id.TenantId
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.springframework.http.HttpStatus
import org.springframework.web.bind.annotation.ExceptionHandler
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.ResponseStatus
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/internal")
class InternalController (
  private val migrateAppConfigApplicationService: MigrateAppConfigApplicationService,
  private val republishService: RepublishService,
  private val tenantService: TenantService,
) {

  @PostMapping("/migration/app-configs")
  @ResponseStatus(HttpStatus.OK)
  private fun postMigrationAppConfigs(@RequestBody appConfigs: Collection<MigrateAppConfigToroDto>) {
    // The whole request body is passed to migrate in a single call, so the service sees every
    // entry of the batch at once.
    migrateAppConfigApplicationService.migrate(appConfigs)
  }

  @GetMapping("/tenant/{tenantId}")
  private fun getTenantSettings(@PathVariable tenantId: String): TenantSettings =
    tenantService.getSettings(TenantId.fromString(tenantId))

  @PostMapping("/republish/apps")
  @ResponseStatus(HttpStatus.OK)
  private fun postRepublishApps() {
    // This endpoint takes no body and triggers one bulk republish, answering 200 with an empty
    // body once the call returns.
    republishService.republishAllAppConfigs()
  }

  @PostMapping("/republish/idp-configs")
  @ResponseStatus(HttpStatus.OK)
  private fun postRepublishIdpConfigs() {
    republishService.republishAllIdpConfigs()
  }

  @PostMapping("/republish-tenants")
  @ResponseStatus(HttpStatus.OK)
  private fun postRepublishTenants() {
    republishService.republishAllTenants()
  }

  /**
   * Every RuntimeException from this controller becomes a 400 response, server-side failures
   * included, and the full stack trace is logged; when the message is null, the body falls back to
   * "BAD REQUEST".
   */
  @ExceptionHandler(RuntimeException::class)
  @ResponseStatus(HttpStatus.BAD_REQUEST)
  private fun handleBadRequest(ex: Exception): String {
    log.error(ex.message, ex)
    return ex.message ?: "BAD REQUEST"
  }

  companion object {

    val log: Logger = LoggerFactory.getLogger(InternalController::class.java)
  }
}
