/*
 * Renders the guest-details step of joining a meeting: a name field, an email field shown only
 * when the model enables it, a terms and privacy footer with links, and a Next button. Each field
 * starts from the stored user data, falls back to the screen model's text when that is blank, and
 * writes every edit back into the screen model. The Next button's enabled state is derived from
 * both fields through the private validators below, which pair a non-blank check with the view
 * model's own validation. Pressing Next clears focus and, only when enabled, hands the name and
 * email to the view model.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * Builds the screen inside AdaptiveOnboardingScreen, so layout differences between the compact and
 * expanded variants are left to that wrapper.
 */
@Composable
fun JoinMeetingEnterGuestInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant
) {
    val focusManager = LocalFocusManager.current
    val usernameFocusRequester = remember { FocusRequester() }
    // Remembered so the scaffold's click handler keeps one interaction source across
    // recompositions; passing null as the indication below means background taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    val screenContent = onboardingModel.joinMeetingAsGuest

    // Tapping anywhere on the scaffold outside a field clears focus from whichever text field
    // holds it.
    AdaptiveOnboardingScreen(scaffoldModifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = null
    ) { focusManager.clearFocus() },
        title = screenContent.header.title,
        activity = activity,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel
    ) {
        // remember has no keys, so the initial text is read once; a blank userName falls back to
        // the model's name text, and the cursor is placed at the end, e.g. "Ann" gives
        // TextRange(3).
        val username = remember {
            (onboardingModel.userData.userName.ifBlank {
                onboardingModel.joinMeetingAsGuest.name.text
            }).let {
                mutableStateOf(TextFieldValue(it, TextRange(it.length)))
            }
        }

        val email = remember {
            (onboardingModel.userData.email.ifBlank {
                onboardingModel.joinMeetingAsGuest.email.text
            }).let {
                mutableStateOf(TextFieldValue(it, TextRange(it.length)))
            }
        }

        // Only Show_Enabled shows the email field and makes it count toward validation; any other
        // visibility hides it and skips the email check.
        val isEmailRequired =
            screenContent.email.itemVisibility == OnboardingItemVisibility.Show_Enabled
        // derivedStateOf recomputes whenever username.value or email.value change, while
        // isEmailRequired and the view model are captured at first composition because remember
        // has no keys.
        val enableNext by remember {
            derivedStateOf {
                canEnableNextButton(
                    username.value.text,
                    email.value.text,
                    isEmailRequired,
                    scfOnboardingViewModel
                )
            }
        }

        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(usernameFocusRequester),
            value = username.value,
            onValueChange = {
                username.value = it.copy(text = it.text.trimEnd('\n'))
                screenContent.name.text = username.value.text
            },
            onClear = {
                username.value = TextFieldValue()
            },
            singleLine = true,
            maxLines = 1,
            hintText = screenContent.name.hintText,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            testTag = "onboarding_guestInfo_editGuestNameText",
        )

        if (isEmailRequired) {
            WebexEditText.PrimaryEditText(
                modifier = Modifier.fillMaxWidth(),
                value = email.value,
                onValueChange = {
                    email.value = it.copy(text = it.text.trim())
                    screenContent.email.text = email.value.text
                },
                onClear = {
                    email.value = TextFieldValue()
                },
                singleLine = true,
                maxLines = 1,
                hintText = screenContent.email.hintText,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }),
                testTag = "onboarding_guestInfo_editGuestEmailText",
            )
        }

        with(screenContent) {
            // Shows any error information the onboarding model carries, placed between the fields
            // and the footer.
            OnboardingInfoErrorDisplayViews(
                onboardingModel = onboardingModel
            )

            with(screenContent.footer) {
                // Pairs each footer title with its URL: terms of service first, then the privacy
                // statement.
                val hyperLinks = listOf(
                    WebexHyperlinks.LinkContent(tosTitle, tosUrl),
                    WebexHyperlinks.LinkContent(privacyStatementTitle, privacyStatementUrl),
                )

                // The trailing lambda receives the tapped link's URL as it.
                WebexHyperlinks.HyperlinksInText(
                    modifier = Modifier.testTag("onboarding_guestInfo_footer"),
                    textAlign = TextAlign.Start,
                    textDecoration = TextDecoration.None,
                    fullText = text,
                    textWithPlaceholders = false,
                    textColor = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
                    links = hyperLinks
                ) {
                    // With a null activity, as in the previews, tapping a link does nothing.
                    activity?.apply {
                        val browserConfig = BrowserUtils.buildBrowserConfig(it)
                        // The browser config built for the URL decides the route: Custom Tabs
                        // launches with this activity as context, and any other user agent falls
                        // back to openLinkWithBrowser.
                        if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                            BrowserUtils.performLaunchUrlRequestViaCustomTabs(it, browserConfig, this)
                        } else {
                            openLinkWithBrowser(it)
                        }
                    }
                }
            }

            // The button is disabled while enableNext is false, and nextAction checks the same
            // flag again before submitting.
            WebexButton.PrimaryButton(
                onClick = {
                    nextAction(focusManager, scfOnboardingViewModel, enableNext, username, email)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("onboarding_guestInfo_nextButton"),
                text = screenContent.next.text,
                size = WebexButtonSize.LARGE,
                fontWeight = FontWeight.Bold,
                enabled = enableNext
            )
        }

        // Runs once when this content enters composition and focuses the name field, which works
        // because usernameFocusRequester was attached to that field's modifier above.
        LaunchedEffect(Unit) {
            usernameFocusRequester.requestFocus()
        }
    }
}

/**
 * The name must always pass; the email counts only when required, so name "Ann" with an empty,
 * unrequired email gives true if the view model accepts "Ann".
 */
private fun canEnableNextButton(
    userName: String,
    email: String,
    isEmailRequired: Boolean,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    return isValidUserName(
        userName,
        scfOnboardingViewModel
    ) && (if (isEmailRequired) isValidEmail(email, scfOnboardingViewModel) else true)
}

private fun isValidUserName(
    userName: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    // The && short-circuits, so the view model is asked only about names that are neither empty
    // nor blank.
    return userName.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidUserName(userName)
}

private fun isValidEmail(
    email: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    // Trimming here also covers an initial email from user data, which never passed through the
    // field's trimming onValueChange.
    return email.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(email.trim())
}

private fun nextAction(
    focusManager: FocusManager,
    scfOnboardingViewModel: IOnboardingViewModel,
    enableNext: Boolean,
    userName: MutableState<TextFieldValue>,
    email: MutableState<TextFieldValue>
) {
    // Focus is cleared on every press, even when the button's state would not allow submission.
    focusManager.clearFocus()

    if (enableNext) {
        // The email text is passed even when its field is hidden, carrying whatever initial value
        // it got, and the third argument is always an empty string.
        scfOnboardingViewModel.onJoinMeetingScreenEnterGuestInfoNextClicked(
            userName.value.text, email.value.text, ""
        )
    }
}

/**
 * Model shown by the previews: a default onboarding model.
 */
private val previewOnboardingModel = OnboardingModel()

/**
 * Previews pass a fresh view model, the shared default model and a null activity, so footer links
 * stay inert.
 */
@Preview(group = "Join Guest Enter Info", name = "compact")
@Composable
fun PreviewJoinMeetingEnterGuestInfoScreenCompact() {
    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoScreen(
            onboardingModel = previewOnboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            variant = OnboardingScreenVariant.COMPACT
        )
    }
}

/**
 * Same setup as the compact preview, differing only in the EXPANDED variant.
 */
@Preview(group = "Join Guest Enter Info", name = "expanded")
@Composable
fun PreviewJoinMeetingEnterGuestInfoScreenExpanded() {
    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoScreen(
            onboardingModel = previewOnboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            variant = OnboardingScreenVariant.EXPANDED
        )
    }
}
