/*
 * Draws the join-meeting start step of onboarding from the fields of an OnboardingModel and sends
 * back presses, both action buttons and the popup's positive and negative clicks to an
 * IOnboardingViewModel. The public screen nests a toolbar, logo, two heading texts and a private
 * action block inside a scrolling column, then emits the shared spinner and popup views after that
 * column. Back presses notify the view model before closing the hosting activity. A preview fills
 * a model with fixed strings and renders the screen with a new view model and no activity.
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
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingStart
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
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

@Composable
fun JoinMeetingStartScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // The view model is told about the back press before the activity finishes; with a null
    // activity, as in the preview, only the view model call runs.
    HandleBackpress(onBackPressed = {
        scfOnboardingViewModel.handleBackButtonClicked()
        activity?.finish()
    }
    )

    // Remembered so the scroll position survives recompositions caused by model updates.
    val scrollState = rememberScrollState()
    // Read here only to choose between the short-screen and default layouts below.
    val configuration = LocalConfiguration.current

    Column(modifier = Modifier
        .fillMaxSize()
        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

            // The network banner shows only when showBanner is set and the banner is a network
            // one. The navigation icon click is a no-op on this screen.
            OnboardingToolbar(
                activity = activity,
                showNavigationIcon = onboardingModel.showNavigationIcon,
                navIconType = onboardingModel.navIconType,
                showSettingsMenu = onboardingModel.showSettingsMenu,
                settingsMenuItems = onboardingModel.settingsMenuItems,
                onClickNavIcon = {},
                showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner),
                banner = onboardingModel.banner
            )

            // Fills the width so the inner column's DEFAULT_MARGIN padding on both sides sets the
            // content width.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Vertical scrolling lets the logo, texts and buttons stay reachable when they are
                // taller than the screen.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = OnboardingUtils.DEFAULT_MARGIN,
                        end = OnboardingUtils.DEFAULT_MARGIN
                    )
                    .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    WebexHeaderLogo()

                    // Both texts take the caller's modifier plus their own padding, and are marked
                    // as headings for accessibility services.
                    WebexText.PrimaryText(
                        text = onboardingModel.joinMeetingStart.header.title,
                        textAlign = TextAlign.Center,
                        fontSize = FontSize.XXLARGE,
                        modifier = modifier
                            .padding(
                                bottom = 18.dp
                            )
                            .semantics { heading() })

                    WebexText.SecondaryText(
                        text = onboardingModel.joinMeetingStart.title.text,
                        modifier = modifier
                            .padding(
                                bottom = 32.dp
                            )
                            .semantics { heading() },
                        fontSize = FontSize.LARGE,
                        textAlign = TextAlign.Center
                    )

                    // A height of 600 dp or less takes this branch, so 600 exactly does and 640
                    // does not; here the action block sits 32 dp below the subtitle instead of
                    // being pushed down.
                    if (configuration.screenHeightDp <= 600) { //Small screen with rigid height
                        Column(
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.padding(top = 32.dp)
                        ) {
                            JoinMeetingStartScreenActions(onboardingModel, scfOnboardingViewModel, modifier)
                            // A long press on the footer logo starts log sharing through
                            // OnboardingUtils with the activity, which may be null.
                            WebexFooterLogo(onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) })
                        }
                    } else { // Default case with .weight handling
                        // Same actions and footer as the short-screen branch, but weight(1f)
                        // claims the column's remaining height and Arrangement.Bottom places the
                        // buttons and footer at its bottom, 16 dp above the edge.
                        Column(
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .weight(1f)
                        ) {
                            JoinMeetingStartScreenActions(onboardingModel, scfOnboardingViewModel, modifier)
                            WebexFooterLogo(onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) })
                        }
                    }

                }
            }
        }

    // Spinner and popup visibility and content come only from the model flags, so the view model
    // shows or hides them by updating the model.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showPopUp = onboardingModel.showPopup,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPopupPositiveButtonClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onPopupNegativeButtonClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onPopupQuitButtonClick = {
            if (activity is OnboardingActivity) {
                // The quit action only runs when the host is an OnboardingActivity; any other host
                // or a null activity makes it do nothing.
                activity.showQuitPopupAndExit(popupType = onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

/**
 * Emits the two buttons into the caller's column, the guest button first; each uses the caller's
 * modifier with 16 and 30 dp of bottom padding respectively.
 */
@Composable
private fun JoinMeetingStartScreenActions(onboardingModel: OnboardingModel, scfOnboardingViewModel: IOnboardingViewModel, modifier: Modifier) {
    // Join as a guest button
    WebexButton.PrimaryButton(
        onClick = { scfOnboardingViewModel.onJoinMeetingScreenJoinAsAGuestClicked() },
        text = onboardingModel.joinMeetingStart.joinAsGuest.text,
        modifier = modifier.padding(bottom = 16.dp),
        size = WebexButtonSize.X_LARGE,
    )
    //Sign in button
    WebexButton.SecondaryOutlinedButton(
        onClick = { scfOnboardingViewModel.onJoinMeetingScreenSignInAndJoinClicked() },
        text = onboardingModel.joinMeetingStart.signInAndJoin.text,
        modifier = modifier.padding(bottom = 30.dp),
        size = WebexButtonSize.X_LARGE,
    )
}


/**
 * Renders the screen in the IDE with fixed text and no activity.
 */
@Preview(showBackground = true)
@Composable
fun PreviewJoinMeetingStartScreen() {
    val onboardingModel = OnboardingModel()
    // A fresh OnboardingJoinMeetingStart is assigned before its nested fields are set, so the
    // strings below land on this object.
    onboardingModel.joinMeetingStart = OnboardingJoinMeetingStart()
    onboardingModel.joinMeetingStart.header.title = "Join meeting"
    onboardingModel.joinMeetingStart.title.text = "If you're the meeting host, sign in to start the meeting"
    onboardingModel.joinMeetingStart.joinAsGuest.text = "Join as a guest"
    onboardingModel.joinMeetingStart.signInAndJoin.text = "Sign in and join"
    WebexTeamsTheme {
        // Passing a null activity means back presses only reach the view model, and the quit and
        // log-sharing actions get no activity to act on.
        JoinMeetingStartScreen(onboardingModel, IOnboardingViewModel(), null, Modifier.fillMaxWidth())
    }
}
