/*
 * Links proximity ultrasound pairing to the soft keyboard and to audio focus. When the keyboard
 * closes, it asks for transient audio focus and starts proximity pairing if that is enabled. clear
 * can stop the ultrasound and always gives focus back. Losing focus stops the ultrasound and
 * abandons the request.
 */
package com.daltadex.teams.ui.pairing

import android.media.AudioFocusRequest
import android.media.AudioManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.SoftKeyboardStateListener

class ProximityStateOnSoftKeyboardStateListener(private val pairingManager: PairingManager,
                                                private val audioManager: AudioManager) : SoftKeyboardStateListener {
    private lateinit var focusRequest: AudioFocusRequest
    private lateinit var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener

    /**
     * The focus listener has to be created first, because initFocusRequest passes it to the
     * builder; reading the lateinit listener before it is set would throw.
     */
    init {
        initFocusChangeListener()
        initFocusRequest()
    }

    override fun onSoftKeyboardClosed() {
        requestAudioFocus()
        TeamsLogger.debug("Pairing", "isProximityEnabled: ${pairingManager.isProximityEnabled()}")
        if (pairingManager.isProximityEnabled()) pairingManager.startProximityPairing()
    }

    override fun clear(stopProximity: Boolean) {
        if (stopProximity) pairingManager.stopProximityUltrasonic()
        abandonAudioFocus()
    }

    /**
     * Skips the request when music is playing or proximity is off. In the music case,
     * onSoftKeyboardClosed still starts proximity pairing even though no focus is held.
     */
    private fun requestAudioFocus() {
        if (audioManager.isMusicActive) {
            TeamsLogger.warn("Pairing", "other Apps playing music block Teams request AudioFocus")
            return
        }
        if (!pairingManager.isProximityEnabled()) {
            TeamsLogger.warn("Pairing", "ultrasound pairing is disabled, no need to request AudioFocus")
            return
        }
        TeamsLogger.info("Pairing", "about to request audio focus")
        audioManager.requestAudioFocus(focusRequest)
    }

    private fun abandonAudioFocus() = audioManager.abandonAudioFocusRequest(focusRequest)

    private fun initFocusRequest() {
        if (!this::focusRequest.isInitialized) {
            // Transient gain with delayed gain accepted, so a busy focus state can grant the
            // request later instead of refusing it outright.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(audioFocusChangeListener)
                    .build()
        }
    }

    private fun initFocusChangeListener() {
        if (!this::audioFocusChangeListener.isInitialized) {
            audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
                when (it) {
                    // Only full or transient loss triggers a response; gain, duck and other focus
                    // changes are ignored.
                    AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        TeamsLogger.info("Pairing", "stopProximityUltrasonic")
                        pairingManager.stopProximityUltrasonic()
                        abandonAudioFocus()
                    }
                }
            }
        }
    }
}
