/*
 * Shows the onboarding step where the user types meeting info to join a meeting, placed inside
 * AdaptiveOnboardingScreen. The text field keeps its own TextFieldValue state and copies the
 * trimmed text into onboardingModel.joinMeetingData.meetingInput on every edit or clear. The
 * keyboard Done action, the Next button and the sign-in link each clear focus first, then pass the
 * current trimmed text to the view model. Whether the error shows depends on the model's
 * showSpinner and showErrorText flags. Two previews render the compact and expanded variants with
 * a default model and view model.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.commonhead.viewmodels.OnboardingViewModel
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.toAnnotatedString
import java.util.Locale

@Composable
fun JoinMeetingEnterMeetingInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant
) {
    val focusManager = LocalFocusManager.current
    // The FocusRequester is remembered so the one attached to the edit text is the same one that
    // the one-time focus effect at the end calls.
    val textFocusRequester = remember { FocusRequester() }
    // With indication set to null, a tap on empty scaffold space clears focus, which hides the
    // keyboard, and draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val title = onboardingModel.joinMeeting_EnterMeetingInfo.header.title

    AdaptiveOnboardingScreen(
        scaffoldModifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
            focusManager.clearFocus()
        },
        title = title,
        activity = activity,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel) {

        // remember has no keys, so this value is built only on first composition; later changes to
        // showSpinner or meetingInput do not reset what the field shows. A stored input of "abc"
        // restores with the cursor at TextRange(3), the end of the text.
        val meetingInfoTextFieldValue = remember {
            // While the spinner is shown, the field starts empty instead of showing the stored
            // input.
            if (onboardingModel.showSpinner)
                mutableStateOf(TextFieldValue())
            else
                mutableStateOf(
                    TextFieldValue(
                        onboardingModel.joinMeetingData.meetingInput,
                        TextRange(onboardingModel.joinMeetingData.meetingInput.length)
                    )
                )
        }

        // The error is hidden while the spinner shows even if showErrorText is set; errorText
        // below is null whenever this is false.
        val meetingInfoError = !onboardingModel.showSpinner && onboardingModel.showErrorText

        // onValueChange keeps the untrimmed value for display so cursor position and typed spaces
        // are kept, but the model only gets the trimmed text. For example, typing " 123 " shows "
        // 123 " and stores "123"; onClear empties both.
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .focusRequester(textFocusRequester)
                .fillMaxWidth(),
            value = meetingInfoTextFieldValue.value,
            onValueChange = { textFieldValue ->
                meetingInfoTextFieldValue.value = textFieldValue
                onboardingModel.joinMeetingData.meetingInput =
                    meetingInfoTextFieldValue.value.text.trim()
            },
            onClear = {
                meetingInfoTextFieldValue.value = TextFieldValue()
                onboardingModel.joinMeetingData.meetingInput = ""
            },
            isError = meetingInfoError,
            enabled = true,
            maxLines = 1,
            testTag = "onboarding_meetingInfo_editMeetingInfoText",
            errorText = if (meetingInfoError) onboardingModel.errorInfo.userErrorMessage else null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoNextClicked(
                        meetingInfoTextFieldValue.value.text.trim()
                    )
                }
            ),
            hintText = onboardingModel.joinMeeting_EnterMeetingInfo.meetingInfoInputText.hintText,
            )

        WebexText.SecondaryAnnotatedText(
            text = onboardingModel.joinMeeting_EnterMeetingInfo.joinMeetingTip.toAnnotatedString(),
            modifier = Modifier.fillMaxSize(),
        )

        // Whitespace-only input is blank, which keeps Next disabled.
        val nextButtonEnabled = meetingInfoTextFieldValue.value.text.isNotBlank()
        // Enabled state comes from the local field text, not from the model's meetingInput, so it
        // follows each keystroke.
        WebexButton.PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_meetingInfo_nextButton"),
            text = onboardingModel.joinMeeting_EnterMeetingInfo.next.text,
            size = WebexButtonSize.LARGE,
            enabled = nextButtonEnabled,
            fontWeight = FontWeight.Bold,
            onClick = {
                focusManager.clearFocus()
                scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoNextClicked(
                    meetingInfoTextFieldValue.value.text.trim()
                )
            }
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The plain prompt and the link sit side by side in a Row, with the link padded 4dp
            // from the start.
            WebexText.SecondaryText(text = onboardingModel.joinMeeting_EnterMeetingInfo.signIn.text)
            // Lowercasing uses Locale.ROOT so the link text is the same on every device locale.
            // The click passes the current trimmed input along with the sign-in request.
            WebexText.PrimaryText(
                modifier = Modifier
                    .padding(start = 4.dp).testTag("onboarding_meetingInfo_meetingHostLink"),
                text = onboardingModel.joinMeeting_EnterMeetingInfo.signIn.linkText.lowercase(
                    Locale.ROOT),
                isClickable = true,
                showAsHyperLink = true,
                onClick = {
                    focusManager.clearFocus()
                    scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoSignInClicked(
                        meetingInfoTextFieldValue.value.text.trim()
                    )
                }
            )
        }

        // Focus the meeting info input once, unless the spinner is shown
        LaunchedEffect(key1 = Unit) {
            // Keyed on Unit, this runs once each time the screen enters composition, not on
            // recomposition, so focus is not re-requested while typing.
            if (!onboardingModel.showSpinner) {
                textFocusRequester.requestFocus()
            }
        }
    }
}

/**
 * Preview built from a default OnboardingModel and a concrete OnboardingViewModel, with no
 * Activity, in the COMPACT variant.
 */
@Preview
@Composable
fun PreviewJoinMeetingEnterMeetingInfoScreenCompact() {
    WebexTeamsTheme {
        JoinMeetingEnterMeetingInfoScreen(
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = OnboardingViewModel(),
            activity = null,
            variant = OnboardingScreenVariant.COMPACT
        )
    }
}

/**
 * Same setup as the compact preview, but passes the EXPANDED variant so the wider layout of
 * AdaptiveOnboardingScreen can be checked.
 */
@Preview
@Composable
fun PreviewJoinMeetingEnterMeetingInfoScreenExpanded() {
    WebexTeamsTheme {
        JoinMeetingEnterMeetingInfoScreen(
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = OnboardingViewModel(),
            activity = null,
            variant = OnboardingScreenVariant.EXPANDED
        )
    }
}
