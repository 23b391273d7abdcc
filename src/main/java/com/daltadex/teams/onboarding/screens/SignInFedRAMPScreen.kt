/*
 * Renders the FedRAMP sign-in step of onboarding as a Compose screen with an email field, a terms
 * checkbox and a Next button, all driven by an OnboardingModel. User actions go to an
 * IOnboardingViewModel. The email text lives in remembered local state and each accepted edit is
 * also copied into onboardingModel.userData.email. Next works only when the local valid-email flag
 * and the caller-owned agreeTermsAndConds state are both true; it then hands the trimmed email to
 * onSignInFedRAMPScreenNextClicked. Back presses, toolbar actions, banners and popups are
 * forwarded to view model methods, and a preview builds the model from JSON with Gson.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.gson.GsonBuilder
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingSignIn_FedRAMP
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The terms-agreement state is hoisted: the caller owns agreeTermsAndConds and this screen only
 * flips it. The modifier parameter is applied to the header, the input column, the description,
 * the checkbox and the button, but not to the outer or scrolling columns, which build their own
 * Modifier chains. fedRAMPLoginHint is used only as starting text for the email field.
 */
@Composable
fun SignInFedRAMPScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    fedRAMPLoginHint: String,
    agreeTermsAndConds: MutableState<Boolean>,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {

    // Because of remember, the start value is picked once for the first composition. If
    // isEmptyOrBlank reports the stored email as empty, the field starts with fedRAMPLoginHint,
    // otherwise with the stored email. Later changes to the model's email do not reset the field.
    val emailEntered = remember { mutableStateOf(TextFieldValue(if (onboardingModel.userData.email.isEmptyOrBlank()) fedRAMPLoginHint else onboardingModel.userData.email)) }
    val nextBtnEnabled = remember { mutableStateOf(false) }
    // Scroll position starts at the top and is kept across recompositions of this screen.
    val scrollState = androidx.compose.foundation.rememberScrollState(0)
    // Read only for screenHeightDp, which picks where the footer logo is placed.
    val configuration = LocalConfiguration.current
    // Resolved here because stringResource is a composable call and cannot run inside the
    // non-composable semantics lambda below.
    val description = stringResource(id = R.string.LS_OnboardingAccessibilityLabelForFedRampSignInScreen)

    // The system back gesture and the toolbar navigation icon both end in handleBackButtonClicked,
    // so both behave the same.
    HandleBackpress {
        scfOnboardingViewModel.handleBackButtonClicked()
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
        .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN)
        .semantics {
            // Gives the whole screen container one accessibility description.
            contentDescription = description
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {

        OnboardingToolbar(Modifier,activity,onboardingModel.showNavigationIcon, onboardingModel.navIconType,
            onboardingModel.showSettingsMenu, onboardingModel.settingsMenuItems,
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            }, onClickNavIcon = {
                scfOnboardingViewModel.handleBackButtonClicked()
            }
        ,showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner),
        banner = onboardingModel.banner)

        // Row and inner Column both fill the space left under the toolbar; only the inner Column
        // scrolls.
        Row(modifier = Modifier
            .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            // Everything below the toolbar scrolls together, which keeps the Next button reachable
            // on short screens or with the keyboard open.
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                // Runs on every recomposition, so a prefilled valid email, such as one restored
                // from userData.email, enables Next without any edit. This check only ever sets
                // the flag to true; turning it off happens in the field callbacks.
                if (emailEntered.value.text.isNotEmpty() && scfOnboardingViewModel.isValidEmail(emailEntered.value.text)) {
                    nextBtnEnabled.value = true
                }

                // Non-network banners render here; the banner's action calls sendFeedback on the
                // view model.
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(
                        showBanner = onboardingModel.showBanner,
                        bannerModel = onboardingModel.banner) {
                        scfOnboardingViewModel.sendFeedback()
                    }
                }


                // Size is applied before padding, so the 8dp top padding is taken from inside the
                // 130dp box rather than added around it.
                Image(painter = painterResource(id = R.drawable.ic_logo_fedramp),
                    contentDescription = stringResource(
                        id = R.string.LS_OnboardingAccessibilityLabelForFedRampLogo
                    ), modifier = Modifier
                        .size(130.dp, 130.dp)
                        .padding(top = 8.dp))


                // Header
                WebexText.PrimaryText(
                    onboardingModel.signIn_FedRAMP.header.title,
                    modifier = modifier
                        .padding(bottom = 24.dp)
                        .semantics {
                        // Marks the title as a heading so screen readers can jump to it.
                        this.heading()
                    },
                    fontSize = FontSize.XXLARGE,
                    textAlign = TextAlign.Center
                )

                Column(modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    val localFocusManager = LocalFocusManager.current
                    // Handles a hardware Enter key. On key up the focus is cleared and the event
                    // is consumed; every other key returns false and reaches the text field as
                    // usual.
                    val keyEventModifier = Modifier
                        .fillMaxWidth()
                        .onKeyEvent { event: KeyEvent ->
                            //intercept the enter key
                            if (event.type == KeyEventType.KeyUp && event.key == Key.Enter) {
                                localFocusManager.clearFocus()
                                return@onKeyEvent true
                            }
                            return@onKeyEvent false
                        }
                    // The field is disabled only for Show_Disabled visibility; the same check
                    // inside onValueChange also ignores edits in that state.
                    WebexEditText.PrimaryEditText(modifier = keyEventModifier,
                        enabled = onboardingModel.signIn_FedRAMP.email.itemVisibility !== OnboardingItemVisibility.Show_Disabled,
                        value = emailEntered.value,
                        hintText = onboardingModel.signIn_FedRAMP.email.hintText,
                        onValueChange = {
                            if (onboardingModel.signIn_FedRAMP.email.itemVisibility != OnboardingItemVisibility.Show_Disabled) {
                                if (it.text.replace("\n", "").length == it.text.length) {
                                    emailEntered.value = it
                                    onboardingModel.userData.email = it.text
                                }
                                nextBtnEnabled.value =
                                    scfOnboardingViewModel.isValidEmail(emailEntered.value.text.trim())
                            }
                        },
                        onClear = {
                            emailEntered.value = TextFieldValue("")
                            nextBtnEnabled.value = false
                        },
                        isError = onboardingModel.showErrorText,
                        singleLine = true,
                        maxLines = 1,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ), keyboardActions = KeyboardActions(onNext = {
                            localFocusManager.clearFocus()
                        }), trailingIconContentDesc = stringResource(id = R.string.accessibility_onboarding_clear_field))


                }
                // Info and error messages
                OnboardingInfoErrorDisplayViews(
                    onboardingModel,
                    modifier = Modifier.padding(top = 4.dp)
                )


                // FedRAMP Description
                WebexText.PrimaryText(
                    onboardingModel.signIn_FedRAMP.fedRAMPDescription,
                    modifier = modifier.padding(start = 8.dp, end = 8.dp, bottom = 11.dp),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Justify
                )
                // Agree T&C
                WebexCheckbox.PrimaryCheckboxWithLabel(
                    modifier = modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .semantics(true) {}
                        .testTag("FEDRAMP_AGREE_TERMS_AND_CONDITIONS"),
                    label = onboardingModel.signIn_FedRAMP.termsAndConditions.text,
                    isChecked = agreeTermsAndConds.value,
                    onCheckedChange = {

                        agreeTermsAndConds.value = !agreeTermsAndConds.value

                    },
                    horizontalArrangement = Arrangement.Start
                )


                // Next
                val nextButtonEnabled = nextBtnEnabled.value && agreeTermsAndConds.value
                // Both the enabled state and the click handler check the email flag and the terms
                // state, so a click that gets through while either is false does nothing.
                WebexButton.PrimaryButton(
                    onClick = {
                    if(nextBtnEnabled.value && agreeTermsAndConds.value) {
                        scfOnboardingViewModel.onSignInFedRAMPScreenNextClicked(emailEntered.value.text.trim())
                    }

                },
                    modifier = modifier
                        .padding(top = 19.dp, bottom = 16.dp)
                        .testTag("FEDRAMP_NEXT_BUTTON")
                    , onboardingModel.signIn_FedRAMP.next.text,
                    size = WebexButtonSize.LARGE,
                    fontWeight = FontWeight.Bold,
                    enabled = nextButtonEnabled
                )



                // Logo
                if (configuration.screenHeightDp <= 600) {
                    // On screens 600dp tall or less, the footer logo sits 32dp below the Next
                    // button in normal flow. For example, a 592dp screen takes this branch.
                    Column(
                        modifier = Modifier.padding(top = 32.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A long press on the footer logo calls the log-sharing action with the
                        // activity passed in, which may be null.
                        WebexFooterLogo({
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                } else {
                    // On taller screens the weighted Column with bottom arrangement pushes the
                    // footer logo toward the bottom of the remaining space.
                    Column(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexFooterLogo({
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                }
            }
        }
    }
    // Spinner and popup visibility come from the model. The positive and negative popup buttons go
    // straight to the view model.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showPopUp = onboardingModel.showPopup,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPopupPositiveButtonClick = {
            scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
        },
        onPopupNegativeButtonClick = {
            scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
        },
        onPopupQuitButtonClick = {
            if (activity is OnboardingActivity) {
                // The quit action runs only when the host is an OnboardingActivity; with a null
                // activity, as in the preview, it does nothing.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        })
}

/**
 * Builds the screen from a hand-written JSON model, with an empty hint, terms unchecked and no
 * activity, so Next shows as disabled.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSignInFedRAMPScreen() {
    // The keys mirror the fields of OnboardingSignIn_FedRAMP; Gson maps them by name, and enum
    // fields such as itemVisibility are matched by constant name.
    val jsonString =
        "{\"email\": {\"hintText\": \"FedRAMP email address\",\"itemVisibility\": \"Show_Enabled\",\"type\": \"InputField\" },\"fedRAMPDescription\": \"By logging into Webex, you agree to the terms of this notice and the Cisco agreement referenced. If you are acting on behalf of a company or other legal entity, you represent that you have the authority to bind such entity and its affiliates, in which case you or your shall refer to such entity and its affiliates. If you do not have such authority, or if you do not agree with the above notice or Cisco agreement, do not use Webex.\",\"footer\": {\"itemVisibility\": \"Show_Enabled\",\"learnMoreAboutWebexUrl\": \"\", \"logoType\": \"FooterLogo\",\"nadUrl\": \"\",\"privacyStatementUrl\": \"\",\"text\": \"\",\"tosUrl\": \"\"},\"header\": {\"itemVisibility\": \"Show_Enabled\",\"logoType\": \"FedRAMPLogo\",\"title\": \"Sign in\"},\"next\": {\"itemVisibility\": \"Show_Enabled\",\"text\": \"Next\",\"type\": \"Button\"},\"termsAndConditions\": {\"itemVisibility\": \"Show_Enabled\",\"text\": \"I agree to the terms and conditions.\",\"type\": \"CheckBox\"},\"title\": \"Enter the name you want to display on Webex\"}"
    val fedRampData = GsonBuilder().create().fromJson(jsonString, OnboardingSignIn_FedRAMP::class.java)
    // Starts from a default OnboardingModel and replaces only the FedRAMP section; the user data,
    // banner and popup keep their defaults.
    val onboardingData = OnboardingModel().also { it.signIn_FedRAMP = fedRampData }
    // The return value is ignored, so only the banner setup that createTestBannerModel applies to
    // onboardingData affects the preview.
    OnboardingUtils.createTestBannerModel(onboardingModel = onboardingData,bannerVisible = true, onboardingBannerDisplayType = OnboardingBannerDisplayType.Info)
    // Plays the role of the caller-owned terms state and starts unchecked.
    val agreeTandCChecked = remember { mutableStateOf(false) }
    WebexTeamsTheme {
        // With an empty hint and a default model email, the field starts with whatever
        // userData.email holds by default, or with the empty hint.
        SignInFedRAMPScreen(
            onboardingModel = onboardingData,
            scfOnboardingViewModel = IOnboardingViewModel(),
            fedRAMPLoginHint = "",
            agreeTermsAndConds = agreeTandCChecked,
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
