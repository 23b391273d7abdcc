/*
 * Draws a circular user avatar in Jetpack Compose, optionally with a presence badge cut into its
 * lower-right corner and a spoken description for accessibility. AvatarImage builds the
 * description and hands the avatar to PresenceState. PresenceState clips the content to a plain
 * circle or to a circle with a hole, then places a tinted state icon or a caller-supplied badge
 * over that hole. The content is ModelImage, which picks a rendering from the avatar's display
 * type: a bitmap loaded by Glide, initials on a colored circle, or one of several fixed icons on a
 * themed background. The LiveData overloads observe an Avatar and send each emitted value down the
 * same path.
 */
package com.daltadex.teams.appshared.ui.widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.ui.avatarColors
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.ui.widget.AvatarImageLambdas.DefaultExConferenceContent
import com.daltadex.teams.appshared.ui.widget.AvatarImageLambdas.DefaultGuestUserContent
import com.daltadex.teams.appshared.ui.widget.AvatarImageLambdas.DeviceAvatarContent
import com.daltadex.teams.appshared.ui.widget.AvatarImageLambdas.MeetingIconContent
import com.daltadex.teams.appshared.ui.widget.AvatarImageLambdas.PresencePreviewContent
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Loads a remote avatar image through Glide into Compose state and draws it once it arrives. With
 * a null image it draws the default drawable at once. For a non-null image nothing is drawn until
 * the first bitmap is delivered.
 */
@Composable
private fun BoxWithConstraintsScope.ModelImage(
    image: Image?,
    modifier: Modifier = Modifier,
    @DrawableRes defaultAvatar: Int = R.drawable.ic_chip_generic_avatar
) {
    if (image != null) {
        // Holds the decoded bitmap across recompositions. The Glide target below is the only
        // writer, and each write triggers recomposition.
        val (bitmap, setImageBitmap) = remember { mutableStateOf<Bitmap?>(null) }
        // The list avatar size is the lower bound for the requested size, so tiny or zero
        // constraints still fetch a usable bitmap. coerceIn needs this value to be at most 1024
        // px, or it throws.
        val listAvatarSize = with(LocalDensity.current) {
            dimensionResource(R.dimen.list_avatar_size).toPx().toInt()
        }
        // Requested bitmap size is capped at 1024 px per side
        val maxWidth = with(LocalDensity.current) { this@ModelImage.maxWidth.toPx().toInt() }
            .coerceIn(listAvatarSize, 1024)
        // An unbounded constraint is Dp.Infinity, whose pixel value converts to Int.MAX_VALUE and
        // is then cut to 1024. For example, a 40dp box at density 2.75 asks for 110 px, raised to
        // the list avatar size if that is larger.
        val maxHeight = with(LocalDensity.current) { this@ModelImage.maxHeight.toPx().toInt() }
            .coerceIn(listAvatarSize, 1024)

        // Remembered without keys, so the target and the size it asks Glide for are fixed at first
        // composition. Later size changes reuse the same target.
        val customTarget = remember {
            object : CustomTarget<Bitmap>(maxWidth, maxHeight) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setImageBitmap(resource)
                }

                /**
                 * Runs when the request is cleared, including from onDispose below. This stops the
                 * old bitmap from being drawn when the image changes or the composable leaves the
                 * tree.
                 */
                override fun onLoadCleared(placeholder: Drawable?) {
                    setImageBitmap(null)
                }
            }
        }
        // Binds requests to the lifecycle that Glide finds for the hosting view.
        val requestManager = Glide.with(LocalView.current)

        // Keyed on the image. A new image first disposes the old effect, which clears the previous
        // request, and then starts a new load into the same target.
        DisposableEffect(image) {
            // Any exception thrown while building or starting the request is swallowed, which
            // leaves the bitmap null.
            runCatching {
                requestManager
                    .asBitmap()
                    .load(image)
                    .placeholder(defaultAvatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(customTarget)
            }
            onDispose {
                requestManager.clear(customTarget)
            }
        }

        bitmap?.let {
            Image(BitmapPainter(it.asImageBitmap()), null, modifier)
        }
    } else {
        Image(painterResource(defaultAvatar), null, modifier)
    }
}

/**
 * Chooses how to draw an avatar from its display type and fills the given modifier. Display types
 * not listed fall back to the defaultAvatar drawable. The Image branch passes only the image, so
 * its own fallback is the generic avatar drawable.
 */
@Composable
internal fun BoxWithConstraintsScope.ModelImage(
    avatar: Avatar,
    modifier: Modifier = Modifier,
    @DrawableRes defaultAvatar: Int = R.drawable.ic_chip_generic_avatar
) {
    when (avatar.displayType) {
        DisplayType.Image -> ModelImage(avatar.image, modifier)
        DisplayType.InitialsWithBackground -> InitialsWithBackgroundView(modifier, avatar)
        DisplayType.DefaultExConferenceAvatar -> DefaultExConferenceView(modifier)
        DisplayType.MeetingIcon -> MeetingIconView(modifier)
        DisplayType.DefaultGuestUserAvatar -> DefaultGuestUserAvatarView(modifier)
        DisplayType.Device -> DeviceAvatarView(modifier)
        else -> Image(painterResource(defaultAvatar), null, modifier)
    }
}

/**
 * Fills the box with a circle in the avatar's background color. It then centers either a bot icon
 * at half the box size or the initials.
 */
@Composable
private fun InitialsWithBackgroundView(
    modifier: Modifier,
    avatar: Avatar
) {
    BoxWithConstraints(
        modifier
            .fillMaxSize()
            .background(getBackgroundColor(avatar), CircleShape)
    ) {
        if (avatar.isBot) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_bot_inactive_light
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(0.5f)
                    .align(Alignment.Center),
                tint = avatarColors.avatarColorAvatarText
            )
        } else {
            // Initials are sized at two fifths of the box width: a 40dp box gives 16dp. That value
            // is converted to sp with the current density, so the text keeps its size relative to
            // the box whatever the user's font scale.
            val fontSize = with(LocalDensity.current) {
                (this@BoxWithConstraints.maxWidth * 2 / 5).toSp()
            }
            // The initials are removed from the semantics tree, so screen readers speak the merged
            // description set by AvatarImage instead.
            Text(
                text = avatar.initials,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clearAndSetSemantics { },
                color = avatarColors.avatarColorAvatarText,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * The four icon views share one pattern: a filled circle in a theme color, with content from
 * AvatarImageLambdas drawn on top. Only the guest view uses the yellow background.
 */
@Composable
private fun DefaultExConferenceView(modifier: Modifier) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(avatarColors.avatarColorAvatarBackgroundDefault, CircleShape)
    ) {
        DefaultExConferenceContent()
    }
}

@Composable
private fun MeetingIconView(modifier: Modifier) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(avatarColors.avatarColorAvatarBackgroundDefault, CircleShape)
    ) {
        MeetingIconContent()
    }
}

@Composable
private fun DefaultGuestUserAvatarView(modifier: Modifier) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(avatarColors.avatarColorAvatarBackgroundYellow, CircleShape)
    ) {
        DefaultGuestUserContent()
    }
}

@Composable
private fun DeviceAvatarView(modifier: Modifier) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(avatarColors.avatarColorAvatarBackgroundDefault, CircleShape)
    ) {
        DeviceAvatarContent()
    }
}

/**
 * Turns the avatar's hex color string into a Compose color, or falls back to the theme default.
 * Only strings that start with '#' and are 7 or 9 characters long (#RRGGBB or #AARRGGBB) are
 * parsed. #CCCCCC in any letter case also gives the default. parseColor throws on bad digits such
 * as #GG0000, and runCatching turns that into the default. For example, #ff066070 parses with full
 * alpha, while #CCC or ff066070 go straight to the default.
 */
@Composable
private fun getBackgroundColor(avatar: Avatar): Color {
    val bgColor = avatar.backgroundColor
    return if (bgColor.startsWith("#") &&
        (bgColor.length == 7 || bgColor.length == 9) &&
        !bgColor.equals("#CCCCCC", ignoreCase = true)
    ) {
        kotlin.runCatching {
            Color(android.graphics.Color.parseColor(bgColor))
        }.getOrElse {
            avatarColors.avatarColorAvatarBackgroundDefault
        }
    } else {
        avatarColors.avatarColorAvatarBackgroundDefault
    }
}

/**
 * Shows one avatar for each of four display types in a two-column grid, using the dark theme.
 */
@Preview("AvatarImage",
    showBackground = true,
    device = Devices.PIXEL_4)
@Composable
private fun ModelImagePreview() {
    val meetingIconAvatar = Avatar().apply { this.displayType = DisplayType.MeetingIcon }
    val imageAvatar = Avatar().apply { this.displayType = DisplayType.Image; this.image = null }
    val initialsWithBackgroundAvatar = Avatar().apply {
        this.displayType = DisplayType.InitialsWithBackground
        this.backgroundColor = "#ff066070"
        this.initials = "ZL"
    }
    val defaultExConferenceAvatar = Avatar().apply {
        this.displayType = DisplayType.DefaultExConferenceAvatar
    }
    val avatars = arrayOf(meetingIconAvatar,
        imageAvatar,
        initialsWithBackgroundAvatar,
        defaultExConferenceAvatar)
    WebexTeamsTheme(ThemeType.DARK) {
        LazyVerticalGrid(
            GridCells.Fixed(2),
            modifier = Modifier.size(dimensionResource(R.dimen.contactcard_avatar_size)*2)
        ) {
            // The helper returns a grid-scope lambda, which is invoked here with this grid's
            // scope.
            ModelImagePreviewGridContent(*avatars)(this)
        }
    }
}

/**
 * Wraps avatar content with a presence badge. When showPresence is false, the content is drawn in
 * a plain box with no clip and no badge. Otherwise the content is clipped to a shape whose hole
 * matches the badge, and the badge is placed over that hole. A customPresence slot replaces the
 * state icon and forces the rounded-square hole.
 */
@Composable
internal fun PresenceState(
    showPresence: Boolean,
    presence: PresenceState,
    modifier: Modifier,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
    customPresence: (@Composable BoxScope.() -> Unit)? = null
) {
    if (showPresence) {
        BoxWithConstraints(modifier) {
            // The shape uses the same 56dp width threshold as the badge geometry below, so the cut
            // and the badge match in scale.
            val backgroundShape = getBackgroundShape(
                customPresence != null,
                presence,
                maxWidth
            )
            BoxWithConstraints(
                Modifier
                    .fillMaxSize()
                    .clip(backgroundShape)
            ) {
                content()
            }
            // An icon id of zero means the state has no badge. Without a custom badge, nothing is
            // then drawn over the corner.
            val (iconId, iconTint) = getCornerPresenceIcon(presence)
            if (customPresence != null || iconId != 0) {
                // Badge geometry is measured in an 80-unit square for widths above 56dp and in a
                // 40-unit square otherwise, matching the two sets of clip shapes. At 80dp the
                // badge is 24dp at offset (54, 54); at 40dp it is 16dp at offset (26, 24).
                val corner = if (maxWidth > 56.dp) {
                    Modifier
                        .offset(x = maxWidth * 54 / 80, y = maxHeight * 54 / 80)
                        .size(maxWidth * 24 / 80)
                } else {
                    Modifier
                        .offset(x = maxWidth * 26 / 40, y = maxHeight * 24 / 40)
                        .size(maxWidth * 16 / 40)
                }
                // A custom badge takes priority over the state icon when both are available.
                if (customPresence != null) {
                    Box(corner) {
                        customPresence()
                    }
                } else {
                    Icon(painterResource(id = iconId), null, corner, tint = iconTint)
                }
            }
        }
    } else {
        BoxWithConstraints(modifier) {
            content()
        }
    }
}

// Avatar outlines with a hole cut under the corner badge, drawn in an 80dp or a 40dp square: a
// circle hole for the round badges, a rounded-square hole for the meeting, call and custom ones.
private val clipCircleHoleShape80 = ClipedShape(
    "M76.39,56.61C84.42,39.01 78.71,18.18 62.81,7.14C46.92,-3.89 25.4,-1.97 11.72,11.72" +
        "C-1.97,25.4 -3.89,46.92 7.14,62.81C18.18,78.71 39.01,84.42 56.61,76.39" +
        "C52.78,72.92 51.16,67.62 52.42,62.6C53.67,57.59 57.59,53.67 62.6,52.42" +
        "C67.62,51.16 72.92,52.78 76.39,56.61Z",
    80
)
private val clipCircleHoleShape40 = ClipedShape(
    "M39.65,23.75C41.34,14.84 36.84,5.91 28.67,1.98C20.5,-1.95 10.71,0.1 4.81,6.98" +
        "C-1.08,13.87 -1.62,23.86 3.52,31.33C8.65,38.8 18.17,41.88 26.71,38.84" +
        "C23.22,35.12 23.09,29.37 26.41,25.49C29.73,21.62 35.43,20.87 39.65,23.75Z",
    40
)
private val clipRoundRectHoleShape80 = ClipedShape(
    "M78.16,52C83.68,34.42 76.49,15.35 60.74,5.8C44.98,-3.76 24.74,-1.31 11.72,11.72" +
        "C-1.31,24.74 -3.76,44.98 5.8,60.74C15.35,76.49 34.42,83.68 52,78.16" +
        "V60C52,55.58 55.58,52 60,52H78.16Z",
    80
)
private val clipRoundRectHoleShape40 = ClipedShape(
    "M39.9,22C40.76,13.4 36.01,5.22 28.11,1.72C20.21,-1.79 10.95,0.18 5.16,6.59" +
        "C-0.63,13 -1.65,22.41 2.63,29.91C6.91,37.42 15.53,41.32 24,39.6" +
        "V27C24,24.24 26.24,22 29,22H39.9Z",
    40
)

/**
 * Picks the clip for the avatar content. A custom badge or a meeting-like state gets the
 * rounded-square hole, and the other badge states get the circle hole. States with no badge, such
 * as Unknown or StepAway, keep a full circle. Presenting appears in both lists, but the
 * rounded-square test runs first, so it gets the rounded-square hole. Widths above 56dp use the
 * 80-unit shapes, and 56dp or less use the 40-unit ones.
 */
private fun getBackgroundShape(hasCustomPresence: Boolean, presence: PresenceState, width: Dp): Shape {
    return if (hasCustomPresence || isClipRoundRectHoleShape(presence)) {
        if (width > 56.dp) {
            clipRoundRectHoleShape80
        } else {
            clipRoundRectHoleShape40
        }
    } else if (isClipCircleHoleShape(presence)) {
        if (width > 56.dp) {
            clipCircleHoleShape80
        } else {
            clipCircleHoleShape40
        }
    } else {
        CircleShape
    }
}


private fun isClipRoundRectHoleShape(presence: PresenceState): Boolean {
    return presence in arrayOf(PresenceState.Meeting,
        PresenceState.CalendarItem,
        PresenceState.Call,
        PresenceState.Presenting)
}

private fun isClipCircleHoleShape(presence: PresenceState): Boolean {
    return presence in arrayOf(PresenceState.Inactive,
        PresenceState.InactiveExtended,
        PresenceState.Dnd,
        PresenceState.Presenting,
        PresenceState.OutOfOffice,
        PresenceState.Active,
        PresenceState.Quiet)
}

/**
 * Maps a presence state to its badge drawable and tint. States without a badge return 0 and a
 * transparent tint, which PresenceState reads as no badge. Meeting, CalendarItem and Call share
 * the meeting tint.
 */
@Composable
private fun getCornerPresenceIcon(state: PresenceState): Pair<Int, Color> {
    return when (state) {
        PresenceState.Inactive,
        PresenceState.InactiveExtended -> {
            PaletteR.drawable.ic_recents_presence_filled to avatarColors.avatarPresenceIconAway
        }
        PresenceState.Dnd -> {
            PaletteR.drawable.ic_dnd_presence_filled to avatarColors.avatarPresenceIconDnd
        }
        PresenceState.Meeting -> {
            PaletteR.drawable.ic_camera_filled to avatarColors.avatarPresenceIconMeeting
        }
        PresenceState.CalendarItem -> {
            PaletteR.drawable.ic_meetings_presence_filled to avatarColors.avatarPresenceIconMeeting
        }
        PresenceState.Presenting -> {
            PaletteR.drawable.ic_share_screen_filled to avatarColors.avatarPresenceIconPresenting
        }
        PresenceState.Call -> {
            PaletteR.drawable.ic_handset_filled to avatarColors.avatarPresenceIconMeeting
        }
        PresenceState.OutOfOffice -> {
            PaletteR.drawable.ic_pto_presence_filled to avatarColors.avatarPresenceIconOoo
        }
        PresenceState.Active -> {
            PaletteR.drawable.ic_presence_active to avatarColors.avatarPresenceIconActive
        }
        PresenceState.Quiet -> {
            PaletteR.drawable.ic_quiet_hours_presence_filled to avatarColors.avatarPresenceIconQuietHours
        }
        else -> 0 to Color.Transparent
    }
}

/**
 * Renders the shared presence preview content in the dark theme.
 */
@Preview(
    name = "AvatarImage - presence",
    showBackground = true,
    device = Devices.PIXEL_4,)
@Composable
private fun PresencePreview() {
    WebexTeamsTheme(ThemeType.DARK) {
        PresencePreviewContent()
    }
}

/**
 * Builds the spoken label from four parts joined by single spaces: the name, the avatar word, the
 * presence phrase and the unverified-guest word. The self avatar uses a fixed string instead of
 * its display name. The presence phrase appears only when showPresence is set and the state maps
 * to a string; StepAway has a phrase even though it has no badge. Empty parts still keep their
 * separating spaces, so a label can end with repeated or trailing spaces.
 */
@Composable
private fun getContentDescription(avatar: Avatar, showPresence: Boolean): String {
    val presenceDescId = when (avatar.presence) {
        PresenceState.Inactive,
        PresenceState.InactiveExtended ->
            R.string.accessibility_avatar_presence_inactive
        PresenceState.Dnd -> R.string.accessibility_avatar_presence_dnd
        PresenceState.Meeting -> R.string.accessibility_avatar_presence_in_meeting
        PresenceState.CalendarItem -> R.string.accessibility_avatar_presence_calendar_meeting
        PresenceState.Presenting -> R.string.accessibility_avatar_presence_presenting
        PresenceState.Call -> R.string.accessibility_avatar_presence_on_call
        PresenceState.OutOfOffice ->
            R.string.accessibility_avatar_presence_oof
        PresenceState.Active -> R.string.accessibility_avatar_presence_active
        PresenceState.Quiet -> R.string.accessibility_avatar_presence_quiet_hours
        PresenceState.StepAway -> R.string.accessibility_avatar_presence_step_away_off
        else -> 0
    }

    val nameDesc = if (avatar.isSelfAvatar) {
        stringResource(R.string.my_word)
    } else {
        avatar.displayName
    }
    val presenceDesc = if (showPresence && presenceDescId != 0) {
        stringResource(R.string.accessibility_avatar_presence) + " " +
                stringResource(presenceDescId)
    } else {
        Strings.empty()
    }
    val guestAvatarDesc = if (avatar.displayType == DisplayType.DefaultGuestUserAvatar) {
        stringResource(R.string.LS_Unverified)
    } else {
        ""
    }
    return nameDesc + " " + stringResource(R.string.accessibility_avatar) + " " + presenceDesc + " " + guestAvatarDesc
}

/**
 * Public entry point for a static avatar. The description is attached through merged semantics, so
 * the whole avatar is read as one node. With onClick it also becomes clickable with the button
 * role; without onClick only the description is set.
 */
@Composable
fun AvatarImage(
    avatar: Avatar,
    modifier: Modifier = Modifier,
    showPresence: Boolean = true,
    customPresence: (@Composable BoxScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    val contentDescription = getContentDescription(avatar, showPresence)

    PresenceState(
        showPresence,
        avatar.presence,
        if (onClick != null) {
            modifier
                .clickable { onClick() }
                .semantics(mergeDescendants = true) {
                    this.contentDescription = contentDescription
                    role = Role.Button
                }
        } else {
            modifier.semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
            }
        },
        {
            // ModelImage fills the box that PresenceState provides, clipped when presence is
            // shown.
            ModelImage(avatar, Modifier.fillMaxSize())
        },
        customPresence
    )
}

/**
 * Draws five kinds of avatar in rows at four dimension sizes. The #CCCCCC color shows the default
 * background fallback, and the bot avatar shows the bot icon.
 */
@Preview(name = "AvatarImage - size",
    showBackground = true,
    device = "id:pixel_4")
@Composable
private fun AvatarImageSizePreview() {
    val defaultExConferenceAvatar = Avatar().apply {
        this.displayType = DisplayType.DefaultExConferenceAvatar
        this.image = null
        this.presence = PresenceState.Unknown
    }
    val initialsWithBackgroundAvatar = Avatar().apply {
        this.displayType = DisplayType.InitialsWithBackground
        this.backgroundColor = "#CCCCCC"
        this.initials = "ZL"
        this.presence = PresenceState.Dnd
    }
    val initialsWithBackgroundAvatar2 = Avatar().apply {
        this.displayType = DisplayType.InitialsWithBackground
        this.backgroundColor = "#ff643abd"
        this.isBot = true
        this.presence = PresenceState.OutOfOffice
    }
    val imageAvatar = Avatar().apply {
        this.displayType = DisplayType.Image
        this.backgroundColor = "#ff643abd"
        this.presence = PresenceState.Call
    }
    val guestUserAvatar = Avatar().apply {
        this.displayType = DisplayType.DefaultGuestUserAvatar
    }
    val avatars = listOf(
        defaultExConferenceAvatar,
        initialsWithBackgroundAvatar,
        initialsWithBackgroundAvatar2,
        imageAvatar,
        guestUserAvatar
    )
    WebexTeamsTheme(ThemeType.DARK) {
        Column {
            AvatarImageRowForPreview(avatars, R.dimen.conv_info_avatar_size_v2)
            AvatarImageRowForPreview(avatars, R.dimen.video_avatar_overlay_size_v2)
            AvatarImageRowForPreview(avatars, R.dimen.list_avatar_size)
            AvatarImageRowForPreview(avatars, R.dimen.moderators_list_avatar_size_v2)
        }
    }
}

@Composable
private fun AvatarImageRowForPreview(avatars: List<Avatar>, avatarSize: Int) {
    Row {
        avatars.forEach {
            AvatarImage(it, Modifier.size(dimensionResource(avatarSize)))
        }
    }
}

/**
 * Observes a LiveData avatar and redraws on each emission. The initial value is the current
 * LiveData value, or an empty Avatar when none has been set yet. neverEqualPolicy makes every
 * emission recompose, even when it is the same Avatar instance whose mutable fields may have
 * changed since the last post.
 */
@Composable
fun AvatarImage(
    avatar: LiveData<Avatar>,
    modifier: Modifier = Modifier,
    showPresence: Boolean = true,
    customPresence: (@Composable BoxScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    AvatarImage(
        avatar.observeAsState(
            initialValue = avatar.value ?: Avatar(),
            policy = neverEqualPolicy()
        ).value,
        modifier,
        showPresence,
        customPresence,
        onClick
    )
}

/**
 * Draws an in-call avatar without a presence badge. Guest avatars are drawn as initials on a
 * colored circle instead of the guest icon, and that path sets no content description. Every other
 * avatar goes through AvatarImage with showPresence false, so it keeps its description but gets no
 * badge and no clip hole.
 */
@Composable
fun EnhanceInCallAvatar(
    avatar: LiveData<Avatar>,
    modifier: Modifier = Modifier
) {
    val currentAvatar = avatar.observeAsState(
        initialValue = avatar.value ?: Avatar(),
        policy = neverEqualPolicy()
    ).value
    if (currentAvatar.displayType == DisplayType.DefaultGuestUserAvatar) {
        InitialsWithBackgroundView(modifier, currentAvatar)
    } else {
        AvatarImage(currentAvatar, modifier, false)
    }
}
