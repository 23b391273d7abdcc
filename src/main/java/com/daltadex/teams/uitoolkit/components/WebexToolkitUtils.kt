package com.daltadex.teams.uitoolkit.components

import android.content.Context
import android.media.AudioManager

object WebexToolkitUtils {

    /** Plays the system click sound for a tap on a toolkit control. */
    fun addAudioOnClick(context: Context) {
        (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
            ?.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}
