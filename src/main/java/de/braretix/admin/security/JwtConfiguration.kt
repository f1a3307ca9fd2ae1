/*
 * Supplies the JWT generator and verifier beans, which share one PublicKeyCache. That cache gets
 * its key bytes from Base64 environment properties through suppliers. The cache is created in
 * init, so it exists before either bean method runs.
 */
package de.braretix.admin.security

import de.braretix.jwtfilter.generator.JwtGenerator
import de.braretix.jwtfilter.generator.JwtGenerators
import de.braretix.jwtfilter.keys.PublicKeyCache
import de.braretix.jwtfilter.verifier.JwtVerifier
import de.braretix.jwtfilter.verifier.JwtVerifiers
import java.util.Base64
import java.util.Optional
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.core.env.Environment

@Configuration
class JwtConfiguration(environment: Environment) {
  /**
   * Shared by both beans, so generator and verifier use the same key source.
   */
  private val publicKeyCache: PublicKeyCache

  @Bean
  internal fun jwtGenerator(): JwtGenerator = JwtGenerators.createEncryptedJwtGenerator(publicKeyCache)

  @Bean
  internal fun jwtVerifier(): JwtVerifier = JwtVerifiers.createEncryptedTokenVerifier(publicKeyCache)

  companion object {
    const val DEFAULT_LIFETIME: Long = 120

    // Input that is not valid Base64 makes the decoder throw IllegalArgumentException.
    private fun base64Decode(base64Key: String): ByteArray = Base64.getDecoder().decode(base64Key)

    private const val ENVIRONMENT_KEY_FOR_JWT_PUBLIC_KEY = "just.common.jwt.publicKey"
    private const val ENVIRONMENT_KEY_FOR_JWT_PRIVATE_KEY = "just.common.jwt.privateKey"
  }

  init {
    // The lambdas call environment.getProperty each time the cache invokes them, not during init.
    // A missing property yields an empty Optional. The private-key supplier is passed first and
    // the public-key supplier second.
    publicKeyCache =
      PublicKeyCache(
        { Optional.ofNullable(environment.getProperty(ENVIRONMENT_KEY_FOR_JWT_PRIVATE_KEY)).map { base64Decode(it) } },
        { Optional.ofNullable(environment.getProperty(ENVIRONMENT_KEY_FOR_JWT_PUBLIC_KEY)).map { base64Decode(it) } },
      )
  }
}
