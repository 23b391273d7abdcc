package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.app.Dialog
import android.view.Window
import androidx.annotation.StyleRes
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Full-screen dialog of [fragment] that hears the picture-in-picture changes of its activity:
 * while the dialog is started, every change is passed to [onPIPModeChanged].
 */
open class BaseFullScreenDialog(
    private val fragment: Fragment,
    private val activity: FragmentActivity,
    @StyleRes theme: Int
) : Dialog(activity, theme) {

    private val pipModeListener = Consumer<PictureInPictureModeChangedInfo> { info ->
        // Changes that arrive after the fragment has left its activity are not passed on.
        if (fragment.isAdded) {
            onPIPModeChanged(info.isInPictureInPictureMode)
        }
    }

    init {
        // Like the other full-screen dialogs, no title bar; requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onStart() {
        super.onStart()
        activity.addOnPictureInPictureModeChangedListener(pipModeListener)
    }

    override fun onStop() {
        activity.removeOnPictureInPictureModeChangedListener(pipModeListener)
        super.onStop()
    }

    /** Called when the activity enters or leaves picture-in-picture mode while this dialog is started. */
    open fun onPIPModeChanged(isInPictureInPictureMode: Boolean) {
    }
}
