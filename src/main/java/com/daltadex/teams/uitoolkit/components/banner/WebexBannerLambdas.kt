package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * These lambdas are stored once in this object, so every caller reuses the same instances.
 */
object WebexBannerLambdas {
    // Empty placeholder with the size of a banner icon
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.size(BannerUtils.ICON_SIZE))
    }

    // Empty placeholder with the size of a banner icon
    internal val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.size(BannerUtils.ICON_SIZE))
    }

    // Column of sample banners
    internal val lambda3: @Composable () -> Unit = {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Only some entries get 8.dp padding, which shows banners both with and without an
            // outer margin.
            WebexBanner.ConnectionBanner(modifier = Modifier.padding(8.dp), text = "Connecting...")
            WebexBanner.AnnouncementBanner(text = "Announcement.")
            WebexBanner.AnnouncementBanner(modifier = Modifier.padding(8.dp), text = "Announcement.", showNavigationIcon = true)
            WebexBanner.ToastBanner(modifier = Modifier.padding(8.dp), text = "Toast Banner")
            WebexBanner.ErrorBanner(text = "We can't reach Webex at the moment")
            WebexBanner.WarningBanner(modifier = Modifier.padding(8.dp), text = "Phone service disconnected", showNavigationIcon = true)
            WebexBanner.ConnectionWarningBanner(warningText = "We seem to be having a problem.", connectionText = "Connecting...")
            // This entry and the next differ only in showNavigationIcon, comparing the same
            // two-line text with and without the icon.
            WebexBanner.WarningBanner(modifier = Modifier.padding(8.dp), text = "This space includes people outside your organization. They might not have access to this file.", descMaxLines = 2)
            WebexBanner.WarningBanner(modifier = Modifier.padding(8.dp), text = "This space includes people outside your organization. They might not have access to this file.", showNavigationIcon = true, descMaxLines = 2)
            WebexBanner.SuccessBanner(modifier = Modifier.padding(8.dp), desc = "Success Banner with Button", showButton = true, buttonText = "Button")
            // Pins the height at 44.dp while the long text may take up to two lines.
            WebexBanner.CustomizeIndicatorIconBanner(modifier = Modifier.padding(8.dp).height(44.dp), text = "Period fix timer call back with long long long long text here to get two lines", buttonText = "Button", addHorizontalMargin = true, descMaxLines = 2)
            // fillMaxWidth comes before the 16.dp horizontal padding, so the padding sits inside
            // the full width instead of being added outside it.
            WebexBanner.CustomizeIndicatorIconBanner(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), info = BannerType.SUCCESS, text = "success banner with horizontal arrangement", buttonText = "Button", addHorizontalMargin = false, descMaxLines = 2, showBackIconButton = false, horizontalArrangement = Arrangement.Start)
            // The long text sets no descMaxLines, so this entry shows the default line limit.
            WebexBanner.SuccessBanner(modifier = Modifier.padding(8.dp), desc = "Success Banner with Button and text overflow. Success Banner with Button and text overflow", showButton = true, buttonText = "Button")
            WebexBanner.WarningBanner(modifier = Modifier.padding(8.dp), text = "Warning Banner with Button and multiline. Success Banner with Button and multiline.", showButton = true, buttonText = "Button", descMaxLines = 2)
        }
    }

}
