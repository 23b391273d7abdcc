package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Publishes whether the call is in picture-in-picture mode, so screens shown over the call can
 * follow it. The value is posted, so it may be set from any thread.
 */
object PiPUtils {
    private val isInPiPModeMutableLive = MutableLiveData(false)

    val isInPiPModeLive: LiveData<Boolean> = isInPiPModeMutableLive

    fun setIsInPiPModeLive(isInPictureInPictureMode: Boolean) {
        isInPiPModeMutableLive.postValue(isInPictureInPictureMode)
    }
}
