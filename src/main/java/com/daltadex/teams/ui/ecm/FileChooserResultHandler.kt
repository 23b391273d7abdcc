/*
 * Adapts the fragment's activity-result handling into a two-argument function, forwarding each
 * request and its result unchanged.
 */
package com.daltadex.teams.ui.ecm

import androidx.activity.result.ActivityResult
import com.daltadex.teams.util.ActivityForResultRequest

class FileChooserResultHandler(
    private val fragment: ECMContentFragment
) : (ActivityForResultRequest, ActivityResult) -> Unit {

    override fun invoke(request: ActivityForResultRequest, result: ActivityResult) {
        fragment.handleActivityResult(request, result)
    }
}
