package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.black
import com.daltadex.teams.uitoolkit.theme.transparent

/** Text button
 * @param onClick the onClick
 * @param text the text shown in button
 * @param contentDescription the content description of button.
 * @param buttonStyle contains style of textButton
 * @param modifier the modifier.
 * */
@Composable
fun WebexTextButton(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    // The text is the only child, so the Row centres it within the minimum button size.
    WebexTeamsButton(
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        webexButtonStyle = buttonStyle,
    ) {
        Text(
            text = text,
            style = buttonStyle.buttonTextStyle
        )
    }
}

/** icon right text
 * @param onClick the onClick
 * @param text the text shown in button
 * @param contentDescription the content description of button.
 * @param iconId the drawable ID of icon
 * @param tint the tint apply to Icon
 * @param buttonStyle the style of the button.
 * @param buttonSize the size of button.
 * @param modifier the modifier.
 * */
@Composable
fun WebexIconAndTextButton(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexButtonSize,
    modifier: Modifier,
    iconId: Int,
    tint: Color = black,
    enabled: Boolean = true,
    testTag: String = "webex_button_icon",
) {
    // The icon is placed before the text, so it renders on the left.
    WebexTeamsButton(
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        webexButtonStyle = buttonStyle,
    ) {
        // Icons pass a null description so the merged node reads only the button's
        // contentDescription.
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(end = getIconRightPadding(buttonSize))
                .size(getIconSize(buttonSize))
                .testTag(testTag),
            tint = tint
        )
        Text(
            text = text,
            style = buttonStyle.buttonTextStyle
        )
    }
}

/**
 * Circular icon button
 * @param onClick the onClick
 * @param contentDescription the content description of button.
 * @param iconId the drawable ID of icon
 * @param tint the tint apply to Icon. When unspecified, the content color of buttonStyle is used.
 * @param buttonStyle the style of the button.
 * @param buttonSize the size of button.
 * @param modifier the modifier.
 * */
@Composable
fun WebexIconButton(
    onClick: () -> Unit,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexIconButtonSize,
    modifier: Modifier,
    iconId: Int,
    tint: Color = Color.Unspecified,
    enabled: Boolean = true,
    testTag: String = "webex_icon_button_type",
) {
    // The copy replaces only the padding and the shape; the circle shape drives both the clip and
    // the background in WebexTeamsButton.
    val style = buttonStyle.copy(
        contentPadding = getIconButtonPadding(buttonSize),
        shape = CircleShape
    )

    // Color.Unspecified means "not given", so the icon falls back to the style's content colour.
    val tintColor = if (tint == Color.Unspecified) buttonStyle.contentColor else tint

    // The size is appended to the caller's modifier, so it overrides any later size only if the
    // caller set none before.
    WebexTeamsButton(
        onClick = onClick,
        modifier = modifier.size(getIconButtonSize(buttonSize)),
        enabled = enabled,
        contentDescription = contentDescription,
        webexButtonStyle = style,
        testTag = testTag,
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(getIconSize(buttonSize)),
            tint = tintColor
        )
    }
}

/**
 * Circular button with text
 * @param onClick the onClick
 * @param buttonStyle the style of the button.
 * @param buttonSize the size of button.
 * @param modifier the modifier.
 * @param text the text shown in the button
 * */
@Composable
fun WebexCharacterButton(
    onClick: () -> Unit,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexIconButtonSize,
    modifier: Modifier,
    text: String,
    enabled: Boolean = true,
    testTag: String = "webex_icon_button_type",
    isLocked: Boolean = false,
    iconId: Int? = null
) {
    // This button does not go through WebexTeamsButton, so it has no toolkit click sound, no
    // pressed background and no disabled background colour.
    BoxWithConstraints(
        modifier = modifier
        .size(getIconButtonSize(buttonSize))
        .background(buttonStyle.backgroundColor, CircleShape)
        .clickable(
            enabled = enabled,
            onClick = onClick
        )
        .testTag(testTag)
    ) {
        // When locked with a null iconId, only the empty filled circle is drawn.
        if (isLocked) {
            if (iconId != null) {
                // Children clear their semantics, and the Box sets no description, so neither the
                // icon nor the text is announced.
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    modifier = Modifier
                    .size(getIconSize(buttonSize))
                    .align(Alignment.Center)
                    .clearAndSetSemantics { }
                    .testTag(testTag),
                    tint = buttonStyle.contentColor
                )
            }
        } else {
            WebexText.PrimaryText(
                text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clearAndSetSemantics { },
                color = buttonStyle.contentColor
            )
        }

    }
}

/**
 * Circular icon button with a text badge
 * @param onClick the onClick
 * @param contentDescription the content description of button.
 * @param iconId the drawable ID of icon
 * @param buttonStyle the style of the button.
 * @param buttonSize the size of button.
 * @param modifier the modifier.
 * @param badgeText the text shown in badge
 * @param badgeModifier the modifier of badge
 * @param badgeStyle the style of badge
 * */
@Composable
fun WebexIconAndBadgeButton(
    onClick: () -> Unit,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexIconButtonSize,
    modifier: Modifier,
    iconId: Int,
    enabled: Boolean = true,
    testTag: String = "webex_icon_button_type",
    badgeText: String,
    badgeModifier: Modifier,
    badgeStyle: WebexButtonBadgeStyle
) {
    val style = buttonStyle.copy(
        contentPadding = getIconButtonPadding(buttonSize),
        shape = CircleShape
    )

    // The badge is a sibling of the button inside a Box, so it overlays the button, stays outside
    // the merged button node and is not clickable.
    Box {
        WebexTeamsButton(
            onClick = onClick,
            modifier = modifier.size(getIconButtonSize(buttonSize)),
            enabled = enabled,
            contentDescription = contentDescription,
            webexButtonStyle = style,
        ) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .size(getIconSize(buttonSize))
                    .testTag(testTag),
                tint = buttonStyle.contentColor
            )
        }
        // Background comes before padding, so the badge colour fills the padded area, and align
        // positions the badge inside the Box.
        Text(
            text = badgeText,
            modifier = badgeModifier
                .background(
                    color = badgeStyle.backgroundColor,
                    shape = badgeStyle.shape
                )
                .padding(badgeStyle.textPadding)
                .align(badgeStyle.badgeAlignment),
            style = badgeStyle.textStyle
        )
    }
}

/** icon button
 * @param onClick the onClick
 * @param contentDescription the content description of button.
 * @param iconId the drawable ID of icon
 * @param buttonStyle the style of the button.
 * @param buttonSize the size of button.
 * @param modifier the modifier.
 * @param testTag the test tag of the icon
 * @param iconPadding the padding with the icon, defaults to the icon button padding of buttonSize
 * @param extraContent the extra content drawn after the icon inside the button.
 * */
@Composable
fun WebexImageButtonWithExtraContent(
    onClick: () -> Unit,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexIconButtonSize,
    modifier: Modifier,
    iconId: Int,
    enabled: Boolean = true,
    testTag: String = "webex_image_button_type",
    iconPadding: PaddingValues = getIconButtonPadding(buttonSize),
    extraContent: @Composable() (BoxScope.() -> Unit),
) {
    // iconPadding defaults to the size's icon button padding, so callers can shrink or grow the
    // image area without changing the outer size.
    val style = buttonStyle.copy(
        contentPadding = iconPadding,
        shape = CircleShape
    )

    WebexTeamsButton(
        onClick = onClick,
        modifier = modifier.size(getIconButtonSize(buttonSize)),
        enabled = enabled,
        contentDescription = contentDescription,
        webexButtonStyle = style,
    ) {
        // fillMaxSize lets extraContent align anywhere within the padded area.
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The empty semantics block only gives the image its own node for the testTag; its
            // null description keeps it silent.
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .size(getIconSize(buttonSize))
                    .semantics(
                        mergeDescendants = false,
                        properties = { }
                    )
                    .testTag(testTag),
            )
            // extraContent is drawn after the image, so it paints on top of it.
            extraContent()
        }
    }
}

/** icon button
 * @param onClick the onClick
 * @param contentDescription the content description of button.
 * @param iconId the drawable ID of icon
 * @param buttonStyle the style of the button.
 * @param buttonSize the size of button.
 * @param modifier the modifier.
 * */
@Composable
fun WebexImageButton(
    onClick: () -> Unit,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexIconButtonSize,
    modifier: Modifier,
    iconId: Int,
    enabled: Boolean = true,
    testTag: String = "webex_image_button_type"
) {
    val style = buttonStyle.copy(
        contentPadding = getIconButtonPadding(buttonSize),
        shape = CircleShape
    )

    WebexTeamsButton(
        onClick = onClick,
        modifier = modifier.size(getIconButtonSize(buttonSize)),
        enabled = enabled,
        contentDescription = contentDescription,
        webexButtonStyle = style,
    ) {
        // The empty semantics block only gives the image its own node for the testTag; its null
        // description keeps it silent.
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier
                .size(getIconSize(buttonSize))
                .semantics(
                    mergeDescendants = false,
                    properties = { }
                )
                .testTag(testTag),
        )
    }
}

/**
 * @param onClick the onClick
 * @param contentDescription the content description of button.
 * @param webexButtonStyle the style of the button.
 * @param modifier the modifier.
 * @param content the content of button. It could be text and icon.
 * */
@Composable
private fun WebexTeamsButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    webexButtonStyle: WebexButtonStyle,
    testTag: String = "webex_teams_button",
    content: @Composable RowScope.() -> Unit,
) {
    // Pressed state comes from the same interactionSource that is passed to Surface and to the
    // Row's indication, so the background swap and the ripple react to one press.
    val isPressed by interactionSource.collectIsPressedAsState()
    val context = LocalContext.current
    // A disabled button always shows the disabled colour, even while pressed; the pressed colour
    // applies only when enabled.
    val pressedStateBackgroundColor = if (enabled) {
        when (isPressed) {
            true -> webexButtonStyle.pressedStateBackgroundColor
            false -> webexButtonStyle.backgroundColor
        }
    } else {
        webexButtonStyle.disabledBackgroundColor
    }
    // The click sound is played before onClick runs, so it is heard even if onClick throws.
    Surface(
        onClick = {
            // Play the toolkit click sound before handling the click
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier
            .testTag(testTag)
            .clip(webexButtonStyle.shape)
            .background(pressedStateBackgroundColor)
            .semantics(mergeDescendants = true, properties = { }),
        enabled = enabled,
        shape = webexButtonStyle.shape,
        color = transparent,
        contentColor = pressedStateBackgroundColor,
        border = webexButtonStyle.border,
        interactionSource = interactionSource,
    ) {
        // Keyed on contentDescription, so the same lambda is reused across recompositions until
        // the description changes.
        val properties: SemanticsPropertyReceiver.() -> Unit =
            remember(contentDescription) { { this.contentDescription = contentDescription } }
        // The indication sits before padding, so the ripple covers the full row, padding included,
        // inside the clipped shape.
        Row(
            modifier =
            Modifier
                .defaultMinSize(
                    minWidth = ButtonDefaults.MinWidth,
                    minHeight = ButtonDefaults.MinHeight
                )
                .indication(
                    interactionSource,
                    ripple()
                )
                .padding(webexButtonStyle.contentPadding)
                .semantics(mergeDescendants = false, properties = properties),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

/** text left icon right
 * @param onClick the onClick
 * @param text the text shown in button
 * @param contentDescription the content description of button.
 * @param iconId the drawable ID of icon
 * @param tint the tint apply to Icon
 * @param buttonStyle the style of the button.
 * @param buttonSize the size of button.
 * @param modifier the modifier.
 * */
@Composable
fun WebexRightIconAndTextButton(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexButtonSize,
    modifier: Modifier,
    iconId: Int,
    tint: Color,
    enabled: Boolean = true,
    testTag: String = "webex_button_icon"
) {
    // The text is placed before the icon, so the icon renders on the right.
    WebexTeamsButton(
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        webexButtonStyle = buttonStyle,
    ) {
        Text(
            text = text,
            style = buttonStyle.buttonTextStyle
        )
        // The same spacing value is used here as start padding, so the gap between text and icon
        // matches the left-icon layout.
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = getIconRightPadding(buttonSize))
                .size(getIconSize(buttonSize))
                .testTag(testTag),
            tint = tint
        )
    }
}

/** Left icon, Text, Right icon button
 * @param onClick the onClick
 * @param text the text shown in button
 * @param contentDescription the content description of button.
 * @param leftIconId the drawable ID of left icon
 * @param leftIconTint the tint apply to left icon
 * @param rightIconId the drawable ID of right icon
 * @param rightIconTint the tint apply to right icon
 * @param buttonStyle the style of the button.
 * @param buttonSize the size of button.
 * @param modifier the modifier.
 * */
@Composable
fun WebexLeftAndRightIconsAndTextButton(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexButtonSize,
    modifier: Modifier,
    rightIconId: Int,
    rightIconTint: Color,
    leftIconId: Int,
    leftIconTint: Color,
    enabled: Boolean = true,
    testTag: String = "webex_button_icon"
) {
    WebexTeamsButton(
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        webexButtonStyle = buttonStyle,
    ) {
        // The left icon uses end padding and the right icon start padding, so each gap sits
        // between the icon and the text.
        Icon(
            painter = painterResource(leftIconId),
            contentDescription = null,
            modifier = Modifier
                .padding(end = getIconRightPadding(buttonSize))
                .size(getIconSize(buttonSize))
                .testTag(testTag),
            tint = leftIconTint
        )
        Text(
            text = text,
            style = buttonStyle.buttonTextStyle
        )
        // Both icons share the same testTag, so a test finds two nodes with it.
        Icon(
            painter = painterResource(rightIconId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = getIconRightPadding(buttonSize))
                .size(getIconSize(buttonSize))
                .testTag(testTag),
            tint = rightIconTint
        )
    }
}

/** Text, Right icon button with a top right icon badge
 * @param onClick the onClick
 * @param text the text shown in button
 * @param contentDescription the content description of button.
 * @param iconId the drawable ID of right icon
 * @param tint the tint apply to right icon
 * @param badgeIconId the drawable ID of right top icon(badge)
 * @param badgeTint the tint apply to right top icon(badge)
 * @param buttonStyle the style of the button.
 * @param buttonSize the size of button.
 * @param modifier the modifier.
 * @param badgeModifier the badge modifier
 * */
@Composable
fun WebexRightIconAndTextButtonWithTopRightIconBadge(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexButtonSize,
    modifier: Modifier,
    iconId: Int,
    tint: Color,
    badgeIconId: Int,
    badgeTint: Color,
    badgeModifier: Modifier,
    enabled: Boolean = true,
    testTag: String = "webex_button_icon"
) {
    // The Box sizes to the button, so the TopEnd badge lands on the button's top-right corner.
    Box {
        WebexTeamsButton(
            onClick = onClick,
            contentDescription = contentDescription,
            modifier = modifier,
            enabled = enabled,
            webexButtonStyle = buttonStyle,
        ) {
            Text(
                text = text,
                style = buttonStyle.buttonTextStyle
            )
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = getIconRightPadding(buttonSize))
                    .size(getIconSize(buttonSize))
                    .testTag(testTag),
                tint = tint
            )
        }
        // The badge icon is outside WebexTeamsButton, so it neither triggers onClick nor joins the
        // button's semantics.
        Icon(
            painter = painterResource(badgeIconId),
            contentDescription = null,
            modifier = badgeModifier.align(Alignment.TopEnd),
            tint = badgeTint
        )
    }
}
