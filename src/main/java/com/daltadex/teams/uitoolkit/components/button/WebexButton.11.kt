package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material3 API. Both buttons share the same size table, so a change to one size value should be
 * mirrored in the other function.
 */
@OptIn(ExperimentalMaterial3Api::class)
object WebexButton {
    /**
     * A ghost button with a left icon followed by text.
     *
     * @param onClick Callback to be invoked when the button is clicked.
     * @param text Text to be displayed on the button.
     * @param modifier Modifier to be applied to the button.
     * @param contentDescription Accessibility description for the button.
     * @param buttonSize 'large' or 'small' option [WebexButtonSize]
     * @param iconId Resource ID of the icon drawable.
     * @param iconTint Color to tint the icon. If Unspecified, no tint is applied.
     * @param fontWeight Font weight for the button text.
     * @param testTag Test tag for UI testing purposes.
     * @param enabled Whether the button is enabled or not.
     * @param textColor Custom color for the button text. If null, uses default.
     * @param textAccentColor use the accent color if true [textColor] first
     */
    @Composable
    fun GhostLeftIconAndTextButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        iconId: Int,
        iconTint: Color = Color.Unspecified,
        fontWeight: FontWeight = FontWeight.Normal,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        textColor: Color? = null,
        textAccentColor: Boolean = false,
    ) {
        // Turns off Material3's minimum touch-target enforcement for everything composed inside.
        // Any descendant that applies it keeps its own measured size instead of being enlarged, so
        // the ghost button stays compact.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            val textStyle =
                when (buttonSize) {
                    WebexButtonSize.LARGE -> WebexTheme.typography.bodyRegular
                    WebexButtonSize.SMALL -> WebexTheme.typography.metadataRegular
                }
            val iconSize =
                when (buttonSize) {
                    WebexButtonSize.LARGE -> 24.dp
                    WebexButtonSize.SMALL -> 20.dp
                }
            val horizontalPadding =
                when (buttonSize) {
                    WebexButtonSize.LARGE -> 12.dp
                    WebexButtonSize.SMALL -> 10.dp
                }
            val verticalPadding =
                when (buttonSize) {
                    WebexButtonSize.LARGE -> 4.dp
                    WebexButtonSize.SMALL -> 2.dp
                }

            // The caller's modifier wraps everything. The 8dp padding comes before clickable, so
            // that outer margin is not part of the tap area. With indication = null there is no
            // ripple or press highlight.
            Row(
                modifier =
                    modifier
                        .padding(8.dp)
                        .wrapContentHeight()
                        .clickable(
                            onClick = onClick,
                            role = Role.Button,
                            indication = null,
                            interactionSource = null,
                        )
                        .testTag(testTag),
            ) {
                // Height example when the text is no taller than the icon. LARGE is 24dp icon + 2
                // × 4dp = 32dp, plus 2 × 8dp outer padding = 48dp. SMALL is 20 + 2 × 2 = 24dp,
                // plus 16 = 40dp.
                Row(
                    modifier =
                        Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .semantics {
                                // The text and description are merged onto the inner Row.
                                // Accessibility services then see one node carrying both the label
                                // and the disabled state.
                                this.text = AnnotatedString(text)
                                this.contentDescription = contentDescription
                                // The disabled flag is only added to semantics here. It is set
                                // only when enabled is false.
                                if (!enabled) {
                                    disabled()
                                }
                            },
                    horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = iconId),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(iconSize),
                        colorFilter =
                            if (iconTint == Color.Unspecified) {
                                null
                            } else {
                                ColorFilter.tint(iconTint)
                            },
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )

                    Text(
                        text = text,
                        style =
                            textStyle.copy(
                                color =
                                    when {
                                        !enabled -> WebexTheme.colors.componentsDisabledForeground
                                        textColor != null -> textColor
                                        else ->
                                            if (textAccentColor) {
                                                WebexTheme.colors.accentDefault
                                            } else {
                                                WebexTheme.colors.componentsNeutral
                                            }
                                    },
                                fontWeight = fontWeight,
                            ),
                    )
                }
            }
        }
    }

    /**
     * A ghost button with a left icon, text and a right icon.
     *
     * @param onClick Callback to be invoked when the button is clicked.
     * @param text Text to be displayed on the button.
     * @param modifier Modifier to be applied to the button.
     * @param contentDescription Accessibility description for the button.
     * @param buttonSize 'large' or 'small' option [WebexButtonSize]
     * @param rightIconId Resource ID of the right icon drawable.
     * @param leftIconId Resource ID of the left icon drawable.
     * @param rightIconTint Color to tint the right icon. If Unspecified, no tint is applied.
     * @param leftIconTint Color to tint the left icon. If Unspecified, no tint is applied.
     * @param fontWeight Font weight for the button text.
     * @param testTag Test tag for UI testing purposes.
     * @param enabled Whether the button is enabled or not.
     * @param textColor Custom color for the button text. If null, uses default.
     * @param textAccentColor use the accent color if true [textColor] first
     */
    @Composable
    fun GhostLeftAndRightIconsButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        rightIconId: Int,
        leftIconId: Int,
        rightIconTint: Color = Color.Unspecified,
        leftIconTint: Color = Color.Unspecified,
        fontWeight: FontWeight = FontWeight.Normal,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        textColor: Color? = null,
        textAccentColor: Boolean = false,
    ) {
        // Turns off Material3's minimum touch-target enforcement for everything inside. This keeps
        // the button at its own measured size, as in GhostLeftIconAndTextButton.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            val textStyle =
                when (buttonSize) {
                    WebexButtonSize.LARGE -> WebexTheme.typography.bodyRegular
                    WebexButtonSize.SMALL -> WebexTheme.typography.metadataRegular
                }
            val iconSize =
                when (buttonSize) {
                    WebexButtonSize.LARGE -> 24.dp
                    WebexButtonSize.SMALL -> 20.dp
                }
            val horizontalPadding =
                when (buttonSize) {
                    WebexButtonSize.LARGE -> 12.dp
                    WebexButtonSize.SMALL -> 10.dp
                }
            val verticalPadding =
                when (buttonSize) {
                    WebexButtonSize.LARGE -> 4.dp
                    WebexButtonSize.SMALL -> 2.dp
                }

            // The caller's modifier is outermost. The 8dp padding sits outside the clickable area,
            // and no ripple is drawn because indication is null.
            Row(
                modifier =
                    modifier
                        .padding(8.dp)
                        .wrapContentHeight()
                        .clickable(
                            onClick = onClick,
                            role = Role.Button,
                            indication = null,
                            interactionSource = null,
                        )
                        .testTag(testTag),
            ) {
                // The spacedBy gap equals the horizontal padding. With two icons and LARGE that
                // means 12dp + 24 + 12 + text + 12 + 24 + 12dp across the content.
                Row(
                    modifier =
                        Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .semantics {
                                // The label and disabled state live on this Row so the whole
                                // button is read as one node.
                                this.text = AnnotatedString(text)
                                this.contentDescription = contentDescription
                                if (!enabled) {
                                    disabled()
                                }
                            },
                    horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The left icon repeats the button's contentDescription, while the right icon
                    // passes null.
                    Image(
                        painter = painterResource(id = leftIconId),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(iconSize),
                        colorFilter =
                            if (leftIconTint == Color.Unspecified) {
                                null
                            } else {
                                ColorFilter.tint(leftIconTint)
                            },
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )

                    Text(
                        text = text,
                        style =
                            textStyle.copy(
                                color =
                                    when {
                                        !enabled -> WebexTheme.colors.componentsDisabledForeground
                                        textColor != null -> textColor
                                        else ->
                                            if (textAccentColor) {
                                                WebexTheme.colors.accentDefault
                                            } else {
                                                WebexTheme.colors.componentsNeutral
                                            }
                                    },
                                fontWeight = fontWeight,
                            ),
                    )

                    // contentDescription is null, so this icon is treated as decorative and not
                    // announced.
                    Image(
                        painter = painterResource(id = rightIconId),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        colorFilter =
                            if (rightIconTint == Color.Unspecified) {
                                null
                            } else {
                                ColorFilter.tint(rightIconTint)
                            },
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
    }
}
