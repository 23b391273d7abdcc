/*
 * Suspend effect body that focuses at most one field and does nothing while the model shows the
 * spinner. Its checks run in priority order, so the first condition that matches picks the target.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.daltadex.scf.commonhead.models.OnboardingModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Unless the spinner is showing, moves focus to the captcha, meeting info or email field
 * depending on which one needs input.
 */
internal class CaptchaFocusRequestEffect(
    private val onboardingModel: OnboardingModel,
    private val captchaFocusRequester: FocusRequester,
    private val isMeetingInfoInputError: Ref.BooleanRef,
    private val meetingInfoFocusRequester: FocusRequester,
    private val isEmailInputError: Boolean,
    private val emailFocusRequester: FocusRequester,
    private val isCapchaFieldGrabFocus: MutableState<Boolean>,
    private val isCaptchaError: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The meeting info error is read through a shared Ref when the effect runs, while the email
     * error is the Boolean captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!onboardingModel.showSpinner) {
            if (JoinMeetingEnterMeetingAndGuestInfoScreenActions.isCaptchaFieldGrabFocus(isCapchaFieldGrabFocus)) {
                captchaFocusRequester.requestFocus()
            } else if (isMeetingInfoInputError.element) {
                meetingInfoFocusRequester.requestFocus()
            } else if (isEmailInputError) {
                emailFocusRequester.requestFocus()
            } else if (!JoinMeetingEnterMeetingAndGuestInfoScreenActions.getCaptchaError(isCaptchaError)) {
                // Fallback when no field needs fixing: meeting info gets focus unless a captcha
                // error is reported, and in that case no focus is requested.
                meetingInfoFocusRequester.requestFocus()
            }
        }
    }
}
