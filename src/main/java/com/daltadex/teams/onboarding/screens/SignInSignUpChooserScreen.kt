/*
 * Renders the chooser screen for either sign-in or sign-up. Every label, banner flag and provider
 * list is read from an OnboardingModel, and each user action is forwarded to an
 * IOnboardingViewModel. The chooser section's signInSignUpType decides, through three private
 * helpers, whether the primary button, the back press and the provider icons call the sign-in or
 * the sign-up handlers; any other type makes those helpers do nothing. The screen keeps no state
 * of its own beyond scroll position, so each recomposition draws from the model it is given. A
 * Gson-built preview shows the sign-in variant with a warning banner.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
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
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.gson.GsonBuilder
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingSignInSignUpType
import com.daltadex.scf.commonhead.models.OnboardingSignIn_SignUp_Chooser
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.ThirdPartySSOProviderIconsGroupView
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Lays out the toolbar, a scrolling body and the spinner and popup views. The modifier parameter
 * is not applied to the outer column. It is reused as the base for several inner children: the
 * screen title, the primary button, the info views, the bottom section on tall screens and the
 * provider icons. A caller's modifier therefore shows up on each of them.
 */
@Composable
fun SignInSignUpChooserScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // Remembered across recompositions, so the body keeps its scroll offset when the model
    // changes.
    val scrollState = rememberScrollState()
    // A system back press is ignored unless the navigation icon is shown and enabled. When it is
    // enabled, the press goes through navigateBackward using the chooser type.
    HandleBackpress {
        if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
            navigateBackward(
                onboardingModel.signIn_SignUp_Chooser.signInSignUpType,
                scfOnboardingViewModel
            )
        }
    }
    // Read here so the bottom section can pick its layout from the screen height further down.
    val configuration = LocalConfiguration.current
    val showNavigationIcon = onboardingModel.showNavigationIcon
    val navIconType = onboardingModel.navIconType
    val showSettingsMenu = onboardingModel.showSettingsMenu
    val settingMenuList = onboardingModel.settingsMenuItems
    val onboardingBanner = onboardingModel.banner
    // A network banner goes into the toolbar, and only when showBanner is true. Any other banner
    // is drawn inline in the body instead, so the two placements never show the same banner.
    val showNetworkBanner =
        onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(banner = onboardingModel.banner)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .semantics {
                // Gives the whole screen the header title as its accessibility description.
                contentDescription = onboardingModel.signIn_SignUp_Chooser.header.title
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OnboardingToolbar(
            activity = activity,
            showNavigationIcon = showNavigationIcon,
            navIconType = navIconType,
            showSettingsMenu = showSettingsMenu,
            settingsMenuItems = settingMenuList,
            onClickNavIcon = { scfOnboardingViewModel.handleBackButtonClicked() },
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            },
            showBanner = showNetworkBanner,
            banner = onboardingBanner
        )
        // The row itself is kept out of focus traversal; children that call focusable still
        // receive focus.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .focusProperties { canFocus = false },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) makes the scrolling column take the row's full width, and the 16dp side
            // padding keeps text off the screen edges.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Skipped for network banners, which the toolbar shows. For other banners, the
                // view still receives showBanner to decide visibility, and its button sends
                // feedback through the view model.
                if (!OnboardingUtils.isNetworkBanner(banner = onboardingModel.banner)) {
                    //This is used to show general in-line warning banner message
                    OnboardingBannerView(
                        showBanner = onboardingModel.showBanner,
                        bannerModel = onboardingBanner,
                        onButtonClicked = {
                            scfOnboardingViewModel.sendFeedback()
                        }
                    )
                }
                // The header logo is kept out of focus, so accessibility focus lands on the title
                // that follows rather than the image.
                WebexHeaderLogo(modifier = Modifier.focusable(false))
                //sign in/sign up chooser screen - header title
                val titleLogo = onboardingModel.signIn_SignUp_Chooser.header.title
                // Marked as a heading and made focusable so accessibility services can jump
                // straight to it.
                WebexText.PrimaryText(
                    text = titleLogo,
                    modifier = Modifier
                        .semantics {
                            heading()
                        }
                        .focusable()
                        .padding(bottom = 24.dp),
                    fontSize = FontSize.XXLARGE
                )
                //sign in/sign up chooser screen - screen title
                val title = onboardingModel.signIn_SignUp_Chooser.title.text
                // The title may carry HTML markup. fromHtml with flags 0 (legacy mode) parses it,
                // and toString keeps only the text, so "<b>Continue</b>" displays as "Continue".
                WebexText.PrimaryText(
                    text = Html.fromHtml(title, 0).toString(),
                    modifier = modifier
                        .focusable()
                        .padding(bottom = 16.dp),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Center
                )
                //sign in/sign up Chooser screen - primary action - Sign in or Sign up
                val primaryButtonText =
                    onboardingModel.signIn_SignUp_Chooser.signIn.text
                // Both the button's onClick and the clickable modifier route to navigateForward;
                // the clickable also supplies the accessibility click label taken from the chooser
                // model.
                WebexButton.PrimaryButton(
                    onClick =
                    {
                        navigateForward(
                            onboardingModel.signIn_SignUp_Chooser.signInSignUpType,
                            scfOnboardingViewModel
                        )
                    },
                    modifier = modifier.clickable(
                        onClickLabel = onboardingModel.signIn_SignUp_Chooser.accessibilityLabelForSignIn
                    ) {
                        // Same call as onClick, so an accessibility activation takes the same
                        // sign-in or sign-up path as a tap.
                        navigateForward(
                            onboardingModel.signIn_SignUp_Chooser.signInSignUpType,
                            scfOnboardingViewModel
                        )
                    },
                    text = primaryButtonText,
                    size = WebexButtonSize.LARGE,
                    fontWeight = FontWeight.Bold
                )
                // Takes a weighted share of the column's height, with 16dp above, so any info or
                // error text sits between the button and the bottom section.
                OnboardingInfoErrorDisplayViews(
                    onboardingModel = onboardingModel,
                    modifier = modifier
                        .weight(1f)
                        .padding(top = 16.dp)
                )
                // On short screens (600dp or less, for example 600) the bottom section gets a
                // fixed 32dp top gap and simply follows the content. On taller screens (for
                // example 640) it takes weight(1f) and, with Arrangement.Bottom, places its
                // children at the bottom of its share.
                val bottomLogoModifier =
                    if (configuration.screenHeightDp <= 600) {
                        Modifier.padding(top = 32.dp)
                    } else {
                        modifier
                            .padding(bottom = 16.dp)
                            .weight(1f)
                    }

                // Logo Section
                Column(
                    modifier = bottomLogoModifier,
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //sign in/sign up chooser screen - more ways to sign in
                    val continueWithMore =
                        onboardingModel.signIn_SignUp_Chooser.moreWaysToSignIn.text

                    // This label is not focusable; the provider icons below it remain the
                    // interactive targets.
                    WebexText.SecondarySubTitleText(
                        continueWithMore,
                        Modifier
                            .focusProperties { canFocus = false }
                            .padding(top = 30.dp, bottom = 30.dp),
                        fontSize = FontSize.MEDIUM
                    )
                    // Each clicked provider is passed with the model to onSocialLogoClicked, which
                    // picks the sign-in or sign-up handler.
                    val providerList = onboardingModel.signIn_SignUp_Chooser.supportedThirdPartyProviders
                    ThirdPartySSOProviderIconsGroupView(
                        modifier = modifier.padding(bottom = 40.dp),
                        supportedProviders = providerList,
                        onclick = { selectedProvider ->
                            onSocialLogoClicked(
                                onboardingModel,
                                scfOnboardingViewModel,
                                selectedProvider
                            )
                        },
                        accessibilityPreFix =onboardingModel.signIn_SignUp_Chooser.accessibilityPreFixForProviders
                    )
                    // Long-pressing the footer logo starts log sharing for the given activity,
                    // which may be null, as in the preview.
                    WebexFooterLogo(onLongPressAction = {
                        OnboardingUtils.longPressActionForShareLogs(activity = activity)
                    })
                }
            }
        }
    }
    // Emitted after the main column and driven by the showSpinner and showPopup flags. Popup
    // positive and negative clicks go directly to the view model through method references.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showPopUp = onboardingModel.showPopup,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPopupPositiveButtonClick = scfOnboardingViewModel::onOnboardingPopupPositiveBtnClicked,
        onPopupNegativeButtonClick = scfOnboardingViewModel::onOnboardingPopupNegativeBtnClicked,
        onPopupQuitButtonClick = {
            if (activity is OnboardingActivity) {
                // Quit is handled by the activity rather than the view model, using the current
                // popup's type. With any other activity type, or null, the quit click has no
                // effect.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

/**
 * Maps the chooser type to the view model's primary action. SignIn calls the sign-in handler,
 * SignUp calls the sign-up handler, and any other type is ignored.
 */
private fun navigateForward(
    chooserType: OnboardingSignInSignUpType,
    scfOnboardingViewModel: IOnboardingViewModel
){
    when (chooserType) {
        OnboardingSignInSignUpType.SignIn -> {
            scfOnboardingViewModel.onSignInChooserScreenSignInClicked()
        }
        OnboardingSignInSignUpType.SignUp -> {
            scfOnboardingViewModel.onSignUpChooserScreenSignUpClicked()
        }
        else -> {}
    }
}


/**
 * Both known chooser types call the same back handler; any other type leaves the back press
 * unhandled.
 */
private fun navigateBackward(
    chooserType: OnboardingSignInSignUpType,
    scfOnboardingViewModel: IOnboardingViewModel
){
    when (chooserType) {
        OnboardingSignInSignUpType.SignIn -> {
            scfOnboardingViewModel.handleBackButtonClicked()
        }
        OnboardingSignInSignUpType.SignUp -> {
            scfOnboardingViewModel.handleBackButtonClicked()
        }
        else -> {}
    }
}

/**
 * Reads the chooser type from the model at click time. It forwards the provider's name string to
 * the matching third-party handler, and other types ignore the click.
 */
private fun onSocialLogoClicked(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    selectedProvider: ThirdPartyProviders
) {
    val chooserType = onboardingModel.signIn_SignUp_Chooser.signInSignUpType
    when (chooserType) {
        OnboardingSignInSignUpType.SignIn -> {
            scfOnboardingViewModel.onSignInChooserScreenSignInViaThirdPartyClicked(selectedProvider.name)
        }
        OnboardingSignInSignUpType.SignUp -> {
            scfOnboardingViewModel.onSignUpChooserScreenSignUpViaThirdPartyClicked(selectedProvider.name)
        }
        else -> {}
    }
}

@Preview
@Composable
fun PreviewSignInSignUpChooserScreen() {
    // Pretty printing affects only serialized output; the preview only parses with this instance.
    val gson = GsonBuilder().setPrettyPrinting().create()

    // Chooser JSON whose keys match the field names of OnboardingSignIn_SignUp_Chooser. Gson maps
    // the string "SignIn" to the enum constant of that name, so the preview renders the sign-in
    // variant and its buttons route to the sign-in handlers.
    val chooserModel = "{" +
            "\"footer\": {" +
            "\"learnMoreAboutWebexUrl\": \"\"," +
            "\"logoType\": \"FooterLogo\"," +
            "\"nadUrl\": \"\"," +
            "\"privacyStatementUrl\": \"\"," +
            "\"text\": \"\"," +
            "\"tosUrl\": \"\"" +
            "}," +
            "\"header\": {" +
            "\"logoType\": \"HeaderLogo\"," +
            "\"title\": \"Sign in\"" +
            "}," +
            "\"moreWaysToSignIn\":{" +
            "\"text\":\"More ways to sign up\", " +
            "\"itemVisibility\": \"Show_Enabled\"" +
            "}," +
            "\"signIn\": {" +
            "\"text\": \"Sign in\"," +
            "\"type\": \"Button\"" +
            "}," +
            "\"signInSignUpType\": \"SignIn\"," +
            "\"supportedThirdPartyProviders\": [\"o365\",\"apple\",\"facebook\",\"google\"]," +
            "\"title\":{\"text\":\"Continue with user@mail.example\",\"itemVisibility\":\"Show_Enabled\"}" +
            "}"

    val signInSignUpModelDataObject =
        gson.fromJson(chooserModel, OnboardingSignIn_SignUp_Chooser::class.java)
    val onboardingModel = OnboardingModel()
    onboardingModel.showBanner = true
    // Builds a warning banner with an enabled OK action. Whether it appears inline or in the
    // toolbar is decided by isNetworkBanner inside the screen.
    val banner = OnboardingBanner(true)
    banner.text = "Something went wrong. Try again or go directly to the feedback form."
    banner.bannerDisplayType = OnboardingBannerDisplayType.Warning
    onboardingModel.banner = banner
    onboardingModel.banner.positiveAction = OnboardingScreenAction()
    onboardingModel.banner.positiveAction.text = "OK"
    onboardingModel.banner.positiveAction.type = OnboardingDisplayType.Button
    onboardingModel.banner.positiveAction.itemVisibility = OnboardingItemVisibility.Show_Enabled
    val onboardingViewModel = IOnboardingViewModel()

    onboardingModel.signIn_SignUp_Chooser = signInSignUpModelDataObject
    onboardingModel.showInfoText = true
    // Sets info text on the enter-email section of the model, alongside the showInfoText flag.
    onboardingModel.signIn_SignUp_EnterEmail.infoText.text = "Some error text"
    WebexTeamsTheme {
        // With a null activity the quit-popup branch never runs. The fillMaxWidth modifier
        // replaces the default base used by the inner children.
        SignInSignUpChooserScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = onboardingViewModel,
            activity = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
