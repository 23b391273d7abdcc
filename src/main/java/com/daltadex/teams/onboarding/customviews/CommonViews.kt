/*
 * Draws an optional full-screen spinner and an alert dialog whose title, message and button labels
 * come from an OnboardingPopup. The spinner follows showSpinner directly, while showPopUp only
 * seeds a remembered flag that the dialog's own buttons switch off. The positive button always
 * runs its callback, and for SwitchAppConfig popups it also runs the quit callback. A preview
 * renders the dialog with sample text.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingPopup
import com.daltadex.scf.commonhead.models.OnboardingPopupType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.OverlaySpinner
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun CommonViews(
    showSpinner: Boolean,
    showPopUp: Boolean,
    onboardingPopup: OnboardingPopup,
    onPopupPositiveButtonClick: () -> Unit = {},
    onPopupNegativeButtonClick: () -> Unit = {},
    onPopupQuitButtonClick: () -> Unit = {}
) {

    if (showSpinner) {
        OverlaySpinner()
    }

    // The remembered state restarts from showPopUp whenever showPopUp changes
    val mAlertDialog = remember(showPopUp) { mutableStateOf(showPopUp) }

    // The dialog stays up until a button sets this flag to false, and it can only reappear after
    // showPopUp itself changes.
    if (mAlertDialog.value) {
        val mPopUpDescription = onboardingPopup!!.popUpDescription
        val mPopUpTitle = onboardingPopup!!.title
        val mPositiveBtnTxt = onboardingPopup!!.positiveBtnText
        val mNegativeBtnTxt = onboardingPopup!!.negativeBtnText

        // The empty onDismissRequest changes no state, so only the two buttons can close this
        // dialog.
        WebexAlertDialog.showWebexAlertDialog(
            title = mPopUpTitle,
            message = mPopUpDescription,
            positiveButtonLabel = mPositiveBtnTxt,
            negativeButtonLabel = mNegativeBtnTxt,
            onDismissRequest = {},
            onPositiveButtonClick = {
                mAlertDialog.value = false
                onPopupPositiveButtonClick()
                TeamsLogger.debug("mUseLegacyLogin", "mUseLegacyLogin onPositiveButtonClick ${onboardingPopup.popUpType}")
                if (onboardingPopup.popUpType == OnboardingPopupType.SwitchAppConfig) {
                    // For SwitchAppConfig, one positive click runs the positive callback first and
                    // then the quit callback.
                    TeamsLogger.debug("mUseLegacyLogin", "mUseLegacyLogin onPopupQuitButtonClick ${onboardingPopup.popUpType}")
                    onPopupQuitButtonClick()
                }
            },
            onNegativeButtonClick = {
                mAlertDialog.value = false
                onPopupNegativeButtonClick()
            }
        )
    }
}

@Preview
@Composable
fun PreviewOnboardingCommonViews() {

    val onboardingPopup = OnboardingPopup(true).apply {
        title = "Title"
        popUpDescription = "Just a test"
        positiveBtnText = "Ok"
        negativeBtnText = "Cancel"
    }

    WebexTeamsTheme {
        // The positional arguments set showSpinner to false and showPopUp to true, so the preview
        // shows only the dialog.
        CommonViews(false, true, onboardingPopup, {
                // Button action
            }, {
                // Button action
            }, {
                // Button action
            })
    }
}
