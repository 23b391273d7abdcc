/*
 * Renders the onboarding screen for a meeting that cannot be joined as a guest with the given
 * email. All text and visibility come from an OnboardingModel, and every user action is passed to
 * an IOnboardingViewModel. The main composable stacks a toolbar, then a scrollable column holding
 * the logo, the heading texts, the action buttons and the footer logo, and finally emits the
 * shared spinner and popup views. The hardware back press and the toolbar nav icon both call
 * handleBackButtonClicked, but the back press does so only when the nav icon is Show_Enabled. A
 * preview builds a sample model with its texts filled in.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Sample data for the design preview; okButton text is not set here, so that button's label comes
 * from whatever the model holds by default.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO, showSystemUi = true)
@Composable
fun PreviewJoinMeetingGuestLoginRequiredScreen() {
    val onboardingModel = OnboardingModel()
    // apply mutates the nested header, title and button objects of joinMeeting_GuestLoginRequired
    // in place before the model is handed to the screen.
    onboardingModel.joinMeeting_GuestLoginRequired.apply {
        header.title = "Can't join as guest with this email"
        title.text = "To join the meeting, sign in to Webex or try a different email address."
        signIn.text = "Sign in"
        useDifferentEmail.text = "Use a different email"
    }
    WebexTeamsTheme {
        // With activity null, the quit-popup callback does nothing, because null fails the
        // OnboardingActivity check.
        JoinMeetingGuestLoginRequiredScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The modifier parameter is applied only to the texts and buttons; the layout containers build
 * their own Modifier chains, so a caller's modifier never resizes the screen itself.
 */
@Composable
fun JoinMeetingGuestLoginRequiredScreen(onboardingModel: OnboardingModel,
                                         scfOnboardingViewModel: IOnboardingViewModel,
                                         activity: Activity?, modifier: Modifier = OnboardingUtils.modifier) {
    // Only Show_Enabled forwards the press to the view model; any other visibility value falls
    // into the empty branch, so no view-model call is made.
    HandleBackpress {
        when(onboardingModel.showNavigationIcon) {
            OnboardingItemVisibility.Show_Enabled -> {
                scfOnboardingViewModel.handleBackButtonClicked()
            }

            else -> {}
        }
    }
    // Remembered so the scroll position survives recompositions caused by model updates.
    val scrollState = rememberScrollState()
    // Read here so the button block below can be laid out differently on short screens.
    val configuration = LocalConfiguration.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // showBanner is true only when the model's showBanner flag is set and
        // OnboardingUtils.isNetworkBanner accepts the banner; otherwise false is passed regardless
        // of the banner.
        OnboardingToolbar(
            activity = activity,
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = {
                scfOnboardingViewModel.handleBackButtonClicked()
            },
            showBanner = if (onboardingModel.showBanner) OnboardingUtils.isNetworkBanner(onboardingModel.banner) else false,
            banner = onboardingModel.banner
        )
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Fills the row, adds 30dp side padding and scrolls vertically, so long translated
            // text stays reachable on small screens.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 30.dp, end = 30.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                WebexHeaderLogo()
                // The padding on an empty Spacer acts as a fixed 25dp gap under the logo.
                Spacer(modifier = Modifier.padding(top = 25.dp))

                // The header text is skipped when empty or blank; the body text below has no such
                // check and is always emitted.
                if (onboardingModel.joinMeeting_GuestLoginRequired.header.title.isNotEmptyOrBlank()) {
                    WebexText.PrimaryText(
                        text = onboardingModel.joinMeeting_GuestLoginRequired.header.title,
                        modifier = modifier
                            .padding(bottom = 8.dp)
                            .semantics {
                                // Marks the text as a heading for accessibility services, letting
                                // screen-reader users jump to it.
                                heading()
                            },
                        fontSize = FontSize.LARGE,
                        textAlign = TextAlign.Center
                    )
                }
                // The body text is also marked as a heading, so both texts are exposed as headings
                // to accessibility services.
                WebexText.SecondaryText(
                    text = onboardingModel.joinMeeting_GuestLoginRequired.title.text,
                    modifier = modifier
                        .padding(bottom = 32.dp)
                        .semantics {
                            heading()
                        },
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Center
                )
                // At 600dp or less, the buttons follow the text after a fixed 32dp gap. A
                // 640dp-tall screen takes the else branch instead, where weight(1f) with Bottom
                // arrangement pushes the buttons and footer down.
                if (configuration.screenHeightDp <= 600) {
                    Column(
                        modifier = Modifier.padding(top = 32.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        JoinMeetingGuestLoginRequiredScreenActions(onboardingModel, scfOnboardingViewModel, modifier)
                        // A long press on the footer logo starts the log-sharing action through
                        // the activity.
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                } else {
                    Column(
                        modifier = Modifier.weight(1f) ,
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        JoinMeetingGuestLoginRequiredScreenActions(onboardingModel, scfOnboardingViewModel, modifier)
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                }
            }
        }
    }
    // Emitted after the main column, it shows the spinner and popup according to the model flags.
    // The popup buttons are routed either to the view model or to the activity.
    CommonViews(onboardingModel.showSpinner, onboardingModel.showPopup, onboardingModel.onboardingPopup,
        onPopupPositiveButtonClick = {
            scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
        }, onPopupNegativeButtonClick = {
            scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
        }, onPopupQuitButtonClick = {
            if(activity is OnboardingActivity) {
                // The smart cast after the is check allows calling showQuitPopupAndExit with the
                // current popup type.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        })
}

/**
 * Each of the three buttons is shown unless its visibility is exactly Hide; any other value,
 * enabled or not, shows it.
 */
@Composable
private fun JoinMeetingGuestLoginRequiredScreenActions(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    modifier: Modifier
) {
    if (onboardingModel.joinMeeting_GuestLoginRequired.signIn.itemVisibility != OnboardingItemVisibility.Hide) {
        val signInBtnText = onboardingModel.joinMeeting_GuestLoginRequired.signIn.text
        // The primary style marks sign-in as the main action, with a 16dp gap below it.
        WebexButton.PrimaryButton(
            modifier = modifier
                .padding(bottom = 16.dp),
            text = signInBtnText,
            size = WebexButtonSize.LARGE,
            onClick = {
                scfOnboardingViewModel.onJoinMeetingScreenGuestLoginRequiredSignInClicked()
            })
    }
    // Unlike the hardware back press, this button calls handleBackButtonClicked without checking
    // the nav icon visibility.
    if (onboardingModel.joinMeeting_GuestLoginRequired.okButton.itemVisibility != OnboardingItemVisibility.Hide) {
        WebexButton.SecondaryOutlinedButton(
            modifier = modifier
                .padding(bottom = 70.dp),
            text = onboardingModel.joinMeeting_GuestLoginRequired.okButton.text,
            size = WebexButtonSize.LARGE,
            onClick = {
                scfOnboardingViewModel.handleBackButtonClicked()
            })
    }
    // Shares the outlined style and 70dp bottom padding with okButton, so when both are visible
    // they are spaced 70dp apart.
    if (onboardingModel.joinMeeting_GuestLoginRequired.useDifferentEmail.itemVisibility != OnboardingItemVisibility.Hide) {
        WebexButton.SecondaryOutlinedButton(
            modifier = modifier
                .padding(bottom = 70.dp),
            text = onboardingModel.joinMeeting_GuestLoginRequired.useDifferentEmail.text,
            size = WebexButtonSize.LARGE,
            onClick = {
                scfOnboardingViewModel.onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked()
            })
    }
}
