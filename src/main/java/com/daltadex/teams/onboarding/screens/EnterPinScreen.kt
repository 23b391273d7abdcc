/*
 * Draws the screen where the user types a one-time code sent by email. Three onboarding states
 * share this layout, but each sends the code and the resend request to a different view-model
 * call. EnterPinScreen first asks getUITextInfo for the texts and callbacks of the current
 * OnboardingState. It then lays out the toolbar, banner, headings, open-email link, code entry,
 * info/error text, resend button and footer, and adds spinner and popups through CommonViews. User
 * actions go to IOnboardingViewModel or, where an OnboardingActivity is present, to the activity;
 * the composable itself remembers only its scroll position.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingEnterPin
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.OtpView
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils

/**
 * Function for creation of Enter PIN Screen
 * @param onboardingModel : OnboardingModel instance
 * @param scfOnboardingViewModel : ViewModel instance
 * @param activity: OnboardingActivity  instance
 * @param modifier : Modifier instance
 */
@Composable
fun EnterPinScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {

    // Remembered so the scroll position survives recomposition instead of jumping back to the top.
    val scrollableState = rememberScrollState()

    // Rebuilt from the model on every recomposition. In any state other than the three PIN states,
    // all texts stay empty and both callbacks stay null, so completing a code or tapping resend
    // does nothing.
    val uiTextInfo = getUITextInfo(onboardingModel, scfOnboardingViewModel)

    // Read only to choose the modifier of the info/error text further down.
    val configuration = LocalConfiguration.current
    // System back reaches the view model only when the navigation icon is Show_Enabled; for
    // Show_Disabled or any other visibility the handler body is empty.
    HandleBackpress {
        when (onboardingModel.showNavigationIcon) {
            OnboardingItemVisibility.Show_Enabled -> {
                scfOnboardingViewModel.handleBackButtonClicked()
            }
            else -> {

            }
        }
    }
    // The header title doubles as the content description of the whole screen for accessibility
    // services.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .semantics { contentDescription = uiTextInfo.headerTitle },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar gets showBanner true only when the model asks for a banner and it is a
        // network banner. Other banners are drawn in the scrolling content instead, so a banner
        // never appears in both places.
        OnboardingToolbar(

            activity = activity,
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            onClickNavIcon = {
                scfOnboardingViewModel.handleBackButtonClicked()
            },
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            },
            showBanner = if (onboardingModel.showBanner) OnboardingUtils.isNetworkBanner(onboardingModel.banner) else false,
            banner = onboardingModel.banner
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Scrolling keeps every element reachable on short screens, and weight(1f) gives this
            // column the remaining width of the row. The padding comes after verticalScroll, so
            // the side margins sit inside the scrolled content.
            Column(

                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(
                        scrollableState,
                        enabled = true,
                        flingBehavior = null,
                        reverseScrolling = false
                    )
                    .padding(
                        start = OnboardingUtils.DEFAULT_MARGIN,
                        end = OnboardingUtils.DEFAULT_MARGIN
                    )
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This is the counterpart of the toolbar condition: only non-network banners are
                // shown here. OnboardingBannerView still receives showBanner to decide visibility,
                // and its button sends feedback through the view model.
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(
                        showBanner = onboardingModel.showBanner,
                        bannerModel = onboardingModel.banner,
                        onButtonClicked = {
                            scfOnboardingViewModel.sendFeedback()
                        }
                    )
                }

                WebexHeaderLogo()

                /*CMP Pin Screen Header/Title*/
                WebexText.PrimaryText(
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(bottom = 24.dp),
                    fontSize = FontSize.XXLARGE,
                    text = uiTextInfo.headerTitle
                )
                /* CMP Pin Screen Sub Title Description */
                WebexText.PrimaryText(
                    fontSize = FontSize.MEDIUM,
                    text = Html.fromHtml(uiTextInfo.titleText, Html.FROM_HTML_MODE_LEGACY).toString(),
                    textAlign = TextAlign.Center,
                    modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )
                // The link works only when activity is an OnboardingActivity. With a null or other
                // activity, as in the preview, the safe cast yields null and the tap is ignored.
                WebexText.PrimaryText(
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = FontSize.MEDIUM,
                    text = uiTextInfo.openEmailText,
                    showAsHyperLink = true,
                    isClickable = true,
                    onClick = {
                        (activity as? OnboardingActivity)?.openEmailApp()
                    }
                )
                Column(
                    modifier = Modifier.padding(bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    /* Otp View for entering PIN */
                    OtpView(
                        onCompleted = {
                            uiTextInfo.onEnterPinComplete?.invoke(it)
                            activity?.let {
                                // Inside this let, `it` is the Activity, not the code. The code
                                // was already passed to onEnterPinComplete in the line before, so
                                // the keyboard is hidden after the view model has been called.
                                UIUtils.hideSoftKeyboard(it)
                            }
                        },
                        enterPinContentDescription = onboardingModel.enterPin.enterPinAccessibilityHints
                    )
                }
                // On screens taller than 600dp the info/error area also takes weight(1f), pushing
                // the resend button and footer lower. On 600dp or less it only gets top padding.
                // For example, the preview height of 792dp takes the weighted branch.
                OnboardingInfoErrorDisplayViews(
                    onboardingModel = onboardingModel,
                    modifier = if (configuration.screenHeightDp > 600) Modifier
                        .padding(top = 16.dp)
                        .weight(1f) else Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center
                )
                /* Send it again CMP */
                WebexButton.GhostButton(
                    modifier = Modifier.padding(top = 37.dp, bottom = 37.dp),
                    onClick = {
                        uiTextInfo.onResendPin?.invoke()
                    },
                    text = uiTextInfo.resendPinText,
                    enabled = true,
                )
                /*Footer logo */
                WebexFooterLogo(onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) })
            }
        }
    }
    // Spinner and popup visibility come straight from the model. Positive and negative buttons go
    // to the view model, while quit needs an OnboardingActivity and passes it the current popup's
    // type.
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
                // Smart cast from the `is` check lets the activity method be called without a
                // cast.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}
/**
 * Mutable holder filled by getUITextInfo. The empty strings and null callbacks are what the screen
 * shows and calls when the state matches no branch.
 */
private class UiTextInfo {
    var headerTitle = ""
    var titleText = ""
    var openEmailText = ""
    var resendPinText = ""
    /**
     * Nullable so callers use ?.invoke(); a null value turns the resend button into a no-op.
     */
    var onResendPin: (() -> Unit)? = null
    /**
     * Receives the completed code from OtpView.
     */
    var onEnterPinComplete: ((String) -> Unit)? = null
}

/**
 * Maps the onboarding state to screen content. EnterPin reads the enterPin section.
 * SignIn_OneTimePin and UserOption_UnlinkThirdPartyProvider_OneTimePin both read
 * signInAlternateEnterPin, so their texts are identical and only their callbacks differ.
 */
private fun getUITextInfo(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel
): UiTextInfo {
    val uiTextInfo = UiTextInfo()
    when (onboardingModel.state) {
        // A completed code here goes to onEnterPinComplete, and resend goes to
        // onEnterPinSendItAgainClicked.
        OnboardingState.EnterPin -> {
            uiTextInfo.headerTitle = onboardingModel.enterPin.header.title
            uiTextInfo.titleText = onboardingModel.enterPin.title.text
            uiTextInfo.openEmailText = onboardingModel.enterPin.openEmail.text
            uiTextInfo.resendPinText = onboardingModel.enterPin.resendPin.text
            uiTextInfo.onResendPin = {
                scfOnboardingViewModel.onEnterPinSendItAgainClicked()
            }
            uiTextInfo.onEnterPinComplete = {
                scfOnboardingViewModel.onEnterPinComplete(it)
            }
        }
        // Same texts as the unlink state below, but the code goes to onSignInOneTimePinComplete.
        OnboardingState.SignIn_OneTimePin -> {
            uiTextInfo.headerTitle = onboardingModel.signInAlternateEnterPin.header.title
            uiTextInfo.titleText = onboardingModel.signInAlternateEnterPin.title.text
            uiTextInfo.openEmailText = onboardingModel.signInAlternateEnterPin.openEmail.text
            uiTextInfo.resendPinText = onboardingModel.signInAlternateEnterPin.resendPin.text
            uiTextInfo.onEnterPinComplete = {
                scfOnboardingViewModel.onSignInOneTimePinComplete(it)
            }
            uiTextInfo.onResendPin = {
                scfOnboardingViewModel.onSignInOneTimePinSendItAgainClicked()
            }
        }
        // The code is verified through verifyUnlinkThirdPartyProviderOTP. Resend calls
        // handleUnlinkThirdPartyProviderOTPSendItAgain rather than either sign-in resend call.
        OnboardingState.UserOption_UnlinkThirdPartyProvider_OneTimePin -> {
            uiTextInfo.headerTitle = onboardingModel.signInAlternateEnterPin.header.title
            uiTextInfo.titleText = onboardingModel.signInAlternateEnterPin.title.text
            uiTextInfo.openEmailText = onboardingModel.signInAlternateEnterPin.openEmail.text
            uiTextInfo.resendPinText = onboardingModel.signInAlternateEnterPin.resendPin.text

            uiTextInfo.onEnterPinComplete = {
                scfOnboardingViewModel.verifyUnlinkThirdPartyProviderOTP(it)
            }
            uiTextInfo.onResendPin = {
                scfOnboardingViewModel.handleUnlinkThirdPartyProviderOTPSendItAgain()
            }
        }
        else -> {

        }
    }
    // A new instance is returned on each call, so no state carries over between recompositions.
    return uiTextInfo
}
/**
 * The 360 by 792dp size is above the 600dp threshold, so the preview renders the weighted
 * info/error layout.
 */
@Preview(
    name = "3. Enter MFA Pin Screen",
    group = "Onboarding",
    widthDp = 360,
    heightDp = 792
)
@Composable
fun PreviewEnterPinScreen() {
    // A default model stands in for the view model's output so the layout can be rendered without
    // a running onboarding flow.
    val onboardingModel = OnboardingModel()
    // Only the enterPin section is filled, which matches the EnterPin state set below.
    val enterPin = OnboardingEnterPin().apply {
        header.title = "Check your email"
        title.text = "Enter the confirmation code we sent to name@example.com"
        openEmail.text = "open email app"

        resendPin.text = "Send the code again"
    }

    onboardingModel.apply {
        showInfoText = true
        signIn_SignUp_EnterEmail.infoText.text = "Some error text"
        // This state makes getUITextInfo read the enterPin texts set above.
        state = OnboardingState.EnterPin
        this.enterPin = enterPin
    }
    // Adds an Error-type test banner to the model. Whether it shows in the toolbar or in the
    // content depends on isNetworkBanner.
    OnboardingUtils.createTestBannerModel(onboardingModel, true, OnboardingBannerDisplayType.Error)
    WebexTeamsTheme {
        // With activity null, the open-email link, the quit action and keyboard hiding all do
        // nothing, and callbacks go to a freshly constructed IOnboardingViewModel.
        EnterPinScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
