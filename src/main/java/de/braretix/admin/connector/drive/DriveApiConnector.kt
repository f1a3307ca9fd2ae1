/*
 * Calls an internal drive service over REST to move a temporary upload into a tenant's storage and
 * to delete stored files. replaceFile chains these two calls. addFile throws on any non-OK status.
 * deleteFile catches client errors (4xx) and only logs them.
 */
package de.braretix.admin.connector.drive

import de.braretix.admin.connector.drive.exceptions.DriveApiException
import de.braretix.admin.id.DocumentId
import de.braretix.admin.id.ProfileId
import de.braretix.admin.id.TenantId
import org.slf4j.LoggerFactory
import org.springframework.beans.factory.annotation.Value
import org.springframework.http.HttpStatus
import org.springframework.stereotype.Service
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.RestTemplate

@Service
class DriveApiConnector(

    @Value("\${just.drive.internal}")
    private val driveInternalUrl: String,

    private val restTemplate: RestTemplate
) {
    fun replaceFile(
        oldFile: DocumentId?,
        newFile: DocumentId,
        tenantId: TenantId,
        profileId: ProfileId
    ) {
        // The new file is added before the old one is deleted, so a failed add keeps the old file;
        // a failed delete only logs.
        addFile(newFile, tenantId, profileId)
        // The id returned by addFile is dropped here, since only the move itself matters to this
        // method.
        deleteFile(oldFile, profileId)
    }

    fun deleteFile(
        documentId: DocumentId?,
        user: ProfileId
    ) {
        // A null id means there is nothing to delete, so no request is sent and replaceFile still
        // succeeds.
        if (documentId == null) return
        try {
            restTemplate.delete(
                "$driveInternalUrl/file/${documentId.value}/delete?deletingUser=${user.value}")
        } catch (ex: HttpClientErrorException) {
            // Only 4xx errors are caught: the service's body is logged and the method returns
            // normally, while other exceptions propagate.
            log.warn("deleteFile failed: '${ex.responseBodyAsString}'!")
        }
    }

    fun addFile(
        documentId: DocumentId,
        tenantId: TenantId,
        userId: ProfileId
    ): DocumentId {
        // The request sends the tenant as target item, the temp id as a one-element set and the
        // owner, and reads the response as an untyped Map.
        val response = restTemplate.postForEntity(
            "$driveInternalUrl/tmp/move",
            mapOf(
                "targetItemId" to tenantId.toTypedString(),
                "tempFileIds" to setOf(documentId.value),
                "ownerId" to userId.value,
            ), Map::class.java)

        // Any status other than exactly 200, including other 2xx codes, is treated as a failure
        // for this document.
        if (response.statusCode != HttpStatus.OK) {
            throw DriveApiException(documentId, response.statusCode)
        }
        // the moved file's id is taken from the first entry of the response body
        return DocumentId.fromStringValue(
            (response.body?.values?.iterator()?.next() as LinkedHashMap<*, *>)["id"].toString()
        )
    }

    companion object {
        private val log = LoggerFactory.getLogger(DriveApiConnector::class.java)
    }
}
