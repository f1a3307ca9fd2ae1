/*
 * Concrete list type that keeps NewsChannel as the element type when JSON arrays are mapped.
 */
package de.braretix.admin.connector.news

import de.braretix.admin.graphql.generated.types.NewsChannel

internal class NewsChannels : ArrayList<NewsChannel>()
