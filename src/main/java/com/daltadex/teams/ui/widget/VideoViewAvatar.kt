/*
 * Draws what a participant tile shows. With live video, only a small name and status label is
 * drawn over it; without video, a centred name view or a round avatar image is drawn with that
 * label. VideoViewAvatar picks the layout from VideoAvatarNameLabelData and the observed Avatar.
 * FullNameView and the bottom-left label both read that same label data. FullVideoNameLabel
 * decides whether the label gets a dark rounded background and whether pronouns need a second row,
 * then hands off to PrimaryVideoNameLabel and SecondaryVideoNameLabel. Wherever an audio icon id
 * of -1 is passed, it means no icon.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.LabelIconType
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.textColors
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.SignLanguageIndicatorType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.whiteAlpha40
import com.daltadex.teams.uitoolkit.theme.whiteAlpha70
import com.daltadex.teams.uitoolkit.theme.whiteAlpha95
import com.daltadex.teams.uitoolkit.theme.yellow40
import kotlin.math.min

/**
 * Overload that fills the whole parent. The label data is the second argument here but the last in
 * the full overload, so callers using positional arguments must match the overload they mean.
 */
@Composable
fun VideoViewAvatar(
    avatar: LiveData<Avatar>,
    avatarLabelData: VideoAvatarNameLabelData,
    showName: Boolean
) {
    VideoViewAvatar(
        avatar,
        Modifier.fillMaxSize(), showName, avatarLabelData)
}
/**
 * The full overload. BoxWithConstraints lets the branches below size the avatar and text from the
 * space the parent actually gives. Every child is aligned inside this box, so the label always
 * sits at its bottom-start corner over whatever is centred.
 */
@Composable
fun VideoViewAvatar(
    avatar: LiveData<Avatar>,
    modifier: Modifier,
    showName: Boolean,
    nameLabelData: VideoAvatarNameLabelData,
) {
    val displayName = nameLabelData.displayName
    val labelData = nameLabelData.labelWithIcon
    // This runs on every recomposition of this function, so it logs each time the function
    // recomposes, not only when showName or isSharing change.
    TeamsLogger.debug("Meetings", "name label updated, showName: ${showName}, isSharing: ${nameLabelData.isSharing}")
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Width and height are the box's maximum constraints. With the default overload they are
        // the parent's full size, for example 200dp by 100dp in the previews.
        val widthDp: Dp = this.maxWidth
        val heightDp: Dp = this.maxHeight

        // With live video only the overlay label is drawn. The avatar LiveData is not observed on
        // this path at all.
        if (nameLabelData.hasVideo) {
            FullVideoNameLabel(
                modifier = Modifier.align(Alignment.BottomStart),
                showName = showName,
                nameLabelData = nameLabelData
            )
        } else {
            // Seeds the state with the LiveData's current value, or a default Avatar when nothing
            // has been posted yet, so the first frame does not wait for an emission.
            val initialValue = avatar.value ?: Avatar()
            // neverEqualPolicy counts each observed value as a change even when it equals the last
            // one. Avatar has mutable fields, so a re-posted instance with changed fields is not
            // skipped as equal.
            val state = avatar.observeAsState(initialValue, neverEqualPolicy())
            // If the avatar type is still Unknown but a name is known, the name is shown centred
            // instead of an empty image. With an empty name, the code falls through to the image
            // branch below.
            if (state.value.displayType == DisplayType.Unknown && displayName.isNotEmpty()) {
                FullNameView(
                    avatar = state.value,
                    displayName = displayName,
                    pronouns = nameLabelData.pronouns,
                    labelWithIcon = labelData,
                    maxContainerWidth = widthDp,
                    maxContainerHeight = heightDp)
                // showName is forced to false because the name is already drawn large in the
                // middle. The label then only shows the audio, sign-language and share icons, and
                // with no video there is no background chip.
                FullVideoNameLabel(
                    modifier = Modifier.align(Alignment.BottomStart),
                    showName = false,
                    nameLabelData = nameLabelData
                )

            } else {
                // The square side is the smallest of half the width, half the height and the cap
                // from the label data. For a 200dp by 100dp box with a cap of 80dp, the image is
                // 50dp.
                val size = minOf(widthDp / 2f, heightDp / 2f, nameLabelData.maxAvatarSize)
                //check holding state. If call is holding, use pause icon
                val (presence: Int, presenceCircleColor: Color) = getCustomePresenceIcon(nameLabelData.isLocalHold)
                val contentAlignment = Alignment.Center
                // getCustomePresenceIcon signals local hold with a non-zero drawable id, so the
                // presence badge is shown only while the call is held.
                val displayRoundImage = presence != 0
                //initials avatars without a presence icon use the full name view
                val isInitials = !displayRoundImage && (state.value.displayType == DisplayType.InitialsWithBackground
                        || state.value.displayType == DisplayType.DefaultGuestUserAvatar)
                // While held, even initials avatars take the image path so the pause badge can be
                // drawn. Otherwise, initials and default guest avatars get the larger centred name
                // view.
                if (isInitials) {
                    FullNameView(
                        avatar = state.value,
                        displayName = displayName,
                        pronouns = nameLabelData.pronouns,
                        labelWithIcon = labelData,
                        maxContainerWidth = widthDp,
                        maxContainerHeight = heightDp)
                } else AvatarImage(
                    avatar = state.value,
                    modifier = Modifier
                        .size(size)
                        .align(contentAlignment),
                    showPresence = displayRoundImage,
                    customPresence = {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .drawBehind {
                                    // Fills the badge area with a circle whose radius is half its
                                    // larger side, so the hold colour shows behind the white icon.
                                    drawCircle(
                                        color = presenceCircleColor,
                                        radius = this.size.maxDimension / 2
                                    )
                                }
                        )
                        if (presence != 0) {
                            Icon(
                                painter = painterResource(id = presence),
                                contentDescription = null,
                                tint = Color.White,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
                )

                // In the initials case the centred view already shows the name, so the label keeps
                // only its icons. For an image avatar, the caller's showName decides.
                FullVideoNameLabel(
                    modifier = Modifier.align(Alignment.BottomStart),
                    showName = showName && !isInitials,
                    nameLabelData = nameLabelData
                )
            }
        }
    }
}

/**
 * Builds the bottom-left overlay. The dark rounded background is drawn exactly when there is video
 * or the name is shown. getAudioStateImage gets that same condition as withBackground, and the
 * tint helpers get it as onVideo, so icons on the chip get fixed light colours and bare icons
 * follow the theme. Both branches use the same padding, so toggling the background does not move
 * the icons.
 */
@Composable
internal fun FullVideoNameLabel(
    modifier: Modifier,
    showName: Boolean,
    nameLabelData: VideoAvatarNameLabelData
) {
    val audioState = nameLabelData.audioState
    val hasVideo = nameLabelData.hasVideo
    val containerModifier = if (!hasVideo && !showName) {
        modifier
            .wrapContentSize()
            .padding(horizontal = 2.dp, vertical = 4.dp)
    } else {
        modifier
            .wrapContentSize()
            .background(colorResource(id = R.color.black_alpha_50), RoundedCornerShape(4.dp))
            .padding(horizontal = 2.dp, vertical = 4.dp)
    }
    // showName -> mute icon -> display name -> share icon
    //no show name -> mute icon-> share icon
    val audioIconId = getAudioStateImage(audioState, hasVideo || showName)
    // Pronouns get their own row only when the name is shown. Without the name, the pronouns are
    // not drawn at all.
    if (nameLabelData.pronouns.isNotEmpty() && showName) {
        Column(
            modifier = containerModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column already carries the background and padding, so this row only wraps its
            // content. Its copy swaps in a default LabelWithIcon, so the label text is drawn after
            // the pronouns on the second row rather than next to the name.
            PrimaryVideoNameLabel(
                modifier = Modifier.wrapContentSize(),
                showName = true,
                nameLabelData = nameLabelData.copy(labelWithIcon = LabelWithIcon()),
                audioIconId = audioIconId
            )
            SecondaryVideoNameLabel(
                audioIconId = audioIconId,
                nameLabelData = nameLabelData
            )
        }
    } else {
        // Single-row case: the container modifier, with or without background, goes straight onto
        // the row.
        PrimaryVideoNameLabel(
            modifier = containerModifier,
            showName = showName,
            nameLabelData = nameLabelData,
            audioIconId = audioIconId
        )
    }
}
/**
 * Second row under the name. It shows the pronouns with their outer parentheses stripped, then,
 * when a label exists, a dot and the label text in yellow.
 */
@Composable
private fun SecondaryVideoNameLabel(audioIconId: Int, nameLabelData: VideoAvatarNameLabelData) {
    val labelData = nameLabelData.labelWithIcon
    // When the first row has an audio icon, the pronouns are indented past the space that icon
    // takes (16dp plus 2dp on each side) so they line up under the name. Without the icon, only
    // the usual 2dp is used.
    val startPadding = if (audioIconId == -1) 2.dp else 23.dp
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val text = getRemoveParentheses(nameLabelData.pronouns)
        // A weight with fill = false lets the pronouns shrink and ellipsize when the label needs
        // room, without stretching when they are short.
        WebexText.PrimaryText(
            text = text,
            modifier = Modifier
                .padding(start = startPadding, end = 2.dp)
                .weight(1f, fill = false),
            fontSize = FontSize.SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textColor = whiteAlpha70
        )
        if (labelData.text.isNotEmpty()) {
            Icon(
                painterResource(id = R.drawable.ic_inactive_dot),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp, end = 4.dp)
                    .size(4.dp),
                tint = whiteAlpha40
            )
            WebexText.PrimaryText(
                text = labelData.text,
                modifier = Modifier.wrapContentSize(),
                fontSize = FontSize.SMALL,
                maxLines = 1,
                textColor = yellow40
            )
        }
    }
}
/**
 * One horizontal row: audio icon, name, dot and label, sign-language icon, then share icon, each
 * drawn only when its data is present. audioIconId defaults to -1, which means no audio icon.
 */
@Composable
private fun PrimaryVideoNameLabel(modifier: Modifier, showName: Boolean, nameLabelData: VideoAvatarNameLabelData, audioIconId: Int = -1) {
    val audioState = nameLabelData.audioState
    val hasVideo = nameLabelData.hasVideo
    // onVideo matches the background condition in FullVideoNameLabel, so the tints here agree with
    // whether the chip is drawn.
    val onVideo = hasVideo || showName
    val signLanguageIndicator = nameLabelData.signLanguageIndicator
    val hasSignLanguageIcon = signLanguageIndicator!= SignLanguageIndicatorType.None
    // When nothing in the row would be drawn, returning early also skips the row's modifier, so no
    // empty background chip is left in the corner.
    if (audioIconId== -1 && !showName && !nameLabelData.isSharing && !hasSignLanguageIcon) return

    Row(
        modifier =modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (audioIconId!= -1) {
            // Only Muted and HardMuted get a spoken description. Every other audio icon passes
            // null and is treated as decorative.
            Icon(
                painterResource(id = audioIconId),
                contentDescription = if (audioState == ParticipantAudioState.Muted || audioState == ParticipantAudioState.HardMuted) stringResource(id = R.string.roster_audio_muted) else null,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(16.dp),
                tint = getAudioStateTintColor(
                    audioState = audioState,
                    onVideo = onVideo
                )
            )
        }
        val text = nameLabelData.displayName
        // The label text sits only beside the name. Without a name, the label is not shown on this
        // row.
        if (showName && text.isNotEmpty()) {
            // The name takes the remaining width and ellipsizes at one line, so the trailing label
            // and icons stay visible for long names.
            WebexText.PrimaryText(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .weight(1f, fill = false),
                fontSize = FontSize.SMALL,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textColor = whiteAlpha95
            )
            val labelData = nameLabelData.labelWithIcon
            if (labelData.text.isNotEmpty()) {
                Icon(
                    painterResource(id = R.drawable.ic_inactive_dot),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp, end = 4.dp)
                        .size(4.dp),
                    tint = whiteAlpha40,
                )

                WebexText.PrimaryText(
                    text = labelData.text,
                    modifier = Modifier.wrapContentSize(),
                    fontSize = FontSize.SMALL,
                    maxLines = 1,
                    textColor = yellow40
                )

            }
        }
        if (hasSignLanguageIcon) {
            // Subscriber uses one drawable; any other indicator that is not None uses the
            // interpreter drawable.
            Icon(
                painterResource(id = if (signLanguageIndicator == SignLanguageIndicatorType.Subscriber) R.drawable.ic_show_bold else R.drawable.ic_sign_lang_int_bold),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(16.dp),
                tint = getShareIconTintColor(onVideo)
            )
        }
        if (nameLabelData.isSharing) {
            Icon(
                painterResource(id = R.drawable.ic_share_screen_bold),
                contentDescription = stringResource(id = R.string.share),
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(16.dp),
                tint = getShareIconTintColor(onVideo)
            )
        }

    }
}

/**
 * Centred name view used when no avatar image is shown. It derives text sizes from the container
 * height and draws the name, optional pronouns and an optional warning label row. The name and
 * label are exposed as one accessibility description. With the 0dp defaults, every size clamps to
 * its minimum: 16sp, 14sp and 12.6dp.
 */
@Composable
fun FullNameView(avatar: Avatar, displayName: String = "", pronouns: String = "", labelWithIcon: LabelWithIcon = LabelWithIcon(), maxContainerWidth: Dp = 0.dp, maxContainerHeight: Dp = 0.dp) {
    // The self avatar is described with the localized my_word string. Anyone else is described by
    // the passed name, or by the avatar's own name when that is empty.
    val name = if (avatar.isSelfAvatar) {
        stringResource(R.string.my_word)
    } else displayName.ifEmpty {
        avatar.displayName
    }
    // The label text is appended after a space, so with no label the description ends in a
    // trailing space.
    val description = "$name ${labelWithIcon.text}"
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
            // The whole column is announced with this one description. The icon and label below
            // clear their own semantics so they are not read a second time.
            contentDescription = description
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        //name size, label size and icon size change with the container height
        //name size shoud be between 16.sp and 36.sp;
        //text  size should be between 14.sp and  22.sp;
        //icon size can be roughly 0.9 times text size
        val maxWidth = maxContainerWidth.value
        // Only the height feeds the size formulas. The width only picks which formula applies and
        // sets the horizontal padding.
        val maxHeight = maxContainerHeight.value
        // Portrait container, with caps of 32sp for the name, 20sp for the label and 18dp for the
        // icon. For 150 by 300: name is max(16, min(27.6, 32)) = 27.6sp, label is min(20,
        // max(24.9, 14)) = 20sp, icon is min(18, max(22.41, 12.6)) = 18dp.
        val (nameSize, labelSize, iconSize) = if (maxWidth<maxHeight) {
            Triple(Math.max(16.sp.value,Math.min(maxHeight*0.092f,32.sp.value)).sp, Math.min(20.sp.value, Math.max(maxHeight*0.083F, 14.sp.value)).sp, Math.min(20.dp.value*0.9f, Math.max(maxHeight*0.083F*0.9f, 14.dp.value*0.9f)).dp)
        } else {
            // Landscape or square container, with caps of 36sp, 22sp and 19.8dp. For the 200 by
            // 100 previews: name is max(16, min(14, 36)) = 16sp, label is min(22, max(9, 14)) =
            // 14sp, icon is min(19.8, max(8.1, 12.6)) = 12.6dp.
            Triple(Math.max(16.sp.value,Math.min(maxHeight*0.14f,36.sp.value)).sp, Math.min(22.sp.value, Math.max(maxHeight*0.09F, 14.sp.value)).sp, Math.min(22.dp.value*0.9f, Math.max(maxHeight*0.09F*0.9f, 14.dp.value*0.9f)).dp)
        }
        // Shows the passed name or the avatar's name on one line, ellipsized. The side padding is
        // 16dp only for containers wider than 200dp, so a container of exactly 200dp gets 8dp.
        Text(
            text = displayName.ifEmpty { avatar.displayName },
            fontSize = nameSize,
            color = textColors.themeTextPrimaryNormal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = if (maxContainerWidth > 200.dp) 16.dp else 8.dp)
        )
        // Pronouns are shown as given, parentheses included, at the same size as the name but in
        // the secondary text colour.
        if (pronouns.isNotEmpty()) {
            Text(
                text = pronouns,
                fontSize = nameSize,
                color = textColors.themeTextSecondaryNormal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (maxContainerWidth > 200.dp) 16.dp else 8.dp)
            )
        }
        // An explicit label wins. Without one, a default guest avatar still gets the unverified
        // string, and any other avatar shows no label row.
        val text = labelWithIcon.text.ifEmpty {
            if (avatar.displayType == DisplayType.DefaultGuestUserAvatar) {
                stringResource(id = R.string.LS_Unverified)
            } else {
                ""
            }
        }
        if (text.isNotEmpty()) {
            // The top gap is 1% of the smaller container side, for example 1dp for 200 by 100.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = (min(maxWidth, maxHeight)*0.01F).dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Known icon types map to their help-circle drawables. Otherwise a guest avatar
                // still gets the bold one and anyone else gets -1, which draws the label text with
                // no icon.
                val iconDrawable = when (labelWithIcon.icon.type) {
                    LabelIconType.HelpCircleBold -> R.drawable.ic_help_circle_bold
                    LabelIconType.HelpCircleLight -> R.drawable.ic_help_circle_light
                    LabelIconType.HelpCircleRegular -> R.drawable.ic_help_circle_regular
                    else -> if (avatar.displayType == DisplayType.DefaultGuestUserAvatar) R.drawable.ic_help_circle_bold else -1
                }
                if (iconDrawable != -1) {
                    Icon(
                        painterResource(id = iconDrawable),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 2.dp).size(iconSize).clearAndSetSemantics {},
                        tint = labelColors.labelWarningText
                    )
                }
                // The text and icon share the warning colour, and both clear their semantics
                // because the column description already reads the label.
                Text(
                    text,
                    modifier = Modifier.wrapContentSize(Alignment.Center).clearAndSetSemantics {},
                    fontSize = labelSize,
                    color = labelColors.labelWarningText
                )

            }

        }
    }


}

/**
 * While the local call is on hold, returns the pause drawable and its circle colour. Otherwise it
 * returns 0 and transparent, and callers treat 0 as no presence badge.
 */
@Composable
private fun getCustomePresenceIcon(isLocalHold: Boolean = false): Pair<Int, Color> {
    return if (isLocalHold) {
        Pair(R.drawable.ic_pause_filled, webexColors.avatarColors.avatarPresenceIconAway)
    } else Pair(0, Color.Transparent)

}

/**
 * Sample grid of tiles, each in a 200 by 100 box with no video. The left column uses an initials
 * avatar, which takes the centred name view. The right column uses an image avatar, which takes
 * the 50dp round image with the label at the corner. Each row varies pronouns, label, audio state,
 * sharing and sign-language flags.
 */
@Composable
private fun VideoViewAvatarPreview() {
    // Avatar fields are set after construction, and the same object is reused across several
    // tiles.
    val avatarSolidColor = Avatar()
    avatarSolidColor.displayType = DisplayType.InitialsWithBackground
    avatarSolidColor.backgroundColor = "#CCCCCC"
    avatarSolidColor.initials = "AS"
    avatarSolidColor.presence = PresenceState.OutOfOffice
    var avatarUrl = Avatar()
    avatarUrl.displayType = DisplayType.Image
    avatarUrl.presence = PresenceState.OutOfOffice
    WebexTheme(
        themeType = ThemeType.LIGHT,
        content = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarSolidColor),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon(), audioState = ParticipantAudioState.NoAudio)
                    )
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarSolidColor),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon().apply { text = "Unverified" }, audioState = ParticipantAudioState.NoAudio, pronouns = "(He/Him/His)")
                    )
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarSolidColor),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon(), audioState = ParticipantAudioState.Muted, isSharing = true, pronouns = "(He/Him/His)")
                    )
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarSolidColor),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon().apply { text = "Unverified" }, audioState = ParticipantAudioState.Muted, isSharing = true)
                    )
                    // A long name to show the name ellipsizing.
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarSolidColor),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample  Alex Sample Alex Sample", labelWithIcon = LabelWithIcon(), audioState = ParticipantAudioState.Speaking, isSharing = true)
                    )
                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarUrl),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon(), audioState = ParticipantAudioState.NoAudio)
                    )
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarUrl),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon(), audioState = ParticipantAudioState.Muted, isSharing = true)
                    )
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarUrl),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon().apply { text = "Unverified" }, audioState = ParticipantAudioState.Muted, isSharing = true, pronouns = "(He/Him/His)")
                    )
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarUrl),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon(), audioState = ParticipantAudioState.Speaking, isSharing = true, signLanguageIndicator = SignLanguageIndicatorType.Subscriber)
                    )
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarUrl),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon(), pronouns = "(He/Him/His)", audioState = ParticipantAudioState.Speaking, isSharing = true, signLanguageIndicator = SignLanguageIndicatorType.Subscriber)
                    )
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarUrl),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon(), audioState = ParticipantAudioState.Speaking, isSharing = true, signLanguageIndicator = SignLanguageIndicatorType.Subscriber)
                    )
                    VideoViewAvatar(
                        avatar = MutableLiveData(avatarUrl),
                        modifier = Modifier.size(200.dp, 100.dp),
                        showName = true,
                        nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon().apply { text = "Unverified" }, audioState = ParticipantAudioState.Speaking, isSharing = true, signLanguageIndicator = SignLanguageIndicatorType.Subscriber, pronouns = "(He/Him/His)")
                    )
                }
            }

        }
    )
}

/**
 * Renders only the label, with a shown name and muted audio, so the dark chip, the mute icon and
 * the name appear together.
 */
@Composable
private fun NameLabelPreview() {
    WebexTheme(
        themeType = ThemeType.LIGHT,
        content = {
            FullVideoNameLabel(
                modifier = Modifier,
                showName = true,
                nameLabelData = VideoAvatarNameLabelData(displayName = "Alex Sample", labelWithIcon = LabelWithIcon(), audioState = ParticipantAudioState.Muted)
            )
        }
    )
}
/**
 * Maps audio state to its drawable. HardMuted has two variants chosen by withBackground, and any
 * other state returns -1, which callers read as no audio icon.
 */
@Composable
private fun getAudioStateImage(state: ParticipantAudioState, withBackground: Boolean) = when(state) {
    ParticipantAudioState.NoAudio -> R.drawable.ic_speaker_disconnected_bold
    ParticipantAudioState.Muted -> R.drawable.ic_microphone_muted_bold
    ParticipantAudioState.Speaking -> R.drawable.ic_audio_microphone_on_green_bold
    ParticipantAudioState.HardMuted -> if (withBackground) R.drawable.ic_microphone_hard_muted_bold_with_background else R.drawable.ic_microphone_hard_muted_bold_without_background
    else -> -1
}

/**
 * On the dark chip the tints are fixed colours; without the chip they come from the theme's text
 * colours. HardMuted and any other state get Color.Unspecified, which leaves the drawable's own
 * colours untinted.
 */
@Composable
private fun getAudioStateTintColor(
    audioState: ParticipantAudioState,
    onVideo: Boolean
) = when(audioState) {
    ParticipantAudioState.NoAudio -> if (onVideo) colorResource(id = R.color.white_alpha_95) else  webexColors.themeTextColors.themeTextPrimaryNormal
    ParticipantAudioState.Muted -> if (onVideo) colorResource(id = R.color.red_40) else  webexColors.themeTextColors.themeTextErrorNormal
    ParticipantAudioState.Speaking -> if (onVideo)  colorResource(id = R.color.green_40) else webexColors.themeTextColors.themeTextSuccessNormal
    else -> Color.Unspecified
}

/**
 * Shared by the sign-language and share icons: white at 95% alpha on the chip, and the theme's
 * primary text colour otherwise.
 */
@Composable
private fun getShareIconTintColor(
    onVideo: Boolean
) = if (onVideo) colorResource(id = R.color.white_alpha_95) else  webexColors.themeTextColors.themeTextPrimaryNormal

/**
 * Strips one pair of outer parentheses, only when both are present. "(He/Him/His)" becomes
 * "He/Him/His" and "()" becomes empty, while "He/Him" or an empty string come back unchanged.
 */
private fun getRemoveParentheses(pronouns: String) =
    if (pronouns.startsWith('(') && pronouns.endsWith(')')) pronouns.substring(1, pronouns
    .length - 1) else pronouns
