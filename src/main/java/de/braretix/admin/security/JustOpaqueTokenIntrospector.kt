/*
 * Introspects opaque tokens through Spring's Nimbus introspector, then builds a new principal.
 * That principal is named by the token's profileId attribute and holds SCOPE_ authorities taken
 * from its scope list. The delegate's attributes are kept as they are.
 */
package de.braretix.admin.security

import org.springframework.security.core.GrantedAuthority
import org.springframework.security.core.authority.SimpleGrantedAuthority
import org.springframework.security.oauth2.core.DefaultOAuth2AuthenticatedPrincipal
import org.springframework.security.oauth2.core.OAuth2AuthenticatedPrincipal
import org.springframework.security.oauth2.server.resource.introspection.NimbusOpaqueTokenIntrospector
import org.springframework.security.oauth2.server.resource.introspection.OpaqueTokenIntrospector

class JustOpaqueTokenIntrospector(
  introspectionUri: String,
  clientId: String,
  clientSecret: String,
) : OpaqueTokenIntrospector {
  private val delegate: OpaqueTokenIntrospector = NimbusOpaqueTokenIntrospector(introspectionUri, clientId, clientSecret)

  /**
   * Any failure from the delegate's introspection propagates before this method builds a
   * principal.
   */
  override fun introspect(token: String): OAuth2AuthenticatedPrincipal {
    val principal = delegate.introspect(token)

    // extract the profile id
    val profileId = principal.getAttribute<String>("profileId")

    // set the profile ID as name
    val attributes = principal.attributes
    // Authorities are rebuilt here from the scope attribute, not copied from the delegate.
    val authorities = extractAuthorities(principal)

    // build up the principal
    return DefaultOAuth2AuthenticatedPrincipal(profileId, attributes, authorities)
  }

  private fun extractAuthorities(principal: OAuth2AuthenticatedPrincipal): List<GrantedAuthority> {
    // A missing scope attribute gives an empty list, so the principal has no authorities.
    val scopes = principal.getAttribute<List<String>>("scope") ?: emptyList()
    // Example: scope ["read", "write"] becomes SCOPE_read and SCOPE_write.
    return scopes.map { "SCOPE_$it" }.map { SimpleGrantedAuthority(it) }
  }
}
