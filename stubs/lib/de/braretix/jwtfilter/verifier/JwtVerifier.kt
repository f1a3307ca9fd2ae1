// Stand-in for the JWT filter library's JwtVerifier and JwtVerifiers, which no registry serves:
// only the members that the admin service uses, doing the work with nimbus-jose-jwt.
package de.braretix.jwtfilter.verifier

import com.nimbusds.jose.crypto.RSADecrypter
import com.nimbusds.jwt.EncryptedJWT
import de.braretix.jwtfilter.keys.PublicKeyCache
import java.util.Date

interface JwtVerifier {
    /**
     * The claims of [token]; throws if it cannot be read or has expired.
     */
    fun verify(token: String): Map<String, Any>
}

object JwtVerifiers {
    /**
     * Reads tokens encrypted to the public key of [keys] with its private key.
     */
    fun createEncryptedTokenVerifier(keys: PublicKeyCache): JwtVerifier = object : JwtVerifier {
        override fun verify(token: String): Map<String, Any> {
            val privateKey = checkNotNull(keys.privateKey()) { "No private key for JWTs configured." }
            val jwt = EncryptedJWT.parse(token)
            jwt.decrypt(RSADecrypter(privateKey))
            val claims = jwt.jwtClaimsSet
            require(claims.expirationTime?.after(Date()) == true) { "The token has expired." }
            return claims.claims
        }
    }
}
