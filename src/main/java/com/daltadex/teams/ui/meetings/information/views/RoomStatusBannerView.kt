/*
 * Shows a short-lived, pill-shaped status banner for a meeting room request that changes on its
 * own. It starts with the first label and a spinning progress indicator, switches three seconds
 * later to the second label with a check icon, and fades out three seconds after that.
 * RoomStatusBanner holds one remembered state value that a timed effect rewrites. The fade wrapper
 * and RoomRequestBanner read that value to decide whether and how to draw the banner.
 * RoomStatusBannerPreview wraps the banner in a theme and fills it with string resources.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.BannerUtils
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import com.daltadex.teams.uitoolkit.theme.webexBannerTextStyle
import kotlinx.coroutines.delay

@Composable
fun RoomStatusBanner(
    modifier: Modifier = Modifier,
    firstLabel: String,
    secondLabel: String
) {
    // TODO: This state should be generic
    val bannerState = remember {
        // Because remember has no keys, only the firstLabel from the first composition is used;
        // later values passed by the caller do not replace it.
        mutableStateOf<RoomBannerState>(
            RoomBannerState(firstLabel, BannerType.ANNOUNCEMENT, true)
        )
    }
    // Shows the first label, then the second one, then hides the banner, 3 seconds apart
    LaunchedEffect(key1 = true) {
        // The constant key means the effect runs once each time the banner enters composition, and
        // secondLabel is captured at that moment. Timeline: first label at 0 s, second label at 3
        // s, hidden at 6 s. Leaving composition cancels the timer, and re-entering restarts the
        // whole sequence because the state is remembered anew.
        delay(3000)
        bannerState.value = RoomBannerState(secondLabel, BannerType.SUCCESS, true)
        delay(3000)
        // Setting isVisible to false is what triggers the fadeOut exit.
        bannerState.value = RoomBannerState("", BannerType.ANNOUNCEMENT, false)
    }


    AnimatedVisibility(
        visible = bannerState.value.isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("meeting_room_forward_status"),
            contentAlignment = Alignment.TopStart
        ) {
            // The caller's modifier goes to the inner pill rather than the Box. The Box always
            // fills the width and carries the test tag, while caller sizing applies to the pill
            // itself.
            RoomRequestBanner(
                bannerType = bannerState.value.bannerType,
                label = bannerState.value.label,
                modifier
            )
        }
    }
}

@Composable
private fun RoomRequestBanner(
    bannerType: BannerType,
    label: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1
) {

    // Background and content colors both come from the banner type, so switching to SUCCESS
    // recolors the whole pill.
    Surface(
        modifier = modifier,
        shape = roundedCornerFiftyPercentShape,
        color = BannerUtils.getBannerBackgroundColor(bannerType, webexColors),
        contentColor = BannerUtils.getBannerContentColor(bannerType, webexColors),
    ) {
        Row(
            Modifier
                .padding(
                    start = 12.dp,
                    top = 6.dp,
                    end = 12.dp,
                    bottom = 6.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Only ANNOUNCEMENT and SUCCESS get a leading graphic; any other type shows the label
            // alone, still indented by the icon padding.
            when (bannerType) {
                BannerType.ANNOUNCEMENT -> {
                    WebexProgressBar.WebexIndeterminateCircularProgressBar(
                        modifier = Modifier.size(BannerUtils.ICON_SIZE),
                        color = webexColors.bannerColors.bannerAnnouncementText,
                        strokeWidth = BannerUtils.STROKE_WIDTH
                    )
                }

                BannerType.SUCCESS -> {
                    // Passing a null contentDescription leaves the label text as the only thing
                    // accessibility services read.
                    Icon(
                        painter = painterResource(R.drawable.check_circle_filled),
                        modifier = Modifier.size(BannerUtils.ICON_SIZE),
                        contentDescription = null,
                        tint = webexColors.bannerColors.bannerSuccessText
                    )
                }

                else -> {}
            }

            // With softWrap off and one line by default, a long label is cut with an ellipsis
            // instead of growing the pill's height.
            Text(
                modifier = Modifier.padding(start = BannerUtils.ICON_PADDING),
                text = label,
                style = webexBannerTextStyle,
                color = BannerUtils.getBannerContentColor(bannerType, webexColors),
                maxLines = maxLines,
                softWrap = false,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun RoomStatusBannerPreview(
    themeType: ThemeType = ThemeType.DARK,
) {
    // The context is needed only to resolve the two label strings from resources.
    val context = LocalContext.current

    WebexTheme(themeType = themeType) {
        RoomStatusBanner(
            firstLabel = context.getString(R.string.meeting_info_sending_room_request),
            secondLabel = context.getString(R.string.meeting_info_room_request_sent)
        )
    }
}
