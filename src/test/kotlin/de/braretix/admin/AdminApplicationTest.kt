package de.braretix.admin

import org.junit.jupiter.api.Test
import org.springframework.boot.test.context.SpringBootTest

@SpringBootTest
class AdminApplicationTest {
    @Test
    fun `the service starts against PostgreSQL`() {
    }
}
