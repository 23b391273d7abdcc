/*
 * Renders an onboarding banner in Compose from a shared banner model, picking the banner style
 * from the model's display type and, for info banners, from its banner type. The caller's
 * showBanner flag gates everything, the model's positive action decides whether a button appears,
 * and all clicks go to one callback. Two previews build sample models for the network-success path
 * and for a warning with a button.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingBannerType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Displays Onboarding Banner
 * @param showBanner boolean value passed by the caller to dynamically toggle Onboaring Banner
 * @param bannerModel data model of banner
 * @param modifier modifier for layout
 * @param maxLines int value of the number of lines for banner description
 * @param onButtonClicked lambda to forward user clicks
 */
@Composable
fun OnboardingBannerView(
    showBanner: Boolean,
    bannerModel: OnboardingBanner,
    maxLines: Int = 4,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 24.dp),
    onButtonClicked: () -> Unit = {
        TeamsLogger.warn("Onboarding", "Banner button clicked not defined!")
    }
) {
    // When hidden it returns before emitting anything, so even the padded Box takes no space;
    // toggling showBanner is how callers remove the banner.
    if (!showBanner) return
    // The default modifier gives full width plus 24dp bottom padding, and a caller passing its own
    // modifier replaces both.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Only Info, Warning and Error produce a banner; any other display type leaves the Box
        // empty, though the modifier's padding still applies.
        when (bannerModel.bannerDisplayType) {
            OnboardingBannerDisplayType.Info -> {

                // Within Info, only the connected-network type gets the success style, and every
                // other banner type falls through to the generic info banner.
                when (bannerModel.bannerType) {
                    //special case handling for network banner
                    OnboardingBannerType.NetworkStatusConnected -> {
                        // This branch passes neither a test tag nor maxLines, so the maxLines
                        // argument has no effect on the success banner.
                        WebexBanner.SuccessBanner(
                            label = bannerModel.text,
                            showButton = bannerModel.positiveAction.itemVisibility != OnboardingItemVisibility.Hide,
                            buttonText = bannerModel.positiveAction.text,
                            onButtonClicked = onButtonClicked
                        )
                    }

                    else -> {
                        // showButton is true for every visibility except Hide, so Show_Enabled
                        // shows a button labelled with the action's text, and that button is
                        // passed as enabled whatever the visibility is.
                        WebexBanner.CustomizeIndicatorIconBanner(
                            modifier = Modifier.testTag("banner_info"),
                            label = bannerModel.text,
                            showButton = bannerModel.positiveAction.itemVisibility != OnboardingItemVisibility.Hide,
                            buttonText = bannerModel.positiveAction.text,
                            onButtonClicked = onButtonClicked,
                            buttonEnabled = true,
                            maxLines = maxLines
                        )
                    }
                }
            }

            OnboardingBannerDisplayType.Warning -> {
                // This is the same as the info banner apart from the WARNING type and its own test
                // tag, which lets tests tell the display types apart.
                WebexBanner.CustomizeIndicatorIconBanner(
                    modifier = Modifier.testTag("banner_warning"),
                    bannerType = BannerType.WARNING,
                    label = bannerModel.text,
                    showButton = bannerModel.positiveAction.itemVisibility != OnboardingItemVisibility.Hide,
                    buttonText = bannerModel.positiveAction.text,
                    onButtonClicked = onButtonClicked,
                    buttonEnabled = true,
                    maxLines = maxLines
                )
            }

            OnboardingBannerDisplayType.Error -> {
                // This is the error counterpart of the warning branch, using the ERROR type and
                // the banner_error tag.
                WebexBanner.CustomizeIndicatorIconBanner(
                    modifier = Modifier.testTag("banner_error"),
                    bannerType = BannerType.ERROR,
                    label = bannerModel.text,
                    showButton = bannerModel.positiveAction.itemVisibility != OnboardingItemVisibility.Hide,
                    buttonText = bannerModel.positiveAction.text,
                    onButtonClicked = onButtonClicked,
                    buttonEnabled = true,
                    maxLines = maxLines
                )
            }

            else -> {}
        }
    }
}

@Preview
@Composable
fun previewOnboardingNetworkBannerView() {
    // Info plus NetworkStatusConnected selects the success banner, and Hide visibility means it
    // shows no button.
    val bannerModel = OnboardingBanner(true).apply {
        text = "Network Banner"
        bannerDisplayType = OnboardingBannerDisplayType.Info
        bannerType = OnboardingBannerType.NetworkStatusConnected
        positiveAction = OnboardingScreenAction(true).apply {
            itemVisibility = OnboardingItemVisibility.Hide
        }
    }
    WebexTeamsTheme {
        // An empty click lambda is passed, so the default callback, which only logs a warning, is
        // not used.
        OnboardingBannerView(
            showBanner = true,
            bannerModel = bannerModel,
            onButtonClicked = {}
        )
    }
}

@Preview
@Composable
fun previewOnboardingBannerView() {
    // With the Warning display type, the NA banner type is ignored because only Info checks it,
    // and Show_Enabled with the text Ok shows an Ok button.
    val bannerModel = OnboardingBanner(true).apply {
        text = "Network Banner"
        bannerDisplayType = OnboardingBannerDisplayType.Warning
        bannerType = OnboardingBannerType.NA
        positiveAction = OnboardingScreenAction(true).apply {
            itemVisibility = OnboardingItemVisibility.Show_Enabled
            text = "Ok"
        }
    }
    WebexTeamsTheme {
        OnboardingBannerView(
            showBanner = true,
            bannerModel = bannerModel,
            onButtonClicked = {}
        )
    }
}
