package com.daltadex.teams.ui.calls.incall.annotation

import android.content.Context
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster

/**
 * Annotated snapshot save result listener.
 */
internal class SnapshotSaveListener(private val context: Context) : FileUtils.FileOperationListener {
    override fun onProgress(progress: Int) {
        // nothing
    }

    /**
     * Shows a short toast once the move completes successfully; progress updates are ignored.
     */
    override fun onComplete(isSuccessful: Boolean) {
        if (isSuccessful) {
            Toaster.showShort(context, R.string.LS_AnnotationSnapshotSaveSuccess)
        }
    }
}
