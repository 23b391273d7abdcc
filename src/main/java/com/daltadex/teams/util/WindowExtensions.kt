package com.daltadex.teams.util

import android.view.View
import android.view.Window
import android.view.WindowInsets.Type
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

import androidx.core.view.ViewCompat

import com.microsoft.intune.mam.client.view.MAMWindowManagement

/**
 * This is the extensions utils for the Window class.
 */


/**
 * Set translucent status bar.
 */
fun Window.setTranslucentStatusBar() {
    // The deprecated flag is used only before Android 11; on newer versions this call changes
    // nothing.
    if (!OSUtils.hasAndroid11()) {
        @Suppress("DEPRECATION")
        addFlags(FLAG_TRANSLUCENT_STATUS)
    }
}

/**
 * Clear translucent status bar.
 */
fun Window.clearTranslucentStatusBar() {
    if (!OSUtils.hasAndroid11()) {
        @Suppress("DEPRECATION")
        MAMWindowManagement.clearFlags(this, FLAG_TRANSLUCENT_STATUS)
    }
}

/**
 * Set full screen status bar and draw from status bar top.
 * For full screen, pass the content view and add padding bottom for it.
 */
fun Window.setFullScreenStatusBar(contentView: View?) { // todo: replace deprecated api
    if (OSUtils.hasAndroid11()) {
        // Content now draws behind the system bars. Only the bottom is padded below, so content
        // still starts under the status bar.
        setDecorFitsSystemWindows(false)
        contentView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, windowInsets ->
                val inset =
                    windowInsets.systemWindowInsets.bottom

                // With a bottom system inset of 48 px the bottom padding becomes 48 while left,
                // top and right keep their current values. This runs again on every inset change.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    inset
                )
                // Returned unconsumed so child views still receive the same insets.
                windowInsets
            }
        }
        // Set status bar content color as dark to avoid white icons on white background.
        insetsController?.run {
            // The second argument is a mask, so only the light-status-bar bit changes; passing the
            // same bit as the value turns it on and leaves other appearance bits alone.
            setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    } else {
        clearTranslucentStatusBar()
        // Assignment replaces every system UI flag, so flags set elsewhere on the decor view are
        // cleared, not merged.
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}

/**
 * Clear full screen status bar and draw below the status bar.
 */
fun Window.clearFullScreenStatusBar(isLightStatusBar: Boolean) {
    if (OSUtils.hasAndroid11()) {
        setDecorFitsSystemWindows(true)
        insetsController?.run {
            // A value of 0 with this mask clears only the light-status-bar bit, giving light
            // icons.
            setSystemBarsAppearance(
                if (isLightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    } else {
        clearTranslucentStatusBar()
        decorView.systemUiVisibility =
            if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }

}

/**
 * Set Soft Input Mode to allow window resize
 */
fun Window.setSoftInputModeToAllowWindowResize(mode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
    if (OSUtils.hasAndroid11()) {
        setDecorFitsSystemWindows(true)
        UIUtils.getContentView(this)?.apply {
            setOnApplyWindowInsetsListener { _, windowInsets ->
                windowInsets.getInsets(Type.ime())
                windowInsets
            }
        }
    } else {
        // A null mode leaves the soft input mode unchanged. On Android 11 and later the mode
        // argument is ignored.
        mode?.let { setSoftInputMode(it) }
    }
}

/**
 * Sets transparent status bar and transparent background
 * for the content view.
 * Use the same api to set background for the content view to maintain the translucent effect.
 */
fun Window.setTransparentStatusBarAndContent(contentView: View?) {
    if (OSUtils.hasAndroid11()) {
        setDecorFitsSystemWindows(false)
        contentView?.apply {
            setOnApplyWindowInsetsListener { _, windowInsets ->
                windowInsets.getInsetsIgnoringVisibility(
                    Type.statusBars()
                )
                windowInsets
            }
        }
    } else {
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

}

/**
 * Hide status bar
 */
@Suppress("DEPRECATION")
fun Window.hideStatusBar() {
    if (OSUtils.hasAndroid11()) {
        insetsController?.run {
            hide(Type.statusBars())
        }
    } else {
        addFlags(FLAG_FULLSCREEN)
    }
}

/**
 * Set status bar visible
 */
fun Window.setStatusBarVisible() {
    if (OSUtils.hasAndroid11()) {
        // Leaves content drawing behind the now-visible status bar.
        setDecorFitsSystemWindows(false)
        insetsController?.run {
            show(Type.statusBars())
        }
    } else {
        // Resets all system UI flags, not only those for the status bar.
        decorView.systemUiVisibility = 0
        @Suppress("DEPRECATION")
        MAMWindowManagement.clearFlags(this, FLAG_FULLSCREEN)
    }
}

/*
Deprecated old API for status and navigation handling
 */
fun Window.setStatusAndNavigationBar(isNightModeActive: Boolean) {
    // Only the light-status-bar bit is cleared or set; other flags are kept. No version check, so
    // this runs on every API level.
    if (isNightModeActive) {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
