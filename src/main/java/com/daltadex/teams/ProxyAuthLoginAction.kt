/*
 * Answers a WebView HTTP authentication challenge with the supplied username and password, after
 * logging the attempt.
 */
package com.daltadex.teams

import android.webkit.HttpAuthHandler
import com.daltadex.teams.logging.TeamsLogger

class ProxyAuthLoginAction(private val handler: HttpAuthHandler?) :
    (String, String) -> Unit {
    override fun invoke(username: String, password: String) {
        TeamsLogger.debug("PhoneServiceNavigation", "login with proxy authentication")
        // A null handler makes this call a no-op.
        handler?.proceed(username, password)
    }
}
