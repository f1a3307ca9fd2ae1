package de.braretix.admin

import org.springframework.boot.test.util.TestPropertyValues
import org.springframework.context.ApplicationContextInitializer
import org.springframework.context.ConfigurableApplicationContext
import java.security.KeyPairGenerator
import java.util.Base64

/**
 * Points the hosts that the service calls at [LocalServer] and gives it a key pair for its JWTs.
 */
class TestHosts : ApplicationContextInitializer<ConfigurableApplicationContext> {
    override fun initialize(context: ConfigurableApplicationContext) {
        val url = LocalServer.url
        TestPropertyValues.of(
            "just.drive.internal=$url/drive",
            "just.toro.internal.host.url=$url/toro",
            "just.news.graphql.url=$url/news/graphql",
            "just.permission.api.url=$url/permission",
            "just.profile.internal=$url/profile",
            "just.admin.oauth2.resource.check_token_endpoint=$url/oauth/introspect",
            "just.common.jwt.publicKey=${base64(keyPair.public.encoded)}",
            "just.common.jwt.privateKey=${base64(keyPair.private.encoded)}",
        ).applyTo(context)
    }

    private companion object {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

        fun base64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
    }
}
