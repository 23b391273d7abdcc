/*
 * Renders the alternate sign-in screen in Compose from an OnboardingModel and passes the user's
 * clicks to an IOnboardingViewModel. A ConstraintSet declares positions against string layout ids,
 * and the children inside the ConstraintLayout pick up those positions through matching layoutId
 * modifiers. The system back press and the toolbar navigation icon share one callback, which sends
 * legal-reason failures to the one-time pin flow. Spinner and popup handling comes from
 * CommonViews, which is emitted after the main column. A preview function fills a sample model and
 * renders the screen.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingFailedReason
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.ThirdPartySSOProviderIconsGroupView
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun SignInAlternateScreen(onboardingModel: OnboardingModel,
                         scfOnboardingViewModel: IOnboardingViewModel,
                         activity: Activity?,
                         modifier: Modifier = OnboardingUtils.modifier) {
    // The set is rebuilt on every recomposition. Each reference is keyed only by its id string, so
    // a child gets no position unless its layoutId uses the same SignInAlternateScreenLayoutId
    // value.
    val constrainSet = ConstraintSet {
        val removeEmailNumber = createRefFor(SignInAlternateScreenLayoutId.SignInAlternateWithEmail.id)
        val removeBottomImages = createRefFor(SignInAlternateScreenLayoutId.SignInAlternateFooterLogo.id)
        val title = createRefFor(SignInAlternateScreenLayoutId.SignInAlternateHeaderTitle.id)
        val description = createRefFor(SignInAlternateScreenLayoutId.SignInAlternateTitle.id)
        val actionButton = createRefFor(SignInAlternateScreenLayoutId.SignInAlternateActionButton.id)
        val useInStead = createRefFor(SignInAlternateScreenLayoutId.SignInAlternateUseInsteadText.id)
        val thirdPartySSOProviderIcons = createRefFor(SignInAlternateScreenLayoutId.SignInAlternateThirdPartySSOProviderIcons.id)
        val banner = createRefFor(SignInAlternateScreenLayoutId.SignInAlternateBanner.id)
        // A single-element packed chain with bias 1.0 pushes the element to the end side of its
        // horizontal constraints.
        createHorizontalChain(
            removeEmailNumber,
            chainStyle = ChainStyle.Packed(1.0f)
        )
        // With both top and bottom linked, the element is placed within the gap between the
        // title's bottom and the footer logo's top.
        constrain(removeEmailNumber) {
            top.linkTo(title.bottom)
            bottom.linkTo(removeBottomImages.top)
        }
        // Title
        constrain(title) {
            // The title is offset from the parent top by the navigation height less 16dp. For
            // example, a 56dp navigationHeight gives 40dp.
            top.linkTo(parent.top, OnboardingUtils.navigationHeight - 16.dp)
        }
        // Title des
        constrain(description) {
            top.linkTo(title.bottom, 32.dp)
        }
        barrier(actionButton, Direction.Bottom, margin = 0.dp, description)
        // Action button
        constrain(actionButton) {
            // The button is linked 86dp below the title, while the description sits 32dp below it.
            // The vertical chain at the end of this set also governs both of them.
            top.linkTo(title.bottom, 86.dp)
        }
        // "Use instead" text
        constrain(useInStead) {
            top.linkTo(actionButton.bottom, 32.dp)
        }

        // alternative Third party SSO providers
         constrain(thirdPartySSOProviderIcons) {
            // The icons are constrained between the "use instead" text and the footer logo, so
            // they occupy the space left above the footer.
            top.linkTo(useInStead.bottom, 24.dp)
            bottom.linkTo(removeBottomImages.top)
         }

        barrier(thirdPartySSOProviderIcons, Direction.Top, margin = 0.dp, useInStead)
        barrier(thirdPartySSOProviderIcons, Direction.Bottom, margin = 0.dp, removeBottomImages)
        barrier(removeBottomImages, Direction.Top, margin = 0.dp, thirdPartySSOProviderIcons)


        // Banner
        constrain(banner) {
            // The banner uses half the navigation height less 16dp; 56dp would give 12dp. It is
            // also linked to the title's top, so it is placed within the gap above the title.
            top.linkTo(parent.top, (OnboardingUtils.navigationHeight / 2) - 16.dp)
            bottom.linkTo(title.top)
        }
        // With SpreadInside, the first and last chain members sit at the chain's ends. Here there
        // are only two members, so the description and the button are pushed apart.
        createVerticalChain(
            description,
            actionButton,
            chainStyle = ChainStyle.SpreadInside
        )

    }

    // On legal-reason failures, going back leads to the one-time pin flow instead
    val systemBackPressCallback: () -> Unit = {
        if(onboardingModel.errorInfo.reason == OnboardingFailedReason.UnavailableForLegalReasons){
            scfOnboardingViewModel.onSignInAlternateOneTimePinClicked()
        }else {
            // Every other failure reason, including the model having no legal-reason error, takes
            // the normal back navigation.
            scfOnboardingViewModel.handleBackButtonClicked()
        }
    }
    // Registering the same callback makes the hardware back key behave exactly like the toolbar
    // navigation icon.
    HandleBackpress(onBackPressed = systemBackPressCallback)
    // The header title becomes the content description of the whole column, so accessibility
    // services announce it for the screen.
    Column(modifier = Modifier
        .semantics { contentDescription = onboardingModel.signInAlternate.header.title }
    ) {
        // toolbar navigation bar above all contents
        OnboardingToolbar(
            activity = activity,
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = systemBackPressCallback, onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            }, showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(
                onboardingModel.banner
            ), banner = onboardingModel.banner
        )
        // The layout fills the space below the toolbar and insets its children horizontally by
        // DEFAULT_MARGIN.
        ConstraintLayout(
            constraintSet = constrainSet,
            modifier = Modifier
                .fillMaxSize()
                .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
                .padding(
                    start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN
                )
        ) {
            // This is the complement of the toolbar's showBanner condition. A network banner is
            // drawn by the toolbar and any other banner here, so a banner never appears in both
            // places.
            if (!OnboardingUtils.isNetworkBanner(
                    onboardingModel.banner
                )
            ) {
                // The trailing lambda is the banner's click handler, which is forwarded to the
                // view model.
                OnboardingBannerView(
                    showBanner = onboardingModel.showBanner,
                    bannerModel = onboardingModel.banner,
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId(SignInAlternateScreenLayoutId.SignInAlternateBanner.id)
                ) {
                    scfOnboardingViewModel.onOnboardingBannerClicked()
                }
            }
            // Webex logo
            WebexHeaderLogo()
            // Title
            WebexText.PrimaryText(
                text = onboardingModel.signInAlternate.header.title, fontSize = FontSize.XXLARGE, textAlign = TextAlign.Center, modifier = Modifier
                    .layoutId(SignInAlternateScreenLayoutId.SignInAlternateHeaderTitle.id)
                    .padding(bottom = 24.dp)
            )
            // This child, and the button below it, chain off the caller-supplied modifier
            // parameter rather than a fresh Modifier. Whatever the caller passes, such as the
            // preview's fillMaxWidth, therefore also applies to them.
            WebexText.PrimaryText(
                text = onboardingModel.signInAlternate.title.text, fontSize = FontSize.MEDIUM, textAlign = TextAlign.Center, modifier = modifier
                    .layoutId(SignInAlternateScreenLayoutId.SignInAlternateTitle.id)
                    .padding(bottom = 16.dp)
            )
            // The button is only emitted when the item is not hidden. When it is emitted, clicking
            // it starts the same one-time pin action as a back press after a legal-reason failure.
            if(onboardingModel.signInAlternate.oneTimePin.itemVisibility != OnboardingItemVisibility.Hide){
                // One time pin button
                WebexButton.PrimaryButton(modifier = modifier
                    .layoutId(SignInAlternateScreenLayoutId.SignInAlternateActionButton.id)
                    .padding(bottom = 74.dp), text = onboardingModel.signInAlternate.oneTimePin.text, size = WebexButtonSize.LARGE, fontWeight = FontWeight.Bold, onClick = {
                    scfOnboardingViewModel.onSignInAlternateOneTimePinClicked()
                })
            }
            // Alternate signIn use instead text
            if (onboardingModel.signInAlternate.allowAlternateSignIn) {
                // The "use instead" label and the provider icons appear or disappear together
                // under allowAlternateSignIn. A clicked provider is wrapped in a
                // ThirdPartyProvider by name, with an empty name when the clicked item is null.
                WebexText.SecondarySubTitleText(
                    text = onboardingModel.signInAlternate.useInstead.text, fontSize = FontSize.MEDIUM, modifier = Modifier.layoutId(
                        SignInAlternateScreenLayoutId.SignInAlternateUseInsteadText.id
                    ).padding(bottom = 34.dp)
                )
                // Third Party SSO Provider icons
                ThirdPartySSOProviderIconsGroupView(
                    modifier = Modifier
                        .layoutId(SignInAlternateScreenLayoutId.SignInAlternateThirdPartySSOProviderIcons.id)
                        .fillMaxWidth()
                        .padding(bottom = 70.dp),
                    supportedProviders = onboardingModel.signInAlternate.alternateThirdPartyProviders, onclick = {
                    scfOnboardingViewModel.onThirdPartyProviderClicked(
                        com.daltadex.scf.commonhead.models.ThirdPartyProvider(
                            it?.name ?: ""
                        )
                    )
                }, accessibilityPreFix = onboardingModel.signIn_SignUp_Chooser.accessibilityPreFixForProviders
                )
            }
            // Bottom logos(Equinox and webex logo)
            WebexFooterLogo(onLongPressAction = {
                if (activity != null) {
                    // doNothing
                }
            })
        }
    }
    // The spinner and popup state come straight from the model. The positive and negative popup
    // buttons go to the view model. The quit button only acts when the activity is an
    // OnboardingActivity, so a null activity, as in the preview, ignores it.
    CommonViews(
        showSpinner = onboardingModel.showSpinner, showPopUp = onboardingModel.showPopup, onboardingPopup = onboardingModel.onboardingPopup, onPopupPositiveButtonClick = {
            scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
        }, onPopupNegativeButtonClick = {
            scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
        }, onPopupQuitButtonClick = {
            if (activity is OnboardingActivity) {
                // The popup's own type is passed on, so the quit flow matches the popup that is
                // currently shown.
                activity.showQuitPopupAndExit(popupType = onboardingModel.onboardingPopup.popUpType)
            }
        })
}

/**
 * The preview populates only the fields this screen reads for its texts, provider icons and
 * banner, and then renders the screen inside the app theme.
 */
@WebexPreview
@Composable
fun ShowSignInAlternateScreen() {
    val onboardingModel = OnboardingModel(true)
    onboardingModel.signInAlternate.header.title = "Choose another social account"
    onboardingModel.signInAlternate.title.text = "We're having trouble authorizing your  account. Use a one-time pin, a different social account or try again."
    onboardingModel.signInAlternate.oneTimePin.text = "One-time pin"
    // Four provider names from the ThirdPartyProviders enum fill the icon group shown below the
    // "use instead" text.
    onboardingModel.signInAlternate.alternateThirdPartyProviders = listOf(
        ThirdPartyProviders.Google.name,
        ThirdPartyProviders.Facebook.name,
        ThirdPartyProviders.Apple.name,
        ThirdPartyProviders.Outlook.name
    )
    // This flag must be true for the preview to show the "use instead" text and the icon group at
    // all.
    onboardingModel.signInAlternate.allowAlternateSignIn = true
    onboardingModel.signInAlternate.useInstead.text = "Use Instead"
    onboardingModel.showErrorText = true
    onboardingModel.errorInfo.userErrorMessage = "Learn how to fix error (0x10000001)"
    // A visible Info banner is attached to the model, which sends the preview through the banner
    // checks in the toolbar and the layout.
    OnboardingUtils.createTestBannerModel(onboardingModel = onboardingModel,bannerVisible=true, onboardingBannerDisplayType = OnboardingBannerDisplayType.Info)
    WebexTeamsTheme {
        var scfOnboardingViewModel = IOnboardingViewModel()
        // The activity is null here, so the toolbar receives no activity and the quit-popup
        // handler skips its action.
        SignInAlternateScreen(onboardingModel = onboardingModel, scfOnboardingViewModel = scfOnboardingViewModel, activity = null, modifier = Modifier.fillMaxWidth(1f))
    }
}
