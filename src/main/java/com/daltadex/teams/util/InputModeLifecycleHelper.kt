/*
 * Records a window's soft input mode when the observed lifecycle is created, applies the requested
 * mode through setSoftInputModeToAllowWindowResize, and restores the recorded mode on destroy. The
 * fragment extension attaches the observer to the hosting activity's lifecycle, so the restore
 * happens when that activity is destroyed, not the fragment.
 */
package com.daltadex.teams.util

import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Sets SoftInputMode in onCreate and restores the original SoftInputMode in onDestroy.
 * Can be added with [Fragment.addInputModeLifecycleHelper]
 */
class InputModeLifecycleHelper(
    private var window: Window?,
    private val mode: Int?,
) : DefaultLifecycleObserver {

    /**
     * Zero means no mode was recorded, including when the window or its attributes are null, so
     * onDestroy then leaves the window unchanged.
     */
    private var originalMode: Int = 0

    override fun onCreate(owner: LifecycleOwner) {
        window?.let {
            originalMode = it.getSoftInputMode()
            it.setSoftInputModeToAllowWindowResize(mode)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (originalMode != 0) {
            window?.setSoftInputMode(originalMode)
        }
        // Releases the window so the observer keeps no reference to it after destroy.
        window = null
    }
}

fun Window?.getSoftInputMode(): Int {
    return this?.attributes?.softInputMode ?: 0
}

fun Fragment.addInputModeLifecycleHelper(mode: Int?) {
    // Nothing is added when the fragment has no activity.
    activity?.lifecycle?.addObserver(InputModeLifecycleHelper(activity?.window, mode))
}
