/*
 * Unit tests for Role. The containsExactly check requires READER, WRITER and MANAGER, in that
 * order, to be the only VSL roles in Role.entries. shouldReplace is expected true only when one
 * level is strictly above another.
 */
package de.braretix.admin.model

import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test

class RoleTest {
    @Test
    fun `only the levels are VSL roles`() {
        assertThat(Role.entries.filter { it.isVsl() }).containsExactly(Role.READER, Role.WRITER, Role.MANAGER)
    }

    @Test
    fun `a higher level replaces a lower one and nothing else`() {
        assertThat(Role.WRITER.shouldReplace(Role.READER)).isTrue()
        assertThat(Role.MANAGER.shouldReplace(Role.WRITER)).isTrue()
        assertThat(Role.READER.shouldReplace(Role.MANAGER)).isFalse()
        assertThat(Role.WRITER.shouldReplace(Role.WRITER)).isFalse()
        // EXPORTER is not a level, so it does not replace READER.
        assertThat(Role.EXPORTER.shouldReplace(Role.READER)).isFalse()
    }
}
