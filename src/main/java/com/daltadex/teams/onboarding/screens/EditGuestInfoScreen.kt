/*
 * Shows a guest name and email form inside AdaptiveOnboardingScreen and sends the entered values
 * to the onboarding view model. Each edit or clear updates the local Compose state and also writes
 * the same text into the shared editGuestInfo model. A derived flag decides whether Next is
 * enabled by joining a blank check with the view model's name and email validators. Next clears
 * focus and calls onSaveGuestInfoClicked only while that flag is true. The name field asks for
 * focus once, when the screen first composes.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.text.InputType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun EditGuestInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester stays attached to the name field across recompositions,
    // which lets the LaunchedEffect below reach it.
    val focusRequester = remember { FocusRequester() }
    // Remembered and passed with indication = null, so a tap on the background shows no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    val editGuestInfo = onboardingModel.editGuestInfo
    AdaptiveOnboardingScreen(
        title = editGuestInfo.header.title,
        activity = activity,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel,
        // Tapping outside the fields dismisses the keyboard
        scaffoldModifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
            focusManager.clearFocus()
        }
    ) {
        // Selection at the text length puts the cursor after any prefilled name: for "Ann" the
        // range is 3..3. With no remember keys, later outside changes to editGuestInfo.name.text
        // do not reset this state.
        var userName by remember {
            mutableStateOf(
                TextFieldValue(
                    text = editGuestInfo.name.text,
                    selection = TextRange(editGuestInfo.name.text.length)
                )
            )
        }
        var email by remember {
            mutableStateOf(
                TextFieldValue(
                    text = editGuestInfo.email.text,
                    selection = TextRange(editGuestInfo.email.text.length)
                )
            )
        }

        // derivedStateOf reads both text states, so the flag is recomputed when either field
        // changes. Because remember has no keys, the view model captured on first composition is
        // the one it keeps using.
        val enableNextButton by remember {
            derivedStateOf {
                canEnableNextButton(userName.text, email.text, scfOnboardingViewModel)
            }
        }

        // Only trailing newlines are stripped, so "Ann\n" becomes "Ann" while leading or inner
        // spaces stay. Clearing writes an empty string back to the model.
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .semantics { testTagsAsResourceId = true },
            value = userName,
            onValueChange = {
                userName = it.copy(text = it.text.trimEnd('\n'))
                editGuestInfo.name.text = userName.text
            },
            onClear = {
                userName = TextFieldValue()
                editGuestInfo.name.text = userName.text
            },
            singleLine = true,
            hintText = editGuestInfo.name.hintText,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            testTag = "onboarding_guestInfo_editGuestNameText"
        )
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true },
            value = email,
            onValueChange = {
                email = it.copy(text = it.text.trim())
                editGuestInfo.email.text = email.text
            },
            onClear = {
                email = TextFieldValue()
                editGuestInfo.email.text = email.text
            },
            singleLine = true,
            hintText = editGuestInfo.email.hintText,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            testTag = "onboarding_guestInfo_editGuestEmailText"
        )
        // Error views read their content from the same onboardingModel.
        OnboardingInfoErrorDisplayViews(
            onboardingModel = onboardingModel
        )
        WebexButton.PrimaryButton(
            onClick = {
                focusManager.clearFocus()
                if (enableNextButton) {
                    // This runs only when the derived flag is true, even though enabled already
                    // follows that flag.
                    scfOnboardingViewModel.onSaveGuestInfoClicked(userName.text, email.text)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("onboarding_guestInfo_nextButton"),
            text = editGuestInfo.next.text,
            size = WebexButtonSize.LARGE,
            fontWeight = FontWeight.Bold,
            enabled = enableNextButton
        )
        // The Unit key means the effect runs once on entering composition, focusing the name
        // field.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * && short-circuits, so the email checks are skipped when the name is invalid.
 */
private fun canEnableNextButton(userName: String, email: String, scfOnboardingViewModel: IOnboardingViewModel) =
    isValidUserName(userName, scfOnboardingViewModel) && isValidEmail(email, scfOnboardingViewModel)

/**
 * The blank check runs first, so the view model validator is never called with blank input.
 */
private fun isValidUserName(userName: String, scfOnboardingViewModel: IOnboardingViewModel) =
    userName.isNotEmptyOrBlank() &&
        scfOnboardingViewModel.isValidUserName(userName)

/**
 * The email is trimmed again before validation, so surrounding spaces do not affect the view model
 * result.
 */
private fun isValidEmail(email: String, scfOnboardingViewModel: IOnboardingViewModel) =
    email.isNotEmptyOrBlank() &&
        scfOnboardingViewModel.isValidGuestEmail(email.trim())

@PreviewCompact
@Composable
fun PreviewJEditGuestInfoScreenCompact() {
    // Compact preview inside the app theme; its content block holds nothing.
    WebexTeamsTheme {
    }
}

@PreviewExpandedWidth
@Composable
fun PreviewEditGuestInfoScreenExpanded() {
    // Expanded-width preview inside the app theme; its content block holds nothing.
    WebexTeamsTheme {
    }
}
