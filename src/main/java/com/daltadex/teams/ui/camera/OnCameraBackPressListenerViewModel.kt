package com.daltadex.teams.ui.camera

import androidx.lifecycle.ViewModel

/**
 * Shared by the camera screens of one activity: whether the user left the camera with back, so
 * the routing fragment finishes the activity instead of reopening the camera.
 */
class OnCameraBackPressListenerViewModel : ViewModel() {
    private var pressedBack = false
    val didPressBack: Boolean get() = pressedBack

    fun setDidPressBack(pressed: Boolean) {
        pressedBack = pressed
    }
}
