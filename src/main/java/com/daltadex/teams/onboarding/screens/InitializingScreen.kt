/*
 * Draws the onboarding screen shown while startup is pending: a toolbar, a header logo, a centered
 * title with an optional spinner below it, a footer logo, and then shared spinner and popup views.
 * Everything displayed comes from the passed OnboardingModel. Popup and toolbar actions go to the
 * view model, and quit and footer actions go to the activity when it is an OnboardingActivity.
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
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.daltadex.scf.commonhead.models.OnboardingInitializing
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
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
fun InitializingScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity
) {
    // This runs on every recomposition, so the model's pendingStartupText replaces whatever
    // progressText held before this screen is drawn.
    progressText.value = onboardingModel.pendingStartup.pendingStartupText
    // Only the title and spinner are referenced here. They match by the PendingStartupLayoutId ids
    // given through layoutId below, so renaming either side drops those constraints. The title
    // sits at the parent's center, and the spinner's top edge starts at the title's bottom edge,
    // centered horizontally.
    val constraintSet = ConstraintSet {
        val title = createRefFor(PendingStartupLayoutId.Title.id)
        val spinner = createRefFor(PendingStartupLayoutId.Spinner.id)
        constrain(title) {
            centerTo(parent)
        }
        constrain(spinner) {
            top.linkTo(title.bottom)
            centerHorizontallyTo(parent)
        }
    }
    // mergeDescendants lets accessibility services treat the screen's children as one merged node.
    val baseModifier = Modifier
        .fillMaxSize()
        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
        .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN)
        .semantics(mergeDescendants = true) { }
    val content = @Composable {
        // The toolbar shows a banner only when the model asks for one and that banner is a network
        // banner; any other banner type stays hidden here.
        val showNetworkWarningBanner =
            onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner)

        // Unlinking a third-party provider is routed to the view model's menu-item long-click
        // handler.
        OnboardingToolbar(
            activity = activity,
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = { },
            onUnlinkThirdPartyProviderClicked = { scfOnboardingViewModel.onToolbarMenuItemLongClicked() },
            showBanner = showNetworkWarningBanner,
            banner = onboardingModel.banner
        )
        WebexHeaderLogo(Modifier.padding(top = 50.dp))

        WebexText.PrimaryText(
            onboardingModel.initializing.header.title,
            Modifier
                .layoutId(PendingStartupLayoutId.Title.id)
                .semantics { heading() },
            fontSize = FontSize.XXLARGE,
            textAlign = TextAlign.Center
        )
        // The spinner is composed only while progressVisibility is true; otherwise nothing is
        // placed below the title.
        if (progressVisibility.value) {
            //Pending Startup Progress
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                Modifier
                    .size(49.dp)
                    .layoutId(PendingStartupLayoutId.Spinner.id)
                    .layoutId(PendingStartupLayoutId.Spinner.id)
                    .semantics { },
                Color.White,
                strokeWidth = 1.dp
            )
        }
        // The safe cast makes a footer tap do nothing unless the activity is an
        // OnboardingActivity.
        WebexFooterLogo({ (activity as? OnboardingActivity)?.onFooterLogoClicked() })
    }
    ConstraintLayout(
        constraintSet,
        modifier = baseModifier,
        content = content
    )

    // This is emitted after the ConstraintLayout as its sibling, so the constraint set does not
    // place it. The quit button acts only for an OnboardingActivity and passes the current popup
    // type.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showPopUp = onboardingModel.showPopup,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPopupPositiveButtonClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onPopupNegativeButtonClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onPopupQuitButtonClick = {
            if (activity is OnboardingActivity)
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewInitializingScreen() {
    // The preview hides the settings menu and navigation icon and fills in the header title and
    // labels. Because a plain Activity is passed, the footer and quit callbacks do nothing.
    val onboardingModelTest = OnboardingModel()
    onboardingModelTest.showSettingsMenu = OnboardingItemVisibility.Hide
    onboardingModelTest.showNavigationIcon = OnboardingItemVisibility.Hide
    val initializingModel = OnboardingInitializing()
    initializingModel.header.title = "Webex"
    initializingModel.header.accessibilityLabelForHeader = "Webex"
    initializingModel.footer.accessibilityLabelForFooter = "Webex by Cisco"
    onboardingModelTest.initializing = initializingModel
    WebexTeamsTheme {
        InitializingScreen(onboardingModelTest, IOnboardingViewModel(), Activity())
    }
}
