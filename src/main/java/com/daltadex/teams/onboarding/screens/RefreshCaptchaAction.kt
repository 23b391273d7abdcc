/*
 * Refresh action that stops any captcha audio first, when a player exists, then asks the view
 * model for a new captcha.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.ui.voicemails.player.Player

internal class RefreshCaptchaAction(
    private val mediaPlayer: Player?,
    private val scfOnboardingViewModel: IOnboardingViewModel,
) : () -> Unit {
    override fun invoke() {
        mediaPlayer?.stop()
        scfOnboardingViewModel.onGuestJoinMeetingRefreshCaptchaClicked()
    }
}
