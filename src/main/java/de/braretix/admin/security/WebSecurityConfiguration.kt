/*
 * Builds the single Spring Security filter chain for the admin service, with stateless sessions,
 * CSRF disabled and per-path access rules. Bearer tokens are checked by an opaque-token
 * introspector built from the check-token endpoint, client id and client secret properties. A JWT
 * filter is added after the pre-authenticated processing filter's position in the chain. The
 * property values are injected into the constructor and read once, when the chain bean is built.
 */
package de.braretix.admin.security

import de.braretix.jwtfilter.JwtAuthenticationProcessingFilter
import de.braretix.jwtfilter.verifier.JwtVerifier
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.beans.factory.annotation.Value
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.security.config.Customizer
import org.springframework.security.config.annotation.web.builders.HttpSecurity
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity
import org.springframework.security.config.http.SessionCreationPolicy
import org.springframework.security.web.SecurityFilterChain
import org.springframework.security.web.authentication.preauth.AbstractPreAuthenticatedProcessingFilter

@Configuration
@EnableWebSecurity
class WebSecurityConfiguration @Autowired constructor(
  private val jwtVerifier: JwtVerifier,
  @Value("\${just.admin.oauth2.resource.check_token_endpoint}")
  private val checkTokenEndpoint: String,
  @Value("\${just.admin.oauth2.resource.client_id}")
  private val clientId: String,
  @Value("\${just.admin.oauth2.resource.client_secret}")
  private val clientSecret: String,

  @Value("\${dgs.graphql.graphiql.path}")
  private val graphiQlPath: String,

  @Value("\${internal.base-path}")
  private val internalBasePath: String,
) {

  @Bean
  fun securityFilterChain(http: HttpSecurity): SecurityFilterChain = http
    .sessionManagement {
      // No HTTP session is created or used, so every request has to carry its own credentials.
      it.sessionCreationPolicy(SessionCreationPolicy.STATELESS)
    }
    .exceptionHandling(Customizer.withDefaults())
    .csrf { it.disable() }
    .anonymous(Customizer.withDefaults())
    .headers {
      it.cacheControl(Customizer.withDefaults())
    }
    .authorizeHttpRequests {
      // These rules are checked in order and the first match decides, so the open GraphiQL and
      // internal paths must stay above the catch-all rule at the end.
      it.requestMatchers(graphiQlPath).permitAll()
      it.requestMatchers("$internalBasePath/**").permitAll()
      // The authority string has to match CLOUD_REGISTRATION_SCOPE exactly, including its SCOPE_
      // prefix.
      it.requestMatchers("/api/cloudregistration/**").hasAuthority(CLOUD_REGISTRATION_SCOPE)
      // fullyAuthenticated rejects the anonymous token that anonymous() gives to requests without
      // credentials, and it also rejects remember-me logins.
      it.anyRequest().fullyAuthenticated()
    }
    .oauth2ResourceServer { resourceServerCustomizer ->
      resourceServerCustomizer.opaqueToken { opaqueTokenCustomizer ->
        val justTokenIntrospector = JustOpaqueTokenIntrospector(
          checkTokenEndpoint,
          clientId,
          clientSecret
        )
        // Replaces the default introspector, so this instance decides which tokens are active and
        // which authorities they carry.
        opaqueTokenCustomizer.introspector(justTokenIntrospector)
      }
    }
    .addFilterAfter(JwtAuthenticationProcessingFilter(jwtVerifier), AbstractPreAuthenticatedProcessingFilter::class.java)
    .build()

  companion object {
    // Also public so that other code can check for the same authority.
    const val CLOUD_REGISTRATION_SCOPE = "SCOPE_cloud-registration"
  }
}
