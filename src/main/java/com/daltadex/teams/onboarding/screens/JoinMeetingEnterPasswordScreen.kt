/*
 * Renders the meeting-password step of onboarding as a Compose screen: a single-line password
 * field and a Next button placed inside AdaptiveOnboardingScreen, with texts, error state and
 * spinner flag read from OnboardingModel. The typed text lives in local Compose state, and both
 * the keyboard Done action and the button send it through performNextClick, which clears focus and
 * hands the trimmed password to the view model. The field requests focus once when first shown.
 * The previews render the screen in compact and expanded variants with a default model and view
 * model.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The password text is remembered inside the content lambda, so it is kept across recompositions
 * but starts empty again whenever this content leaves and re-enters composition.
 */
@Composable
internal fun JoinMeetingEnterPasswordScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant
) {
    // Despite its name this is the FocusManager; clearing its focus is used both for taps on the
    // scaffold and on submit.
    val keyboardController = LocalFocusManager.current
    // Remembered so the same requester stays attached to the field across recompositions; the
    // LaunchedEffect below relies on that attachment.
    val focusRequester = remember { FocusRequester() }
    // Remembered source for the scaffold click handler; paired with indication = null, a tap
    // outside the field shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    AdaptiveOnboardingScreen(
        title = onboardingModel.joinMeeting_enterMeetingPassword.title.text,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel,
        activity = activity,
        // Tapping outside the field dismisses the keyboard
        scaffoldModifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                keyboardController.clearFocus()
            }
        ),
    ) {
        // Edits are held as typed. Leading and trailing whitespace is trimmed only when the
        // password is submitted.
        val passwordInput = remember { mutableStateOf(TextFieldValue()) }
        // The error shows only when the model asks for error text and no spinner is visible:
        // showSpinner = true hides it even if showErrorText = true. When hidden, errorText is
        // passed as null as well.
        val showInlineError = !onboardingModel.showSpinner && onboardingModel.showErrorText
        WebexEditText.PrimaryEditText(
            value = passwordInput.value,
            hintText = onboardingModel.joinMeeting_enterMeetingPassword.meetingPassword.hintText,
            onValueChange = { passwordInput.value = it },
            onClear = { passwordInput.value = TextFieldValue() },
            isError = showInlineError,
            errorText = if (showInlineError) onboardingModel.errorInfo.userErrorMessage else null,
            singleLine = true,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                performNextClick(
                    keyboardController,
                    scfOnboardingViewModel,
                    passwordInput.value.text,
                )
            }),
            testTag = "onboarding_meetingPassword_editMeetingPasswordText",
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
        )
        // Enabled only when the trimmed text is non-empty. A password made only of spaces
        // therefore leaves the button disabled.
        WebexButton.PrimaryButton(
            text = onboardingModel.joinMeeting_enterMeetingPassword.next.text,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_meetingPassword_nextButton"),
            fontWeight = FontWeight.Bold,
            enabled = passwordInput.value.text.isNotBlank(),
            size = WebexButtonSize.LARGE,
            onClick = {
                performNextClick(
                    keyboardController,
                    scfOnboardingViewModel,
                    passwordInput.value.text,
                )
            }
        )
        // Keyed on Unit, so it runs once when this content enters composition and not on later
        // recompositions; effects run after composition, by which point the modifier has attached
        // focusRequester to the field.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Focus is cleared before the view model is notified. Trimming turns "  abc12 " into "abc12".
 */
private fun performNextClick(
    keyboardController: FocusManager,
    scfOnboardingViewModel: IOnboardingViewModel,
    enterPassword: String
) {
    keyboardController.clearFocus()
    scfOnboardingViewModel.onJoinMeetingEnterMeetingPasswordScreenNextClicked(
        enterPassword.trim(),
        "",
    )
}

/**
 * Five previews of the compact variant at different sizes and devices, each with a null activity
 * and a freshly built model and view model.
 */
@Composable
@Preview(name = "Default Compact", widthDp = 360, heightDp = 640)
@Preview(name = "Default Normal", widthDp = 640, heightDp = 940)
@Preview(name = "Fold Preview", device = "spec:width=673dp,height=841dp")
@Preview(name = "Tablet", device = Devices.PIXEL_C)
@Preview(name = "Desktop", device = Devices.DESKTOP)
fun PreviewJoinMeetingEnterPasswordScreenCompact() {
    WebexTeamsTheme {
        JoinMeetingEnterPasswordScreen(
            com.daltadex.scf.commonhead.models.OnboardingModel(),
            com.daltadex.scf.commonhead.viewmodels.OnboardingViewModel(),
            null,
            OnboardingScreenVariant.COMPACT
        )
    }
}

/**
 * Same setup as the compact previews, but with the EXPANDED variant at a wide landscape size.
 */
@Composable
@Preview(name = "Default Expanded", widthDp = 960, heightDp = 640)
fun PreviewJoinMeetingEnterPasswordScreenExpanded() {
    WebexTeamsTheme {
        JoinMeetingEnterPasswordScreen(
            com.daltadex.scf.commonhead.models.OnboardingModel(),
            com.daltadex.scf.commonhead.viewmodels.OnboardingViewModel(),
            null,
            OnboardingScreenVariant.EXPANDED
        )
    }
}
