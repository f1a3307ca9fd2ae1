/*
 * Unchecked exception for a drive request that failed for a document, with the HTTP status in its
 * message.
 */
package de.braretix.admin.connector.drive.exceptions

import de.braretix.admin.id.DocumentId
import org.springframework.http.HttpStatusCode

class DriveApiException(documentId: DocumentId, statusCode: HttpStatusCode) :
    RuntimeException("Drive could not take over the file '$documentId': $statusCode")
