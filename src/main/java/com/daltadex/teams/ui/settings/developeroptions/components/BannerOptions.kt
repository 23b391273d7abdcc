/*
 * Renders a developer-options preview that stacks samples of the WebexBanner variants in a padded,
 * vertically scrolling column, using fixed text and no state or callbacks. The samples appear with
 * and without an 8dp padding modifier and with the button, multiline and custom-icon options, so
 * the different looks can be compared side by side.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

@Composable
fun BannerComponent() {
    // Vertical scrolling is needed because the stacked banners can be taller than the screen, and
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(
                rememberScrollState(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WebexBanner.ConnectionBanner(Modifier.padding(8.dp), "Connecting...")
        // This call has the same label as the next one but no modifier, so the pair shows the
        // banner with and without the extra 8dp padding.
        WebexBanner.AnnouncementBanner(label = "Announcement.")
        WebexBanner.AnnouncementBanner(Modifier.padding(8.dp), "Announcement.")
        WebexBanner.ToastBanner(Modifier.padding(8.dp), "Toast Banner")
        WebexBanner.ErrorBanner(label = "We can't reach Webex at the moment")
        WebexBanner.WarningBanner(Modifier.padding(8.dp), "Phone service disconnected")
        WebexBanner.ConnectionWarningBanner(bannerTitle = "We seem to be having a problem.", bannerSubTitle = "Connecting...")
        WebexBanner.SuccessBanner(Modifier.padding(8.dp), "Success")
        WebexBanner.SuccessBanner(Modifier.padding(8.dp), "Success Banner with Button", showButton = true, buttonText = "Button")
        WebexBanner.ErrorBanner(Modifier.padding(8.dp), "Error Banner with Button.", showButton = true, buttonText = "Button")
        // The label is repeated so that it needs more than one line, which exercises maxLines = 2
        // together with a button.
        WebexBanner.WarningBanner(Modifier.padding(8.dp), "Warning Banner with Button and multiline. Warning Banner with Button and multiline.", showButton = true, buttonText = "Button", maxLines = 2)
        // This sample combines a two-line limit, a button and an app drawable passed as the
        // indicator icon.
        WebexBanner.CustomizeIndicatorIconBanner(
            Modifier.padding(8.dp),
            label = "Period fix timer call back with long long text to wrap the text into two lines.",
            buttonText = "Button",
            showBannerIcon = true,
            customIndicatorImgRscId = R.drawable.gallery_icon,
            maxLines = 2
        )
    }
}
