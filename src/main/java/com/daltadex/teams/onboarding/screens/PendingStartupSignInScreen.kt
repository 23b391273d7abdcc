/*
 * Shows a full-screen waiting view during pending startup sign-in, with a toolbar, a header logo,
 * a centred title, a spinner under the title and a footer logo, followed by the shared spinner and
 * popup views. The title text and the spinner's visibility live in two top-level states that any
 * caller can change. The model's pending-startup text seeds the title, updateText can replace the
 * text and hide the spinner, and leaving composition shows the spinner again. Toolbar and popup
 * button clicks go to the view model. The footer long press and the popup's trailing callback act
 * only when the activity is an OnboardingActivity.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPendingStartup
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarLayoutId
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

//Make properties like Progress text, visibility modifiable
val progressText: MutableState<String> = mutableStateOf("")
/**
 * These states are created outside any composition, so their values persist across screen
 * instances, and writes from anywhere recompose the readers below.
 */
val progressVisibility: MutableState<Boolean> = mutableStateOf(true)

/**
 * Sets the text and hides the spinner. The spinner is shown again once the screen leaves composition.
 */
fun updateText(newText: String) {
    // Example: updateText("Done") shows "Done" and removes the spinner on the next recomposition.
    progressText.value = newText
    progressVisibility.value = false
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PendingStartupSignInScreen(
        onboardingModel: OnboardingModel,
        scfOnboardingViewModel: IOnboardingViewModel,
        activity: Activity?
) {
    // Runs only when the model text changes, so text set by updateText lasts until the model text
    // changes.
    remember(onboardingModel.pendingStartup.pendingStartupText) {
        // Assigning state during composition: with model text "Signing up", the title reads
        // "Signing up" in the same pass.
        progressText.value = onboardingModel.pendingStartup.pendingStartupText
    }
    // The Unit key starts this effect once for each entry into composition. onDispose undoes a
    // hidden spinner from updateText, so the next time the screen appears the spinner shows.
    DisposableEffect(Unit) {
        onDispose { progressVisibility.value = true }
    }

    // Title centred on screen, spinner below it
    val constraintSet = ConstraintSet {
        // The refs match children only through the same layoutId strings given in the modifiers
        // below.
        val title = createRefFor(PendingStartupLayoutId.Title.id)
        val spinner = createRefFor(PendingStartupLayoutId.Spinner.id)
        constrain(title) {
            // Linking both top and bottom to the parent centres the title vertically.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(spinner) {
            // Only the spinner's top is linked, to the title's bottom. The title's 57dp bottom
            // padding is part of its bounds, so the spinner sits 57dp below the text.
            top.linkTo(title.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        // Toolbar at the top, header logo under it, footer logo at the bottom.
        val toolbar = createRefFor(OnboardingToolbarLayoutId.Toolbar.id)
        constrain(toolbar, ConstraintStartEndToParentTop)
        constrain(createRefFor(LogoId.HeaderLogo.id), ConstraintStartEndBelowBanner(toolbar))
        constrain(createRefFor(LogoId.FooterLogo.id), FooterLogoConstraints)
    }

    ConstraintLayout(
            constraintSet,
            modifier = Modifier
                    .fillMaxSize()
                    .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
                    .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN)
                    .semantics(mergeDescendants = true) { accessbilityTag(UIViewTag.PENDING_STARTUP_SIGN_IN) }
    ) {
        //Toolbar
        OnboardingToolbar(
                activity = activity,
                showNavigationIcon = onboardingModel.showNavigationIcon,
                navIconType = onboardingModel.navIconType,
                showSettingsMenu = onboardingModel.showSettingsMenu,
                settingsMenuItems = onboardingModel.settingsMenuItems,
                onUnlinkThirdPartyProviderClicked = {},
                onClickNavIcon = {
                    scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
                },
                showBanner = if (onboardingModel.showBanner) {
                    // The banner shows only when showBanner is true and isNetworkBanner accepts
                    // the banner. When showBanner is false, the banner is not checked.
                    OnboardingUtils.isNetworkBanner(onboardingModel.banner)
                } else {
                    false
                },
                banner = onboardingModel.banner
        )

        //Top Logo
        WebexHeaderLogo()

        //Title text and spinner
        WebexText.PrimaryText(
                text = progressText.value,
                modifier = Modifier
                        .padding(bottom = 57.dp)
                        .layoutId(PendingStartupLayoutId.Title.id)
                        .semantics {
                            accessbilityTag(UIViewTag.PENDING_STARTUP_TITLE_TEXT)
                            // The title keeps its tag but is hidden from accessibility services.
                            invisibleToUser()
                        },
                fontSize = FontSize.XXLARGE
        )

        // Reading the state here subscribes this layout to it, so the spinner leaves or returns as
        // the value flips.
        if (progressVisibility.value) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier
                        .size(49.dp)
                        .layoutId(PendingStartupLayoutId.Spinner.id)
                        .layoutId(PendingStartupLayoutId.Spinner.id)
                        .semantics { invisibleToUser() },
                Color.White,
                1.dp
            )
        }

        //Footer logo
        WebexFooterLogo(onLongPressAction = {
            if (activity is OnboardingActivity) {
                // With a null or other activity, as in the preview, the long press does nothing.
                activity.onBackPressed()
            }
        })
    }
    val showSpinner = onboardingModel.showSpinner
    val showPopup = onboardingModel.showPopup
    // Shared overlay spinner and popup, driven by the model's showSpinner and showPopup flags.
    CommonViews(
        showSpinner, showPopup, onboardingModel.onboardingPopup, {
            scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
        }, {
            scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
        }
    ) {
        // The trailing callback passes the current popup type to showQuitPopupAndExit.
        if (activity is OnboardingActivity) {
            activity.showQuitPopupAndExit(
                    onboardingModel.onboardingPopup.popUpType
            )
        }
    }
}

/**
 * The preview device is 1080x2340 px at 440 dpi.
 */
@Preview(showBackground = true, device = "spec:width=1080px,height=2340px,dpi=440")
@Composable
fun PreviewPendingStartupSignInScreen() {
    val onboardingModel = OnboardingModel()
    val pendingStartup = OnboardingPendingStartup()
    pendingStartup.pendingStartupText = "Signing up ..... "

    // The remember block reads this text, so the preview title shows it.
    onboardingModel.pendingStartup = pendingStartup
    WebexTeamsTheme {
        // A null activity skips every activity-dependent branch.
        PendingStartupSignInScreen(onboardingModel, IOnboardingViewModel(), null)
    }
}
