/*
 * Gives a dial-pad key press haptic feedback from a Fragment: a predefined heavy click on Android
 * 10 and newer, and a short one-shot vibration otherwise.
 */
package com.daltadex.teams.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.Fragment

object KeyHaptic {
    fun Fragment.dialPadVibration() {
        val vibrator = (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        if (OSUtils.hasAndroid10()) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
        } else {
            // Older versions vibrate for 70 ms at amplitude 100 on the 1 to 255 scale.
            vibrator.vibrate(VibrationEffect.createOneShot(70, 100))
        }
    }
}
