/*
 * Handles Next on the guest-info captcha screen. It always clears keyboard focus first. Only when
 * the enable flag reads true at that moment does it store the typed name and email on the shared
 * onboarding model and pass name, email and captcha text to the view model.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

internal class JoinMeetingEnterGuestInfoCaptchaNextAction(
    private val focusManager: FocusManager,
    private val onboardingModel: OnboardingModel,
    private val scfOnboardingViewModel: IOnboardingViewModel,
    private val enableNextDelegate: State<Boolean>,
    private val userNameFieldDelegate: MutableState<TextFieldValue>,
    private val emailFieldDelegate: MutableState<TextFieldValue>,
    private val captchaFieldDelegate: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared even when Next is disabled and nothing else happens.
        focusManager.clearFocus()
        if (enableNextDelegate.value) {
            // The model is written before the view model call, so its user data already holds
            // these values when that call runs.
            onboardingModel.userData.userName = userNameFieldDelegate.value.text
            onboardingModel.userData.email = emailFieldDelegate.value.text
            scfOnboardingViewModel.onJoinMeetingScreenEnterGuestInfoNextClicked(
                userNameFieldDelegate.value.text,
                emailFieldDelegate.value.text,
                captchaFieldDelegate.value.text
            )
        }
    }
}
