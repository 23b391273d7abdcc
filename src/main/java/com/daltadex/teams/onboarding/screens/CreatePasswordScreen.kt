/*
 * Renders the onboarding step where the user creates a password, keeping the field value, the last
 * validation result and a masking flag in remembered Compose state. Each accepted keystroke is
 * re-validated through the view model, and the encoded text is written back into the shared
 * model's user data. That result drives the create button, the criteria view and all three submit
 * paths. Submission goes only through onCreatePasswordScreenCreateClicked, and only while the last
 * result is valid and no spinner is shown. Banner, toolbar, error, spinner and popup content all
 * come from the OnboardingModel passed in, and a preview builds one with sample strings.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingCreatePassword
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationResult
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.PasswordValidationResultView
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/** Composable function for Create Password screen **/
@Composable
fun CreatePasswordScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // The model's password goes through getDecodedText to seed the field, and onValueChange stores
    // the field text back through getEncodedText, so the two conversions form a round trip.
    val inputPasswordDecoded = scfOnboardingViewModel.getDecodedText(onboardingModel.userData.password)
    // remember keeps the field value across recompositions, so the decoded model password seeds
    // the field only on first composition and later model changes do not reset it.
    var textInput by remember { mutableStateOf(TextFieldValue(inputPasswordDecoded)) }
    // Cached copy of the last result's isValid; the button's enabled flag and every submit path
    // read this instead of re-validating.
    var passwordIsValid by remember { mutableStateOf(false) }
    // Update the initial value false of passwordValidationResult.isValid
    var passwordValidationResult by remember { mutableStateOf(OnboardingPasswordValidationResult()) }
    // Starts masked and is flipped only by the field's onClear callback.
    var showPasswordMasked by remember { mutableStateOf(true) }
    // Read from the current configuration; the footer layout below treats 600 dp or less as the
    // short-screen case.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // To render the password criteria initially on launch if not set already
    if (passwordValidationResult.mustContainRules.size == 0 && passwordValidationResult.mustNotContainRules.size == 0) {
        // Runs during composition while both rule lists are empty, so a password already present
        // in the model is validated and its criteria are shown before any typing. Once a result
        // with any rule is stored, this check stops firing.
        passwordValidationResult = scfOnboardingViewModel.validatePassword(textInput.text)
        passwordIsValid = passwordValidationResult.isValid
    }

    // Remembered so the scroll position survives recomposition.
    val verticalScrollState = rememberScrollState()

    HandleBackpress {
        // A back press reaches the view model only when the navigation icon is Show_Enabled; any
        // other visibility value leads to the empty branch.
        when (onboardingModel.showNavigationIcon) {
            OnboardingItemVisibility.Show_Enabled -> {
                scfOnboardingViewModel.handleBackButtonClicked()
            }
            else -> {
                // no-op: back press is only handled while the navigation icon is enabled
            }
        }
    }

    // Captured during composition because the onKeyEvent lambda below needs it to drop focus after
    // Enter.
    val focusManager: FocusManager = LocalFocusManager.current

    // A network banner appears only in the toolbar and only when showBanner is set, while any
    // other banner is drawn inside the scrolling content. For example, with showBanner false and a
    // network banner, the toolbar gets false and the content check skips it, so no banner is
    // shown.
    val isNetworkBanner: Boolean = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner)
    val localUpdatedBanner: OnboardingBanner = onboardingModel.banner

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .semantics { this.contentDescription = onboardingModel.createPassword.header.title },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The nav icon click calls handleBackButtonClicked directly, without the visibility check
        // that the back-press handler applies.
        OnboardingToolbar(
            activity = activity,
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = { scfOnboardingViewModel.handleBackButtonClicked() },
            onUnlinkThirdPartyProviderClicked = { scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider) },
            showBanner = isNetworkBanner,
            banner = localUpdatedBanner
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only this inner column scrolls, so the toolbar and its banner stay fixed above the
            // field, button and criteria.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(verticalScrollState)
                    .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Non-network banners are composed here whatever showBanner holds;
                // OnboardingBannerView receives that flag and decides for itself.
                if (!OnboardingUtils.isNetworkBanner(localUpdatedBanner)) {
                    OnboardingBannerView(
                        onboardingModel.showBanner,
                        localUpdatedBanner,
                        onButtonClicked = { scfOnboardingViewModel.sendFeedback() }
                    )
                }

                WebexHeaderLogo()
                WebexText.PrimaryText(
                    onboardingModel.createPassword.header.title,
                    modifier = Modifier.padding(bottom = 30.dp),
                    fontSize = FontSize.XXLARGE
                )
                // Uses the modifier parameter rather than a fresh Modifier, so a caller's modifier
                // also shapes the input, button and criteria blocks; the preview passes
                // fillMaxWidth.
                Column(
                    modifier = modifier.padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
//              Password input
                    val visualTransformation = if (showPasswordMasked) PasswordVisualTransformation() else VisualTransformation.None
                    val iconShowOrHidePassword = if (showPasswordMasked) R.drawable.ic_password_mask else R.drawable.ic_password_unmask
                    // The description names the action the toggle will take: while masked it uses
                    // the show-password string, and once unmasked it uses the hide-password
                    // string.
                    val accessibilityShowOrHidePassword = if (showPasswordMasked) stringResource(R.string.accessibility_onboarding_show_password) else stringResource(R.string.accessibility_onboarding_hide_password)

                    WebexEditText.PrimaryEditText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onKeyEvent {
                                // Only the key-up of a hardware Enter is handled, so one press
                                // yields at most one submit attempt, not one for down and one for
                                // up.
                                if (it.type == KeyEventType.KeyUp && it.key == Key.Enter) {
                                    // Same guard as the IME Done action and the button, so all
                                    // three submit paths agree.
                                    if (passwordIsValid && !onboardingModel.showSpinner) {
                                        // The text is submitted as typed, the same text that
                                        // was validated.
                                        scfOnboardingViewModel.onCreatePasswordScreenCreateClicked(textInput.text)
                                    }
                                    // Focus is cleared whether or not the guard allowed a submit.
                                    focusManager.clearFocus()
                                    // Returning true consumes the Enter key-up; every other key
                                    // returns false and reaches the field normally.
                                    return@onKeyEvent true
                                }
                                return@onKeyEvent false
                            },
                        value = textInput,
                        onValueChange = {
                            if (it.text != "\n" && it.text != " ") {
                                // A change is applied only when the whole new text is not exactly
                                // a newline or a single space. Typing a space into an empty field
                                // is dropped, while "ab " is accepted because only the full value
                                // is compared.
                                textInput = it
                                // The encoded text goes straight into the shared model's user
                                // data, the same field that seeds this screen on first
                                // composition.
                                onboardingModel.userData.password = scfOnboardingViewModel.getEncodedText(it.text)
                                // Pass the text input value to the function scfOnboardingViewModel.validatePassword to know the password validation result
                                passwordValidationResult = scfOnboardingViewModel.validatePassword(it.text)
                                //store the password validation result
                                passwordIsValid = passwordValidationResult.isValid
                            }
                        },
                        onClear = {
                            if (showPasswordMasked) {
                                // The clear callback toggles masking rather than emptying the
                                // field; the text and validation state are left unchanged.
                                showPasswordMasked = false
                            } else {
                                showPasswordMasked = true
                            }
                        },
                        isError = onboardingModel.showErrorText,
                        singleLine = true,
                        maxLines = 1,
                        hintText = onboardingModel.createPassword.password.hintText,
                        trailingIconContentDesc = accessibilityShowOrHidePassword,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                if (passwordIsValid && !onboardingModel.showSpinner) {
                                    // The IME Done path submits under the same guard but, unlike
                                    // Enter, does not clear focus.
                                    scfOnboardingViewModel.onCreatePasswordScreenCreateClicked(textInput.text)
                                }
                            },
                        ),

                    )
                }
                // Info and error text come from the same model whose showErrorText flag also puts
                // the field into its error state.
                OnboardingInfoErrorDisplayViews(onboardingModel)

//              Create Button
                WebexButton.PrimaryButton(
                    onClick = {
                        if (passwordIsValid && !onboardingModel.showSpinner) {
                            // The spinner check stays because enabled only reflects validity.
                            // While the spinner shows, a valid password keeps the button enabled,
                            // but a click sends nothing.
                            scfOnboardingViewModel.onCreatePasswordScreenCreateClicked(textInput.text)
                        }
                    },
                    modifier = modifier.padding(bottom = 16.dp),
                    text = onboardingModel.createPassword.create.text,
                    size = WebexButtonSize.LARGE,
                    fontWeight = FontWeight.Bold,
                    enabled = passwordIsValid
                )

//              Password Validation view
                Column(
                    modifier = modifier,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Shows the latest stored result, refreshed on each accepted keystroke, under
                    // the section titles taken from the model.
                    PasswordValidationResultView(
                        passwordValidationResult,
                        passwordRequirementsTitle = onboardingModel.createPassword.passwordRequirementsTitle.text,
                        passwordContainAtleastTitle = onboardingModel.createPassword.passwordContainAtleastTitle.text,
                        passwordMustNotContainTitle = onboardingModel.createPassword.passwordMustNotContainTitle.text
                    )
                }
                // At 600 dp or less the footer follows the criteria directly; on taller screens
                // the weighted column below takes the remaining height and pushes the footer to
                // its bottom.
                if (screenHeightDp <= 600) {
                    Column(
                        modifier = Modifier,
                    ) {
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                } else {
//              Webex Footer
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) with Arrangement.Bottom lets the footer sit at the bottom of
                        // the space left after the content above.
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                }
            }
        }
    }
    // Composed after the main column from the same model, so spinner and popup visibility follow
    // the model on each recomposition. The quit button acts only when activity is an
    // OnboardingActivity; with null, as in the preview, it does nothing.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showPopUp = onboardingModel.showPopup,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPopupPositiveButtonClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onPopupNegativeButtonClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onPopupQuitButtonClick = {
            if (activity is OnboardingActivity) {
                (activity as OnboardingActivity).showQuitPopupAndExit(popupType = onboardingModel.onboardingPopup.popUpType)
            }
        })
}

/**
 * To render the preview of Create password screen to verify the UI elements
 */
@Preview
@Composable
fun PreviewCreatePasswordScreen() {
    // The preview builds the model by hand and fills only the strings the screen displays.
    val onboardingModel = OnboardingModel(true)
    val onboardingCreatePassword = OnboardingCreatePassword(true)
    onboardingCreatePassword.header.title = "Create a password"
    onboardingCreatePassword.password.hintText = "Password" // Just preview
    onboardingCreatePassword.create.text = "Create" // Just preview
    onboardingCreatePassword.passwordRequirementsTitle.text = "Password requirements" // Just preview
    onboardingCreatePassword.passwordContainAtleastTitle.text = "Must contain at least" // Just preview
    onboardingCreatePassword.passwordMustNotContainTitle.text = "Must not contain" // Just preview
    onboardingModel.createPassword = onboardingCreatePassword
    OnboardingUtils.createTestBannerModel(onboardingModel, true, OnboardingBannerDisplayType.Info)

    // The theme wrapper supplies WebexTeamsTheme.colors, which the screen reads for its
    // background.
    WebexTeamsTheme {
        // activity is null here, so the quit callback and any activity-based toolbar or footer
        // actions receive no activity.
        CreatePasswordScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
