/*
 * Handles a picked media URI. It looks up the file's name off the main thread and hands the URI
 * and name to selectCustomVideoBackground. It then maps the returned error to a localized message.
 * Only a non-null message reaches showWarningBanner.
 */
package com.daltadex.teams.ui.calls

import android.net.Uri
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoBackgroundFragment.onSelectPhotoResult(uri: Uri) {
    // The name lookup runs on the IO dispatcher; the rest of the function resumes in the caller's
    // context.
    val fileName = withContext(Dispatchers.IO) {
        originFileName(uri)
    }
    // Any result other than the five listed errors maps to null and shows no banner. Strings come
    // from the application instance, not the fragment's context.
    when (selectCustomVideoBackground(uri, fileName)) {
        FileUtils.VbgError.FORMAT_ERROR -> TeamsApplication.getInstance().getString(
            R.string.virtual_background_cant_add_your_vbg
        )
        FileUtils.VbgError.UNKNOWN_ERROR -> TeamsApplication.getInstance().getString(
            R.string.virtual_background_video_vbg_file_upload_failed
        )
        FileUtils.VbgError.EXCEED_MAX_SIZE_ERROR -> TeamsApplication.getInstance().getString(
            R.string.virtual_background_video_vbg_file_exceed_max_size
        )
        FileUtils.VbgError.EXCEED_MAX_RESOLUTION_ERROR -> TeamsApplication.getInstance().getString(
            R.string.virtual_background_video_vbg_file_exceed_max_resolution
        )
        FileUtils.VbgError.LOWER_MIN_RESOLUTION_ERROR -> TeamsApplication.getInstance().getString(
            R.string.virtual_background_video_vbg_file_lower_min_resolution
        )
        else -> null
    }?.let { errorMessage ->
        showWarningBanner(errorMessage)
    }
}
