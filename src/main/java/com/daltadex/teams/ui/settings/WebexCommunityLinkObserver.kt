/*
 * Observer that logs each new community URL value, then opens it in the browser, passing an error
 * message resource to the browser helper.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import androidx.lifecycle.Observer
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.openLinkWithBrowser

class WebexCommunityLinkObserver(
    private val activity: Activity
) : Observer<String> {
    override fun onChanged(joinWebexCommunityUrl: String) {
        TeamsLogger.debug(
            "Settings",
            "joinWebexCommunityUrl changed with value = $joinWebexCommunityUrl"
        )
        // Every emitted value, including an empty string, is handed to the browser helper. Nothing
        // is de-duplicated here, so re-emitting the same URL opens it again.
        joinWebexCommunityUrl?.let {
            activity.openLinkWithBrowser(
                link = it,
                errorMsg = R.string.failed_to_get_webex_community_url
            )
        }
    }
}
