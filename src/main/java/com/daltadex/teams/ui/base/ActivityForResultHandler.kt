package com.daltadex.teams.ui.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.daltadex.teams.R
import com.daltadex.teams.util.ActivityForResultRequest

interface ActivityForResultHandler {
    /**
     * Starts [intent] and hands its result to [callback] together with [requestCode]. When no
     * activity can be started, [errorMessageRes] is shown instead.
     */
    fun requestActivityForResult(
        requestCode: ActivityForResultRequest,
        intent: Intent,
        errorMessageRes: Int = R.string.no_apps_to_open_file,
        callback: ((ActivityForResultRequest, ActivityResult) -> Unit)? = null
    )
}
