/*
 * Looks up a URI's file name through FileUtils' media cache; with no attached context, it returns
 * an empty string.
 */
package com.daltadex.teams.ui.calls

import android.net.Uri
import com.daltadex.teams.appshared.utils.FileUtils

internal suspend fun VideoBackgroundFragment.originFileName(uri: Uri) : String = context?.let {
    FileUtils.getContentFileName(
        it, FileUtils.Cache.MEDIA, uri, ""
    )
} ?: ""
