// Stand-in for the JWT filter library's JwtGenerator and JwtGenerators, which no registry serves:
// only the members that the admin service uses, doing the work with nimbus-jose-jwt.
package de.braretix.jwtfilter.generator

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jwt.EncryptedJWT
import com.nimbusds.jwt.JWTClaimsSet
import de.braretix.jwtfilter.keys.PublicKeyCache
import java.time.Instant
import java.util.Date

interface JwtGenerator {
    /**
     * A token with [claims] that expires after [lifetimeSeconds].
     */
    fun generate(claims: Map<String, Any>, lifetimeSeconds: Long): String
}

object JwtGenerators {
    /**
     * Tokens encrypted to the public key of [keys] (RSA-OAEP-256, A256GCM).
     */
    fun createEncryptedJwtGenerator(keys: PublicKeyCache): JwtGenerator = object : JwtGenerator {
        override fun generate(claims: Map<String, Any>, lifetimeSeconds: Long): String {
            val publicKey = checkNotNull(keys.publicKey()) { "No public key for JWTs configured." }
            val now = Instant.now()
            val claimsSet = JWTClaimsSet.Builder().apply {
                claims.forEach { (name, value) -> claim(name, value) }
                issueTime(Date.from(now))
                expirationTime(Date.from(now.plusSeconds(lifetimeSeconds)))
            }.build()
            val jwt = EncryptedJWT(JWEHeader(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM), claimsSet)
            jwt.encrypt(RSAEncrypter(publicKey))
            return jwt.serialize()
        }
    }
}
