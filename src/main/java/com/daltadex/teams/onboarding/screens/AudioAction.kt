/*
 * Plays the guest captcha audio on tap: it does nothing without a player, otherwise stops current
 * playback first.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.teams.ui.voicemails.player.Player

internal class AudioAction(
    private val mediaPlayer: Player?,
    private val guestCaptchaInfo: OnboardingCaptchaInfo?,
) : () -> Unit {
    override fun invoke() {
        val player = mediaPlayer ?: return
        val info = guestCaptchaInfo
        player.stop()
        // A null info, audio or byte array skips playback, though the stop above has still run.
        if (null != info?.audio?.captchaAudio?.bytes) {
            playAudio(player, info.audio.captchaAudio)
        }
    }
}
