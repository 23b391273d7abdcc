/*
 * Clears every WebView cookie and flushes the change to storage, except on Intune builds, where
 * clearing is skipped. Any exception is logged and reported, not rethrown.
 */
package com.daltadex.teams.util

import android.webkit.CookieManager
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils

object CookieUtils {
    fun clearCookies() {
        if (!MsintuneWebexUtils.isMsintuneBuild) {
            TeamsLogger.debug("Utils", "Using clearCookies code for API >=22")
            try {
                val cookieManager = CookieManager.getInstance()
                // The null callback means the result is not awaited. The flush then persists the
                // removal.
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            } catch (e: Exception) {
                TeamsLogger.error("Utils", e, "Exception while clearing cookies.")
                CrashlyticsLogUtils.logException(e, "Exception while clearing cookies.")
            }

        } else {
            TeamsLogger.debug("Utils", "Skipping removeAllCookies, detected this is an Intune-configured user")
        }
    }
}
