/*
 * Composable lambdas held as values: two identical empty boxes sized to BannerUtils.ICON_SIZE, and
 * a column of sample WebexBanner calls. The box lambdas have an AnimatedVisibilityScope receiver,
 * so they can only be invoked within such a scope. The samples stack top-to-bottom, start-aligned,
 * and each entry varies the modifier, line limit or icon and button flags to show one option of
 * the banner API.
 */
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
 * Members are internal, so the lambdas are usable only within this module.
 */
object WebexBannerLambdas {
    // Empty placeholder with the size of a banner icon
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.size(BannerUtils.ICON_SIZE))
    }

    // Empty placeholder with the size of a banner icon
    internal val iconSizePlaceholder: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.size(BannerUtils.ICON_SIZE))
    }

    // Column of sample banners
    internal val bannerSamples: @Composable () -> Unit = {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            WebexBanner.ConnectionBanner(modifier = Modifier.padding(8.dp), label = "Connecting...")
            // Unlike the padded entries, this one passes no modifier and takes the banner's
            // default modifier.
            WebexBanner.AnnouncementBanner(label = "Announcement.")
            // Same label as the previous entry, adding 8.dp padding and the clear icon.
            WebexBanner.AnnouncementBanner(modifier = Modifier.padding(8.dp), label = "Announcement.", showClearIcon = true)
            WebexBanner.ToastBanner(modifier = Modifier.padding(8.dp), label = "Toast Banner")
            WebexBanner.ErrorBanner(label = "We can't reach Webex at the moment")
            WebexBanner.WarningBanner(modifier = Modifier.padding(8.dp), label = "Phone service disconnected", showClearIcon = true)
            // Takes a title and subtitle instead of a single label.
            WebexBanner.ConnectionWarningBanner(bannerTitle = "We seem to be having a problem.", bannerSubTitle = "Connecting...")
            // This entry and the next differ only in showClearIcon, comparing the same
            // two-line text with and without the icon.
            WebexBanner.WarningBanner(modifier = Modifier.padding(8.dp), label = "This space includes people outside your organization. They might not have access to this file.", maxLines = 2)
            WebexBanner.WarningBanner(modifier = Modifier.padding(8.dp), label = "This space includes people outside your organization. They might not have access to this file.", showClearIcon = true, maxLines = 2)
            // Pairs showButton = true with buttonText, as the button samples below also do.
            WebexBanner.SuccessBanner(modifier = Modifier.padding(8.dp), label = "Success Banner with Button", showButton = true, buttonText = "Button")
            // Padding comes before height, so the banner content gets 44.dp and the entry takes
            // 60.dp with 8.dp above and below.
            WebexBanner.CustomizeIndicatorIconBanner(modifier = Modifier.padding(8.dp).height(44.dp), label = "Period fix timer call back with long long long long text here to get two lines", buttonText = "Button", maxLines = 2)
            // fillMaxWidth comes before the horizontal padding, so the entry takes the full width
            // offered and the banner sits 16.dp in from each side. showBannerIcon = false and
            // Arrangement.Start show the layout without an icon, aligned to the start.
            WebexBanner.CustomizeIndicatorIconBanner(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), bannerType = BannerType.SUCCESS, label = "success banner with horizontal arrangement", buttonText = "Button", maxLines = 2, showBannerIcon = false, horizontalArrangement = Arrangement.Start)
            // The long text sets no maxLines, so this entry shows the default line limit.
            WebexBanner.SuccessBanner(modifier = Modifier.padding(8.dp), label = "Success Banner with Button and text overflow. Success Banner with Button and text overflow", showButton = true, buttonText = "Button")
            // Combines a button with maxLines = 2 to show two-line text beside a button.
            WebexBanner.WarningBanner(modifier = Modifier.padding(8.dp), label = "Warning Banner with Button and multiline. Success Banner with Button and multiline.", showButton = true, buttonText = "Button", maxLines = 2)
        }
    }

}
