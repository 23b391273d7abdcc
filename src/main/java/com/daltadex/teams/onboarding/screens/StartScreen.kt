/*
 * Renders the onboarding start screen from an OnboardingModel and sends each user action to an
 * IOnboardingViewModel. StartScreen stacks a toolbar, banner, logo, title, action buttons and
 * footer logo in a scrolling column. The caller-owned BottomSheetScaffoldState drives three things
 * here: back-press handling, the rotation of the title arrow, and a dimming overlay.
 * StartScreenActions picks which buttons appear from enableGuestLogin and each action's
 * itemVisibility. CommonViews is emitted after the main Box, outside it, and shows the spinner and
 * popups from the same model.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.OnboardingAppConfigChooser
import com.daltadex.scf.commonhead.models.OnboardingAppConfigItem
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingFooter
import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingLogoType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingStart
import com.daltadex.scf.commonhead.models.OnboardingTextLinkAction
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils

/**
 * The screen reads bottomSheetScaffoldState on every recomposition, so the back handler, arrow and
 * overlay all follow the sheet. The default for isTablet is computed at each call through
 * OSUtils.isTabletDevice. The default modifier is passed on to both the title and every action
 * button.
 */
@Composable
fun StartScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity,
    onExpandBottomSheetDialog: () -> Unit = {},
    enableGuestLogin: Boolean = false,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    isTablet:Boolean = OSUtils.isTabletDevice(),
    modifier: Modifier = OnboardingUtils.modifier
) {
    // A back press while the sheet is expanded calls onExpandBottomSheetDialog and does not leave
    // the screen, so the caller decides what happens to the sheet. When the sheet is collapsed,
    // the press exits the onboarding flow.
    HandleBackpress {
        if(bottomSheetScaffoldState.bottomSheetState.isExpanded){
            onExpandBottomSheetDialog()
        } else {
            // The view model is notified before finish(), so it records the back action while the
            // activity still exists.
            scfOnboardingViewModel.handleBackButtonClicked()
            activity.finish()
        }
    }
    val configuration = LocalConfiguration.current
    val scrollState = rememberScrollState()
    // Animates from 0 to 180 degrees over 400 ms when the sheet expands, and back to 0 when it
    // collapses. The value is applied to the title's arrow icon below, so the arrow points up
    // while the sheet is open.
    val rotationState by animateFloatAsState(
        targetValue = if (bottomSheetScaffoldState.bottomSheetState.isExpanded) 180f else 0f,
        animationSpec = tween(400)
    )
    // The Box lets the dimming layer at the bottom of this block draw over the whole column when
    // the sheet is expanded.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            Modifier
                .fillMaxSize()
                .background(
                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            val banner = onboardingModel.banner
            // A network banner is shown only in the toolbar, and only when showBanner is set.
            // Other banners are handled in the scroll content further down, so a given banner is
            // never placed in both spots.
            val showNetworkBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(banner)

            // Only the unlink-provider menu entry is wired here. It forwards the
            // UnlinkThirdPartyProvider menu type to the view model.
            OnboardingToolbar(
                activity = activity,
                showNavigationIcon = onboardingModel.showNavigationIcon,
                navIconType = onboardingModel.navIconType,
                showSettingsMenu = onboardingModel.showSettingsMenu,
                settingsMenuItems = onboardingModel.settingsMenuItems,
                onClickNavIcon = {},
                onUnlinkThirdPartyProviderClicked = { scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)},
                showBanner = showNetworkBanner,
                banner = banner
            )

            Row(modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The scrolling content keeps DEFAULT_MARGIN on the left and right with no
                // vertical padding. On short screens the logo, title, buttons and footer can
                // scroll.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(OnboardingUtils.DEFAULT_MARGIN, 0.dp, OnboardingUtils.DEFAULT_MARGIN, 0.dp)
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // This covers non-network banners. OnboardingBannerView still receives
                    // showBanner, so its own visibility is decided there. Its action lambda sends
                    // feedback through the view model.
                    if(!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                        OnboardingBannerView(
                            showBanner = onboardingModel.showBanner,
                            bannerModel = onboardingModel.banner)
                        {
                            scfOnboardingViewModel.sendFeedback()
                        }
                    }
                    // For the WebexForGovt environment, a 130 dp FedRAMP logo with an 18 dp top
                    // inset replaces the regular header logo. Every other environment type falls
                    // through to WebexHeaderLogo.
                    if (onboardingModel.start.envConfigType == AppServerEnvType.WebexForGovt) {
                        Image(
                            painter = painterResource(R.drawable.ic_logo_fedramp),
                            contentDescription = stringResource(R.string.LS_OnboardingAccessibilityLabelForFedRampLogo),
                            modifier = Modifier.size(130.dp, 130.dp).padding(0.dp, 18.dp,0.dp,0.dp)
                        )
                    }
                    else {
                        WebexHeaderLogo(Modifier.padding(0.dp, 16.dp,0.dp,0.dp))
                    }

                    val appConfig = onboardingModel.start.appConfigChooser

                    val appConfigurationItems = appConfig.appConfigurationItems
                    // Counts only items whose visibility is Show_Enabled; items with any other
                    // visibility are not counted. For example, three configuration items with two
                    // of them Show_Enabled give a count of 2, which selects the clickable title
                    // with the arrow. A count of 1 or 0 gives the plain title.
                    val visibleItemsCount = appConfigurationItems.filter { item ->
                        item.itemVisibility == OnboardingItemVisibility.Show_Enabled
                    }.size
                    if (visibleItemsCount > 1) {
                        // With more than one selectable environment, the title acts as a chooser.
                        // Tapping it calls onExpandBottomSheetDialog. mergeDescendants makes
                        // accessibility services read the text and icon as one element, using
                        // accessibilityLabelForTitleAction.
                        WebexText.PrimaryTitleWithTrailingIcon(
                            text = onboardingModel.start.header.title,
                            contentDescription = onboardingModel.start.accessibilityLabelForTitleAction,
                            modifier = modifier.padding(20.dp, 0.dp, 0.dp, 32.dp).semantics(mergeDescendants = true) {},
                            fontSizeForTitle = FontSize.XXLARGE,
                            iconModifier = Modifier.padding(top = 4.dp).size(18.dp, 18.dp)
                                .graphicsLayer { rotationZ = rotationState },
                            onClick = {
                                onExpandBottomSheetDialog()
                            },
                            iconResId = R.drawable.ic_arrow_down,
                            paddingBetween = 4.dp,
                            horizontalArrangement = Arrangement.Center,
                        )
                    }
                    else{
                        // With at most one selectable environment, the title is plain centered
                        // text with no arrow and no way to open the sheet.
                        WebexText.PrimaryText(
                            text = onboardingModel.start.header.title,
                            textAlign = TextAlign.Center,
                            modifier = modifier.then(Modifier.semantics(mergeDescendants = false) {}),
                            fontSize = FontSize.XXLARGE
                        )
                    }
                    // On screens 600 dp tall or less, the action column only adds 16 dp below
                    // itself and takes its natural height. On taller screens it fills and takes
                    // weight 1f of the remaining height. For example, screenHeightDp 640 takes the
                    // weighted branch, so the buttons can sit low in the spare space.
                    Column(modifier = if (configuration.screenHeightDp <= 600){
                        Modifier.padding(0.dp, 0.dp,0.dp,16.dp)}
                    else {Modifier.fillMaxSize().weight(1f)},
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Bottom.takeIf { !isTablet } ?: Arrangement.Top) {
                        StartScreenActions(
                            onboardingModel,
                            scfOnboardingViewModel,
                            enableGuestLogin,
                            modifier
                        )
                    }
                    // The footer logo sits 40 dp below the actions. A long press on it starts the
                    // share-logs action for this activity.
                    Column(modifier = Modifier.padding(0.dp, 40.dp,0.dp,0.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Bottom) {
                        WebexFooterLogo(
                            onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) }
                        )
                    }
                }
            }
        }
        // While the sheet is expanded, a full-size layer of black at 40 percent alpha is drawn
        // over the screen content. It has no children and only dims what is beneath.
        if(bottomSheetScaffoldState.bottomSheetState.isExpanded){
            Column(Modifier.fillMaxSize().background(color = Color.Black.copy(.4f)),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            }
        }
    }

    // The spinner and popup flags come straight from the model. The positive and negative popup
    // buttons go to the view model.
    CommonViews(
        onboardingModel.showSpinner,
        onboardingModel.showPopup,
        onboardingModel.onboardingPopup,
        onPopupPositiveButtonClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onPopupNegativeButtonClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onPopupQuitButtonClick = {
            if (activity is OnboardingActivity) {
                // The quit action runs only when the host is an OnboardingActivity. With any other
                // Activity the quit click does nothing. The popup type is passed along to the exit
                // popup.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

/**
 * Buttons are emitted in a fixed order: join meeting, sign in, sign in with QR code, then create
 * account. Each one has 16 dp above it. Only the sign-in button is unconditional.
 */
@Composable
private fun StartScreenActions(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    enableGuestLogin: Boolean,
    modifier: Modifier
) {
    // Join meeting needs two things: guest login enabled by the caller, and a visibility other
    // than Hide in the model. If either is missing, the button is skipped.
    if (enableGuestLogin) {
        // Any visibility other than Hide shows the button, not only Show_Enabled.
        if (onboardingModel.start.joinMeeting.itemVisibility != OnboardingItemVisibility.Hide) {
            WebexButton.PrimaryButton(
                text = onboardingModel.start.joinMeeting.text,
                fontWeight = FontWeight.Bold,
                onClick = {
                    scfOnboardingViewModel.onStartScreenJoinAMeetingClicked()
                },
                modifier = modifier.then(Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp))
                    .semantics(mergeDescendants = false) {}
                    .testTag("onboarding_startScreen_joinAMeeting"),
                size = WebexButtonSize.X_LARGE
            )
        }
    }
    // Sign in has no visibility check, so it appears whatever the model says.
    WebexButton.SecondaryOutlinedButton(
        text = onboardingModel.start.signIn.text,
        fontWeight = FontWeight.Bold,
        onClick = {
            scfOnboardingViewModel.onStartScreenSignInClicked()
        },
        modifier = modifier.then(Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp))
            .semantics(mergeDescendants = false) {},
        size = WebexButtonSize.X_LARGE
    )
    // The QR-code button shows for any visibility other than Hide. Its icon is tinted with the
    // theme's accent text colour.
    if (onboardingModel.start.signInWithQRCode.itemVisibility != OnboardingItemVisibility.Hide) {
        WebexButton.GhostLeftIconAndTextButton(
            text = onboardingModel.start.signInWithQRCode.text,
            size = WebexButtonSize.X_LARGE,
            modifier = modifier.padding(0.dp, 16.dp, 0.dp, 0.dp)
                .semantics(mergeDescendants = false) {},
            icon = R.drawable.qrcodeicon,
            iconTint = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
            onClick = {
                scfOnboardingViewModel.onStartScreenSignInWithQRCodeClicked()
            }
        )
    }
    // The create-account ghost button follows the same rule, shown unless its visibility is Hide.
    if (onboardingModel.start.createNewAccount.itemVisibility != OnboardingItemVisibility.Hide) {
        WebexButton.GhostButton(
            text = onboardingModel.start.createNewAccount.text,
            modifier = modifier.then(Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp))
                .semantics(mergeDescendants = false) {},
            size = WebexButtonSize.X_LARGE,
            onClick = {
                scfOnboardingViewModel.onStartScreenCreateNewAccountClicked()
            }
        )
    }
}

/**
 * Builds a model by hand for a Nexus S sized preview, with a collapsed sheet and guest login
 * enabled.
 */
@Composable
@Preview(device = "id:Nexus S", showBackground = true)
fun PreviewStartScreen() {

    val onboardingModel = OnboardingModel()
    val start = OnboardingStart()
    // The first set of start actions is replaced by the second set from the createNewAccount1
    // block onward. Because start's properties are reassigned there, the later values are the ones
    // the preview shows.
    val signIn = OnboardingScreenAction()
    signIn.text = "Sign in"
    signIn.type = OnboardingDisplayType.Button


    val joinMeeting = OnboardingScreenAction()
    joinMeeting.type = OnboardingDisplayType.NA
    start.joinMeeting = joinMeeting
    val footer = OnboardingFooter()
    footer.logoType = OnboardingLogoType.FooterLogo
    start.footer = footer
    val createNewAccount = OnboardingTextLinkAction()
    createNewAccount.text = "Create a new account"
    createNewAccount.type = OnboardingDisplayType.Button
    createNewAccount.itemVisibility = OnboardingItemVisibility.Show_Enabled
    start.createNewAccount = createNewAccount
    val header = OnboardingHeader()
    header.title = "Welcome to Webex"
    header.logoType = OnboardingLogoType.HeaderLogo
    start.header = header
    // fedRampUser is set on the model, but StartScreen and StartScreenActions never read it.
    val fedRampUser = OnboardingScreenAction()
    fedRampUser.text = "I'm a Fedramp user"
    fedRampUser.type = OnboardingDisplayType.Button
    start.fedRampUser = fedRampUser
    start.signIn = signIn
    onboardingModel.start = start
    onboardingModel.showBanner = true
    // The banner has showBanner set to true and Info display type. Whether it appears in the
    // toolbar or in the scroll content depends on OnboardingUtils.isNetworkBanner.
    onboardingModel.banner = OnboardingBanner(true)
    onboardingModel.banner.text = "Something went wrong. Try again or go directly to the feedback form."
    onboardingModel.banner.bannerDisplayType = OnboardingBannerDisplayType.Info
    onboardingModel.banner.positiveAction = OnboardingScreenAction()
    onboardingModel.banner.positiveAction.text = "OK"
    onboardingModel.banner.positiveAction.type = OnboardingDisplayType.Button
    onboardingModel.banner.positiveAction.itemVisibility = OnboardingItemVisibility.Show_Enabled
    // The view model is constructed directly with no arguments, so button clicks in the preview go
    // to that default instance.
    val scfOnboardingViewModel = IOnboardingViewModel()

    // The chooser gets three environments: Webex, FedRAMP (WebexForGovt) and IL5
    // (WebexForDefense). Their itemVisibility is not set here, so the title style depends on the
    // default visibility of OnboardingAppConfigItem.
    val appConfigChooser = OnboardingAppConfigChooser()
    val appConfigItem:OnboardingAppConfigItem = OnboardingAppConfigItem()
    appConfigItem.selected = false
    appConfigItem.subTitle = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionWebexSubTitle)
    appConfigItem.title = "Webex"
    appConfigItem.type = AppServerEnvType.Webex
    val appConfigItem1 = OnboardingAppConfigItem()
    appConfigItem1.selected = false
    appConfigItem1.subTitle = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionFedRAMPSubTitle)
    appConfigItem1.title = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionFedRAMPTitle)
    appConfigItem1.type = AppServerEnvType.WebexForGovt
    val appConfigItem2 = OnboardingAppConfigItem()
    appConfigItem2.selected = false
    appConfigItem2.subTitle = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionIL5SubTitle)
    appConfigItem2.title = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionIL5Title)
    appConfigItem2.type = AppServerEnvType.WebexForDefense

    // The list order sets the order of the items in the chooser model.
    appConfigChooser.appConfigurationItems = mutableListOf(appConfigItem, appConfigItem1, appConfigItem2)

    appConfigChooser.header = stringResource(id = R.string.LS_OnboardingAppConfigHeader)
    val learnMore = OnboardingTextLinkAction()
    learnMore.text = stringResource(id = R.string.LS_OnboardingAppConfigLearnMore)
    appConfigChooser.learnMore = learnMore
    // The chooser is attached through onboardingModel.start, which is the path StartScreen reads
    // when counting visible items.
    onboardingModel.start.appConfigChooser = appConfigChooser


    val createNewAccount1 = OnboardingTextLinkAction()
    createNewAccount1.text = stringResource(id = R.string.LS_OnboardingStartCreateNewAccount)
    // GhostButton is set as the type, but StartScreenActions only checks itemVisibility for this
    // action, not its type.
    createNewAccount1.type = OnboardingDisplayType.GhostButton
    start.createNewAccount = createNewAccount1
    // Webex, not WebexForGovt, so the preview draws WebexHeaderLogo rather than the FedRAMP logo.
    start.envConfigType = AppServerEnvType.Webex
    val fedRampUser1 = OnboardingScreenAction()
    fedRampUser1.text = ""
    fedRampUser1.type = OnboardingDisplayType.NA
    start.fedRampUser = fedRampUser1
    val footer1 = OnboardingFooter()
    footer1.logoType = OnboardingLogoType.FooterLogo
    start.footer = footer1
    val header1 = OnboardingHeader()
    header1.logoType = OnboardingLogoType.HeaderLogo
    // This reassignment makes the preview title read "Webex" instead of the earlier "Welcome to
    // Webex".
    header1.title = "Webex"
    start.header = header1
    val joinMeeting1 = OnboardingScreenAction()
    // joinMeeting1 has no visibility set here. Whether the join button shows therefore rests on
    // the model's default itemVisibility, together with enableGuestLogin being true below.
    joinMeeting1.text = stringResource(id = R.string.LS_OnboardingStartJoinMeeting)
    start.joinMeeting = joinMeeting1
    val signIn1 = OnboardingScreenAction()
    signIn1.text = "Sign in"
    start.signIn = signIn1

    // The sheet starts collapsed. So the arrow is at 0 degrees, there is no overlay, and back
    // would finish the activity.
    val bottomSheetDialogState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    val bottomSheetScaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetDialogState)

    WebexTeamsTheme {
        // A bare Activity is passed, so the quit-popup branch, which needs an OnboardingActivity,
        // never runs here. isTablet is false, so the actions are bottom-aligned as on a phone.
        StartScreen(onboardingModel = onboardingModel,
            scfOnboardingViewModel = scfOnboardingViewModel,
            activity = Activity(),
            onExpandBottomSheetDialog = {},
            bottomSheetScaffoldState = bottomSheetScaffoldState,
            isTablet = false,
            enableGuestLogin = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
