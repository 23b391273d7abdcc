/*
 * Draws one recent-space card for a home tab. RecentSpaceCardView builds the content and hands it
 * to RecentMessageCardView, which checks bricklet.uiNotificationState and places that content
 * either in a plain card or in a box that adds a top-end notification marker beside a clipped
 * card. The content column reads its colors and texts from the bricklet, carries a merged
 * accessibility description and its own click handler, and passes the avatar and the two
 * single-line texts to SpaceAvatarAndHeader. Avatar taps go to onAvatarClick; taps elsewhere in
 * the column go to onClick. Two previews render the plain state and the important-unread state in
 * each theme type.
 */
package com.daltadex.teams.ui.hometab.recents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.ResourceUtils

/**
 * Entry point for one card; it only wires the bricklet, avatar data and both callbacks into the
 * container and content composables below.
 */
@Composable
fun RecentSpaceCardView(
    bricklet: Bricklet,
    liveAvatar: LiveData<Avatar>,
    onClick: () -> Unit,
    onAvatarClick: () -> Unit
) {
    // The content lambda is built once here, so the same column appears whichever container
    // RecentMessageCardView chooses.
    RecentMessageCardView(bricklet) {
        RecentSpaceCardContentView(bricklet, liveAvatar, onClick, onAvatarClick)
    }
}

/**
 * If there is a notification, the card is shown together with a notification icon.
 */
@Composable
fun RecentMessageCardView(bricklet: Bricklet, content: @Composable () -> Unit) {
    // The padding comes after the fixed size, so the 180 by 140 dp slot leaves a content area of
    // 164 by 124 dp: 16 dp comes off the start, and 8 dp each off the top and bottom.
    when {
        bricklet.uiNotificationState.hasNotification() -> SpaceCardWithNotificationIcon(bricklet, content)
        else -> {
            Card(
                modifier = Modifier
                    .size(180.dp, 140.dp)
                    .padding(start = 16.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                elevation = 0.dp,
                content = content
            )
        }
    }
}

/**
 * Lays out the notification marker and the card in one Box. The Box has the same size and padding
 * as the plain card, so the card keeps its place in the row.
 */
@Composable
private fun SpaceCardWithNotificationIcon(bricklet: Bricklet, content: @Composable () -> Unit) {
    // The context is needed both for getNotificationIconColor and for resolving the theme
    // attribute color of the unread dot.
    val context = LocalContext.current
    val notificationIcon = bricklet.uiNotificationState.notificationIcon
    val notificationIconColor = getNotificationIconColor(context, bricklet)
    Box(
        modifier = Modifier
            .size(180.dp, 140.dp)
            .padding(start = 16.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // ImportantUnreadMessage takes precedence: an 8 dp dot in the main_list_indicator color is
        // drawn, and notificationIcon is ignored even if set. Any other state draws the 10 dp
        // tinted icon only when the icon is non-null; otherwise no marker appears, but this layout
        // is still used.
        if (bricklet.uiNotificationState == UiNotificationState.ImportantUnreadMessage) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(Color(ResourceUtils.getAttrColor(context, R.attr.main_list_indicator)))
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.TopStart
            ) {
            }
        } else if (notificationIcon != null) {
            Icon(
                painter = painterResource(notificationIcon),
                contentDescription = null, // Decorative element
                modifier = Modifier
                    .size(10.dp)
                    .align(Alignment.TopEnd),
                tint = notificationIconColor
            )
        }
        // The card is emitted after the marker, so it is drawn above it. Both are aligned TopEnd,
        // and the card's outline comes from CardViewArcShape, built from 16 dp converted to pixels
        // and clipped inside graphicsLayer.
        Card(
            modifier = Modifier
                .size(180.dp, 128.dp)
                .graphicsLayer {
                    shape = CardViewArcShape(16.dp.toPx())
                    clip = true
                }
                .align(Alignment.TopEnd),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
            elevation = 0.dp,
            content = content
        )
    }
}

/**
 * Builds the tappable column for one space. The title and subtitle also feed a localized sentence
 * that screen readers announce for the whole merged card.
 */
@Composable
fun RecentSpaceCardContentView(
    bricklet: Bricklet,
    liveAvatar: LiveData<Avatar>,
    onClick: () -> Unit,
    onAvatarClick: () -> Unit
) {
    // The first value decides whether the title is bold, the second colors the title and the third
    // colors the subtitle.
    val (isUnread, avatarTitleColor, headerSpaceType) = bricklet.getSpaceColors()
    val title = bricklet.headerText
    val space = bricklet.subHeaderText
    val descriptionText = stringResource(
        R.string.accessibility_recents_messaging_open_space_name,
        title,
        space
    )
    // Because padding comes before clickable, the click region excludes the 16 dp inset.
    // mergeDescendants makes the avatar and texts one accessibility node labelled with
    // descriptionText.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) {
                contentDescription = descriptionText
            }
            .testTag(tag = "home_space_item"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Called inside the Column scope, so the avatar and texts stack vertically and are
        // centered horizontally.
        SpaceAvatarAndHeader(liveAvatar, onAvatarClick, bricklet, isUnread, avatarTitleColor, headerSpaceType)
    }
}

/**
 * Emits the avatar, a gap, the title and the subtitle into the caller's Column. The avatar has its
 * own click handler, separate from the column's.
 */
@Composable
private fun SpaceAvatarAndHeader(
    data: LiveData<Avatar>,
    onAvatarClick: () -> Unit,
    bricklet: Bricklet,
    isUnread: Boolean,
    avatarTitleColor: Color,
    headerSpaceType: Color
) {
    // Avatar
    AvatarImage(
        data,
        Modifier
            .size(40.dp),
        onClick = onAvatarClick
    )
    // The 8 dp spacer separates the 40 dp avatar from the title. The test tags below append the
    // header and subheader text, so each card can be found by its own text. Both texts stay on one
    // line, are ellipsized when long, and the title is bold only when isUnread is true.
    Spacer(modifier = Modifier.size(8.dp))

    // Space Name
    WebexText.PrimaryText(
        text = bricklet.headerText,
        modifier = Modifier
            .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
            .testTag(tag = "home_conversation_title" + bricklet.headerText),
        fontSize = FontSize.LARGE,
        isBold = isUnread,
        color = avatarTitleColor,
        textAlign = TextAlign.Center,
        softWrap = false,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )

    // Space Type, e.g. "2 minutes ago" or "Your team"
    WebexText.SecondaryText(
        text = bricklet.subHeaderText,
        modifier = Modifier
            .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
            .testTag(tag = "home_conversation_sub_title" + bricklet.subHeaderText),
        fontSize = FontSize.MEDIUM,
        textAlign = TextAlign.Center,
        softWrap = false,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        textColor = headerSpaceType
    )
}

//region PREVIEWS
@Composable
@PreviewsDarkLight
fun RecentSpaceCardViewPreview(@PreviewParameter(ThemeProvider::class) type: ThemeType = ThemeType.DARK) {
    // ThemeProvider supplies each theme type. Surface gives the card a themed background behind
    // it.
    WebexTheme(type) {
        Surface {
            RecentSpaceCardView(
                bricklet = mockBrickletBefore1970,
                onClick = {},
                onAvatarClick = {},
                liveAvatar = MutableLiveData(mockDirectSpaceAvatar)
            )
        }
    }
}

@Composable
@PreviewsDarkLight
fun RecentSpaceCardViewPreviewWithNotificationIcon(@PreviewParameter(ThemeProvider::class) type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {
        Surface {
            // The copied bricklet is set to ImportantUnreadMessage, so this preview takes the
            // notification branch and shows the unread dot instead of an icon.
            RecentSpaceCardView(
                bricklet = mockBrickletBefore1970.copy(
                    uiNotificationState = UiNotificationState.ImportantUnreadMessage
                ),
                onClick = {},
                onAvatarClick = {},
                liveAvatar = MutableLiveData(mockDirectSpaceAvatar)
            )
        }
    }
}
//endregion
