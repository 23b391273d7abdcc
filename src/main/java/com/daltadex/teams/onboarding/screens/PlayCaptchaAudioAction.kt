/*
 * Plays the captcha audio clip. If a player exists, it is stopped first, and the clip goes to
 * playAudio only if it has bytes. With no player, nothing happens.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.teams.ui.voicemails.player.Player

class PlayCaptchaAudioAction(
    private val mediaPlayer: Player?,
    private val guestCaptchaInfo: OnboardingCaptchaInfo,
) : Function0<Unit> {
    override fun invoke() {
        mediaPlayer?.apply {
            stop()
            if (guestCaptchaInfo.audio.captchaAudio.bytes != null) {
                playAudio(this, guestCaptchaInfo.audio.captchaAudio)
            }
        }
    }
}
