/*
 * Holds two composable lambdas that call JoinMeetingEnterCaptchaInfoScreen in the COMPACT and
 * EXPANDED variants. Each fills a fresh OnboardingModel in an apply block before the call. The
 * block sets the captcha header title, the submit text, a default ImageData, the input hint, and
 * the audio item's visibility to Show_Enabled. The model then goes to the screen with a new
 * IOnboardingViewModel and null arguments.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.ImageData
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

object JoinMeetingEnterCaptchaInfoScreenSamples {

    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val compactSample: @Composable () -> Unit =
        {
            JoinMeetingEnterCaptchaInfoScreen(
                OnboardingModel().apply { joinMeeting_EnterCaptchaInfo.header.title = "Captcha"
                    joinMeeting_EnterCaptchaInfo.submit.text = "Submit"
                    // The image is a default-constructed ImageData, and no other image field is
                    // set here.
                    joinMeeting_EnterCaptchaInfo.image = ImageData()
                    joinMeeting_EnterCaptchaInfo.captchaInputBox.hintText =
                        "Enter the text in the image"
                    // The call passes the audio item as Show_Enabled, then the view model and a
                    // null third argument, then the named variant and a final positional null.
                    // Kotlin accepts that trailing positional argument only because variant is
                    // named in its own position.
                    joinMeeting_EnterCaptchaInfo.audio.itemVisibility = OnboardingItemVisibility.Show_Enabled }, IOnboardingViewModel(), null, variant = OnboardingScreenVariant.COMPACT, null
            )
        }

    /**
     * Uses the same model setup as compactSample, so only variant changes between the two.
     */
    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val expandedSample: @Composable () -> Unit =
        {
            JoinMeetingEnterCaptchaInfoScreen(
                OnboardingModel().apply { joinMeeting_EnterCaptchaInfo.header.title = "Captcha"
                    joinMeeting_EnterCaptchaInfo.submit.text = "Submit"
                    joinMeeting_EnterCaptchaInfo.image = ImageData()
                    joinMeeting_EnterCaptchaInfo.captchaInputBox.hintText =
                        "Enter the text in the image"
                    joinMeeting_EnterCaptchaInfo.audio.itemVisibility = OnboardingItemVisibility.Show_Enabled }, IOnboardingViewModel(), null,
                variant = OnboardingScreenVariant.EXPANDED, null
            )
        }
}
