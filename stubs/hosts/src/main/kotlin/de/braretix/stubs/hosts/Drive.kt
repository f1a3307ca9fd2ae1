// Small working replacement of the two calls that the admin service makes to Drive: taking over
// temporary files, which keep their ids, and deleting files, kept in memory.
package de.braretix.stubs.hosts

import org.springframework.http.HttpStatus
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.DeleteMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController
import java.util.concurrent.ConcurrentHashMap

@RestController
@RequestMapping("/drive")
class Drive {
    data class Move(val targetItemId: String, val tempFileIds: Set<String>, val ownerId: Long)

    /**
     * The files taken over, by id: the item they belong to.
     */
    private val files = ConcurrentHashMap<String, String>()

    @PostMapping("/tmp/move")
    fun move(@RequestBody move: Move): Map<String, Map<String, String>> = move.tempFileIds.associateWith {
        files[it] = move.targetItemId
        mapOf("id" to it)
    }

    @DeleteMapping("/file/{id}/delete")
    fun delete(@PathVariable id: String): ResponseEntity<String> =
        if (files.remove(id) != null) ResponseEntity.ok("") else ResponseEntity.status(HttpStatus.NOT_FOUND).body("No file '$id'.")
}
