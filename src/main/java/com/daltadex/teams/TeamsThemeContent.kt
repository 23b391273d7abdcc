/*
 * Shows the speech-enhancements audio feedback dialog inside the toolkit theme, with visibility
 * held in a caller-owned state. Either button can save a don't-show-again choice through the
 * settings view model and then hides the dialog by setting the state to false. Only the positive
 * button also opens the native send-feedback fragment in audio mode and marks the dialog as shown.
 */
package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.ui.settings.SmartAudioFeedbackDialog
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun TeamsThemeContent(
    showSpeechEnhancementsFeedbackDialog: MutableState<Boolean>,
    activity: TeamsActivity
) {
    WebexTeamsTheme(themeType = toolkitThemeType) {
        // Visibility comes from the state's current value, so setting it to false in either
        // handler hides the dialog on the next recomposition.
        SmartAudioFeedbackDialog(
            showDialog = showSpeechEnhancementsFeedbackDialog.value,
            feedbackStrings = activity.mobileSettingsViewModel.getAudioFeedbackStrings(),
            onPositiveFeedbackClick = { dontShowAgain ->
                if (dontShowAgain) {
                    // The don't-show-again choice is saved before the feedback screen opens.
                    activity.mobileSettingsViewModel.setDontShowSpeechEnhancementsFeedbackDialog()
                }
                SendFeedbackNativeScreenFragment.newInstance(
                    showDialog = true,
                    isAudioFeedback = true
                ).show(activity.supportFragmentManager, "SEND_NATIVE_SCREEN_FRAGMENT")
                activity.mobileSettingsViewModel.setSpeechEnhancementsFeedbackDialogShown()
                showSpeechEnhancementsFeedbackDialog.value = false
            },
            onNegativeFeedbackClick = { dontShowAgain ->
                if (dontShowAgain) {
                    activity.mobileSettingsViewModel.setDontShowSpeechEnhancementsFeedbackDialog()
                }
                showSpeechEnhancementsFeedbackDialog.value = false
            }
        )
    }
}
