package de.braretix.admin

import org.junit.jupiter.api.Test

@IntegrationTest
class AdminApplicationTest {
    @Test
    fun `the service starts against PostgreSQL`() {
    }
}
