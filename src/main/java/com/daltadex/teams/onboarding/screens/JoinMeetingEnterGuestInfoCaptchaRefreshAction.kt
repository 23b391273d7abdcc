/*
 * Refreshes the captcha by stopping the media player, when one is given, and then telling the view
 * model that refresh was clicked.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.ui.voicemails.player.Player

internal class JoinMeetingEnterGuestInfoCaptchaRefreshAction(
    private val mediaPlayer: Player?,
    private val scfOnboardingViewModel: IOnboardingViewModel
) : () -> Unit {
    override fun invoke() {
        mediaPlayer?.stop()
        scfOnboardingViewModel.onGuestJoinMeetingRefreshCaptchaClicked()
    }
}
