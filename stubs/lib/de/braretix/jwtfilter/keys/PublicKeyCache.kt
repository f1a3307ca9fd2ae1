// Stand-in for the JWT filter library's PublicKeyCache, which no registry serves: only the members
// that the admin service uses.
package de.braretix.jwtfilter.keys

import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Optional

/**
 * The RSA key pair of the tokens, read from the suppliers as DER bytes (PKCS#8 for the private key,
 * X.509 for the public one) each time a key is asked for; a key whose supplier has none is null.
 */
class PublicKeyCache(
    private val privateKeyBytes: () -> Optional<ByteArray>,
    private val publicKeyBytes: () -> Optional<ByteArray>,
) {
    fun privateKey(): RSAPrivateKey? =
        privateKeyBytes().map { keyFactory.generatePrivate(PKCS8EncodedKeySpec(it)) as RSAPrivateKey }.orElse(null)

    fun publicKey(): RSAPublicKey? =
        publicKeyBytes().map { keyFactory.generatePublic(X509EncodedKeySpec(it)) as RSAPublicKey }.orElse(null)

    private companion object {
        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
    }
}
