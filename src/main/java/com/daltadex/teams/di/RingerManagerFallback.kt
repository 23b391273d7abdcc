package com.daltadex.teams.di

import android.media.MediaPlayer

/**
 * The media player provider RingerManager plays the incoming-call ringtone with: a new player,
 * in the Idle state, on every call.
 */
internal object RingerManagerFallback : () -> MediaPlayer {
    override fun invoke(): MediaPlayer = MediaPlayer()
}
