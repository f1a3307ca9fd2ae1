// Stand-in for the JWT filter library's JwtAuthenticationProcessingFilter, which no registry
// serves: only the members that the admin service uses.
package de.braretix.jwtfilter

import de.braretix.jwtfilter.verifier.JwtVerifier
import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.slf4j.LoggerFactory
import org.springframework.security.core.context.SecurityContextHolder
import org.springframework.security.oauth2.core.DefaultOAuth2AuthenticatedPrincipal
import org.springframework.security.oauth2.core.OAuth2AccessToken
import org.springframework.security.oauth2.server.resource.authentication.BearerTokenAuthentication
import org.springframework.security.web.context.RequestAttributeSecurityContextRepository
import org.springframework.web.filter.OncePerRequestFilter

/**
 * Authenticates a request that carries a readable token in its "just-token" header as the token's
 * profile: the principal's name is the claim "profileId", its attributes are all the claims. A
 * request with an unreadable token stays unauthenticated.
 */
class JwtAuthenticationProcessingFilter(private val jwtVerifier: JwtVerifier) : OncePerRequestFilter() {
    // Keeps the authentication for the request's later dispatches, such as the one to the error page.
    private val securityContextRepository = RequestAttributeSecurityContextRepository()

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {
        request.getHeader(HEADER)?.let { token ->
            try {
                val claims = jwtVerifier.verify(token)
                val principal = DefaultOAuth2AuthenticatedPrincipal(claims["profileId"].toString(), claims, emptyList())
                val accessToken = OAuth2AccessToken(OAuth2AccessToken.TokenType.BEARER, token, null, null)
                val context = SecurityContextHolder.createEmptyContext()
                context.authentication = BearerTokenAuthentication(principal, accessToken, emptyList())
                SecurityContextHolder.setContext(context)
                securityContextRepository.saveContext(context, request, response)
            } catch (exception: Exception) {
                log.debug("Refused the token of header '{}': {}", HEADER, exception.message)
            }
        }
        filterChain.doFilter(request, response)
    }

    private companion object {
        const val HEADER = "just-token"
        val log = LoggerFactory.getLogger(JwtAuthenticationProcessingFilter::class.java)
    }
}
