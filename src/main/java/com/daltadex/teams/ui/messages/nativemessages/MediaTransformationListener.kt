package com.daltadex.teams.ui.messages.nativemessages

import com.linkedin.android.litr.TransformationListener

/**
 * Progress of compressing a staged attachment: the video transformer's callbacks plus those of
 * resizing an image. Each receives the staged file's id.
 */
interface MediaTransformationListener : TransformationListener {
    fun onImageResizeStarted(id: String)
    fun onImageResizeCompleted(id: String)
    fun onImageResizeFailed(id: String)
}
