/*
 * Fixed URL strings: a default page, a logout base ending in an open query parameter, a
 * scheme-less host, and three U2C cluster API endpoints.
 */
package com.daltadex.teams.util

object UrlConstants {
  internal const val DEFAULT_CCT_URL = "https://www.daltadex.com"
  const val GOTO_BASE_URL = "https://web.daltadex.com/logout?mobile="
  internal const val DROPBOX_URL = "www.dropbox.com"
  const val U2C_DEFAULT_CLUSTER_URL = "https://u2c.wbx2.com/u2c/api/v1"
  const val U2C_INTEGRATION_CLUSTER_URL = "https://u2c-intb.ciscospark.com/u2c/api/v1"
  const val U2C_FEDRAMP_CLUSTER_URL = "https://u2c.gov.ciscospark.com/u2c/api/v1"
}
