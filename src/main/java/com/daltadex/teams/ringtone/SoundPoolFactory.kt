/*
 * Builds single-stream SoundPools that differ only in their audio usage: voice call, call
 * signalling, media or notification. The class and its methods are open so a subclass can supply
 * other pools.
 */
package com.daltadex.teams.ringtone

import android.media.AudioAttributes
import android.media.SoundPool

open class SoundPoolFactory {

    open fun createInCallSoundPool(): SoundPool {
        val audioAttributes =
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .build()
        // One stream per pool: a further play must take the playing stream's place or fail,
        // decided by priority.
        return SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()
    }

    /**
     * Call-signalling usage, unlike the in-call pool's voice-communication usage.
     */
    open fun createDtmfSoundPool(): SoundPool {
        val audioAttributes =
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                .build()
        return SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()
    }

    open fun createKeyboardSoundPool(): SoundPool {
        val audioAttributes =
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        return SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()
    }

    open fun createNotificationSoundPool(): SoundPool {
        val audioAttributes =
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        return SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()
    }
}
