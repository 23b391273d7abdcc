/*
 * Renders the waiting screen for the two browser sign-in states: a header text, a title, a
 * subtitle and a spinner stacked under a toolbar, between header and footer logos. The three texts
 * come from the browserAuth or systemBrowserAuth section of OnboardingModel, chosen by
 * getBrowserScreenContent from model.state. The composable only reads the model. Toolbar and popup
 * clicks are forwarded to IOnboardingViewModel, and the quit action goes to OnboardingActivity.
 * Two previews build a model for each state and render the same composable.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.models.OnboardingTextData
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun SystemBrowserAuthScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?
) {
    // Builds a vertical chain: header title, then title, then subtitle, then spinner, each centred
    // between the parent's start and end. The refs are matched to composables only through the
    // layoutId strings, so each id here must equal the one passed to the matching layoutId
    // modifier below. The spinner uses PendingStartupLayoutId, not SystemBrowserAuthLayoutId.
    val cs = ConstraintSet {
        val headerTitle = createRefFor(SystemBrowserAuthLayoutId.headerTitle.id)
        val title = createRefFor(SystemBrowserAuthLayoutId.title.id)
        val subTitle = createRefFor(SystemBrowserAuthLayoutId.subTitle.id)
        val spinner = createRefFor(PendingStartupLayoutId.Spinner.id)

        constrain(headerTitle) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(title) {
            top.linkTo(headerTitle.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(subTitle) {
            top.linkTo(title.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(spinner) {
            top.linkTo(subTitle.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
    // These are fallbacks, used unchanged when the state is neither browser auth state. They are
    // plain locals rebuilt on every recomposition, not remembered state.
    var header = OnboardingHeader(true)
    var title = OnboardingTextData(true)
    var subTitle = OnboardingTextData(true)

    ConstraintLayout(
        constraintSet = cs, modifier = Modifier
            .fillMaxSize()
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .padding(OnboardingUtils.DEFAULT_MARGIN, 0.dp, OnboardingUtils.DEFAULT_MARGIN, 0.dp)
            .semantics(mergeDescendants = true) { }) {

        // Unpacks the Triple into the three locals; this has to run before the text composables
        // below read them.
        with(getBrowserScreenContent(onboardingModel, header, title, subTitle)) {
            header = first
            title = second
            subTitle = third
        }

        // The navigation icon reuses the popup positive handler and the unlink action reuses the
        // popup negative handler, so both reach the view model through those two entry points.
        OnboardingToolbar(
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = {
                scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
            },
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
            },
            showBanner = if (onboardingModel.showBanner) {
                // The banner flag is true only when the model asks for a banner and
                // OnboardingUtils.isNetworkBanner accepts it; in every other case false is passed
                // while the banner object is still handed over.
                OnboardingUtils.isNetworkBanner(onboardingModel.banner)
            } else {
                false
            },
            banner = onboardingModel.banner,
            activity = activity
        )

        WebexHeaderLogo()

        // Each text is left out only for Hide; any other visibility value shows it. The header
        // shows its title field, while the title and subtitle show their text field.
        if (header.itemVisibility != OnboardingItemVisibility.Hide) {
            WebexText.PrimaryText(
                header.title,
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, 20.dp)
                    .layoutId(SystemBrowserAuthLayoutId.headerTitle.id)
                    .semantics { },
                fontSize = FontSize.XXLARGE
            )
        }

        if (title.itemVisibility != OnboardingItemVisibility.Hide) {
            WebexText.PrimaryText(
                title.text,
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, 20.dp)
                    .layoutId(SystemBrowserAuthLayoutId.title.id)
                    .semantics { },
                fontSize = FontSize.MEDIUM
            )
        }

        if (subTitle.itemVisibility != OnboardingItemVisibility.Hide) {
            WebexText.PrimaryText(
                subTitle.text,
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, 20.dp)
                    .layoutId(SystemBrowserAuthLayoutId.subTitle.id)
                    .semantics { },
                fontSize = FontSize.MEDIUM
            )
        }

        // The spinner is always composed here at a fixed 49dp in white, whatever the model holds,
        // and is placed by the spinner ref in the constraint set.
        WebexProgressBar.WebexIndeterminateCircularProgressBar(modifier = Modifier
            .size(49.dp)
            .layoutId(PendingStartupLayoutId.Spinner.id)
            .layoutId(PendingStartupLayoutId.Spinner.id)
            .semantics { }, color = Color.White, strokeWidth = 1.dp)

        // A long press on the footer logo passes the activity to the log-sharing action, and the
        // previews pass null here.
        WebexFooterLogo(onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) })
    }

    // The overlay spinner and popup sit outside the ConstraintLayout and are driven only by the
    // model's showSpinner and showPopup flags.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showPopUp = onboardingModel.showPopup,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPopupPositiveButtonClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onPopupNegativeButtonClick = {
            scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
        },
        onPopupQuitButtonClick = {
            if (activity is OnboardingActivity) {
                // Quit only acts when the activity is an OnboardingActivity, so with a null
                // activity, as in the previews, the quit button does nothing.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

/**
 * Picks the three display items for the current state. For example, state SystemBrowserAuth
 * returns the systemBrowserAuth header, title and subTitle, state BrowserAuth returns the
 * browserAuth ones, and any other state returns the three arguments as passed.
 */
private fun getBrowserScreenContent(
    model: OnboardingModel,
    header: OnboardingHeader,
    title: OnboardingTextData,
    subTitle: OnboardingTextData
): Triple<OnboardingHeader, OnboardingTextData, OnboardingTextData> {
    return when (model.state) {
        OnboardingState.BrowserAuth -> {
            Triple(
                first = model.browserAuth.header,
                second = model.browserAuth.title,
                third = model.browserAuth.subTitle
            )
        }
        OnboardingState.SystemBrowserAuth -> {
            Triple(
                first = model.systemBrowserAuth.header,
                second = model.systemBrowserAuth.title,
                third = model.systemBrowserAuth.subTitle
            )
        }
        else -> {
            // This return exits the function directly from inside the when branch, giving the same
            // Triple the branch value would have produced.
            return Triple(header, title, subTitle)
        }
    }
}

/**
 * Fills only the systemBrowserAuth section and sets the state to match, so getBrowserScreenContent
 * reads those texts. A new IOnboardingViewModel is passed, so clicks in the preview reach that
 * instance only.
 */
@Preview(device = Devices.PIXEL_3)
@Composable
fun PreviewSystemBrowserAuthScreen() {
    val onboardingModel = OnboardingModel().apply {
        systemBrowserAuth.header.title = "Waiting..."
        systemBrowserAuth.header.itemVisibility = OnboardingItemVisibility.Show_Enabled

        systemBrowserAuth.title.text = "We’ve opened a new browser tab for you to sign in."
        systemBrowserAuth.title.itemVisibility = OnboardingItemVisibility.Show_Enabled

        systemBrowserAuth.subTitle.text = "You should finish the authentication in the browser.\nOnce you do this, you will automatically continue here."
        systemBrowserAuth.subTitle.itemVisibility = OnboardingItemVisibility.Show_Enabled

        state = OnboardingState.SystemBrowserAuth
    }
    WebexTeamsTheme {
        SystemBrowserAuthScreen(onboardingModel = onboardingModel, IOnboardingViewModel(), null)
    }
}

/**
 * Mirrors the other preview for the BrowserAuth state; the suffixed strings make it plain which
 * section of the model was picked.
 */
@Preview(device = Devices.PIXEL_3)
@Composable
fun PreviewBrowserAuthScreen() {
    val onboardingModel = OnboardingModel().apply {
        browserAuth.header.title = "Waiting...(BrowserAuth)"
        browserAuth.header.itemVisibility = OnboardingItemVisibility.Show_Enabled

        browserAuth.title.text = "We’ve opened a new browser tab for you to sign in.(BrowserAuth)"
        browserAuth.title.itemVisibility = OnboardingItemVisibility.Show_Enabled

        browserAuth.subTitle.text = "You should finish the authentication in the browser.\nOnce you do this, you will automatically continue here.(BrowserAuth)"
        browserAuth.subTitle.itemVisibility = OnboardingItemVisibility.Show_Enabled

        state = OnboardingState.BrowserAuth
    }

    WebexTeamsTheme {
        SystemBrowserAuthScreen(onboardingModel = onboardingModel, IOnboardingViewModel(), null)
    }
}
