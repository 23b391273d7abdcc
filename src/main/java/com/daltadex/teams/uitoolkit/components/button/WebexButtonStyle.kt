/*
 * Builds the full WebexButtonStyle for each button variant by starting from a color default and
 * copying it with size- and weight-dependent values. Filled builders add a text style from
 * getButtonTextStyle and padding from getButtonContentPadding. Outlined builders copy a filled
 * style again, swapping in a transparent background, an outline text color and a BorderStroke of
 * buttonBorderStrokeWidth. Icon variants set neither text style nor padding, so they keep the
 * empty TextStyle and 8.dp padding. Because data class copy returns a new instance, the var fields
 * of one result can be changed without affecting another.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.uitoolkit.theme.transparent

/**
 * The data for captuting all the button attributes that are specific to each button type.
 *
 * @param backgroundColor the background color
 * @param disabledBackgroundColor the disabled background color
 * @param pressedStateBackgroundColor the pressed state background color
 * @param contentColor the text content color
 * @param disabledContentColor the disabled text content color
 * @param buttonTextStyle the text style
 * @param contentPadding the padding values
 * @param shape the shape of the button
 * @param border the border of the button
 *
 * */
data class WebexButtonStyle(
    var backgroundColor: Color,
    var disabledBackgroundColor: Color,
    var pressedStateBackgroundColor: Color,
    var contentColor: Color,
    var disabledContentColor: Color,
    var buttonTextStyle: TextStyle =
        TextStyle(),
    var contentPadding: PaddingValues = PaddingValues(8.dp),
    var shape: Shape = roundedCornerFiftyPercentShape,
    var border: BorderStroke? = null
)

/**
 * The text color inside buttonTextStyle follows enabled, while contentColor and
 * disabledContentColor still hold both states. For example, enabled = false puts
 * buttonPrimaryTextDisabled into the text style.
 */
internal fun getPrimaryButtonStyle(buttonPrimaryColors: ButtonPrimaryColors, buttonSize: WebexButtonSize, fontWeight: FontWeight, enabled: Boolean) =
    getDefaultPrimaryButtonColor(buttonPrimaryColors).copy(
        buttonTextStyle = getButtonTextStyle(
            buttonSize,
            if (enabled) buttonPrimaryColors.buttonPrimaryText else buttonPrimaryColors.buttonPrimaryTextDisabled,
            fontWeight
        ),
        contentPadding = getButtonContentPadding(buttonSize)
    )

/**
 * Builds on the full secondary style, so the size-dependent padding is kept. Only the fill becomes
 * transparent; disabledBackgroundColor and pressedStateBackgroundColor stay the secondary fill
 * tokens. The border switches to buttonSecondaryBorderDisabled when enabled is false.
 */
internal fun getSecondaryOutlinedButtonStyle(webexColors: WebexColors, buttonSize: WebexButtonSize, fontWeight: FontWeight, enabled: Boolean) =
    getSecondaryButtonStyle(webexColors, buttonSize, fontWeight, enabled).copy(
        backgroundColor = transparent,
        buttonTextStyle = getButtonTextStyle(
            buttonSize,
            if (enabled) webexColors.buttonSecondaryColors.buttonSecondaryText else webexColors.buttonSecondaryColors.buttonSecondaryTextDisabled,
            fontWeight
        ),
        border = BorderStroke(
            width = buttonBorderStrokeWidth,
            color = if (enabled) webexColors.buttonSecondaryColors.buttonSecondaryBorder else webexColors.buttonSecondaryColors.buttonSecondaryBorderDisabled
        )
    )

/**
 * Icon form: no text style or padding is set, and the border always uses the enabled border token,
 * since no enabled flag is taken.
 */
internal fun getSecondaryOutlinedIconButtonStyle(webexColors: WebexColors) =
    getDefaultSecondaryButtonColor(webexColors).copy(
        backgroundColor = transparent,
        border = BorderStroke(buttonBorderStrokeWidth, webexColors.buttonSecondaryColors.buttonSecondaryBorder)
    )

/**
 * Same pattern as the primary builder, reading the secondary group from WebexColors.
 */
internal fun getSecondaryButtonStyle(webexColors: WebexColors, buttonSize: WebexButtonSize, fontWeight: FontWeight, enabled: Boolean) =
    getDefaultSecondaryButtonColor(webexColors).copy(
        buttonTextStyle = getButtonTextStyle(
            buttonSize,
            if (enabled) webexColors.buttonSecondaryColors.buttonSecondaryText else webexColors.buttonSecondaryColors.buttonSecondaryTextDisabled,
            fontWeight
        ),
        contentPadding = getButtonContentPadding(buttonSize)
    )

/**
 * Takes no enabled flag, so the text style always uses buttonJoinFillText; the disabled tokens are
 * still present in the color slots from the defaults.
 */
internal fun getJoinButtonStyle(buttonJoinColors: ButtonJoinColors, buttonSize: WebexButtonSize, fontWeight: FontWeight) =
    getDefaultJoinButtonColor(buttonJoinColors).copy(
        buttonTextStyle = getButtonTextStyle(buttonSize, buttonJoinColors.buttonJoinFillText, fontWeight),
        contentPadding = getButtonContentPadding(buttonSize)
    )

/**
 * Copies the filled join style, keeping its padding, then replaces the fill with transparent and
 * the text color with the outline text token, and adds the outline border.
 */
internal fun getJoinOutlinedButtonStyle(buttonJoinColors: ButtonJoinColors, buttonSize: WebexButtonSize, fontWeight: FontWeight) =
    getJoinButtonStyle(buttonJoinColors, buttonSize, fontWeight).copy(
        backgroundColor = transparent,
        buttonTextStyle = getButtonTextStyle(buttonSize, buttonJoinColors.buttonJoinOutlineText, fontWeight),
        border = BorderStroke(
            buttonBorderStrokeWidth,
            buttonJoinColors.buttonJoinOutlineBorder
        )
    )

/**
 * The outline text color goes into contentColor here, because no text style is set for the icon
 * form; disabledContentColor stays the fill token.
 */
internal fun getJoinOutlinedIconButtonStyle(buttonJoinColors: ButtonJoinColors) =
    getDefaultJoinButtonColor(buttonJoinColors).copy(
        backgroundColor = transparent,
        contentColor = buttonJoinColors.buttonJoinOutlineText,
        border = BorderStroke(
            buttonBorderStrokeWidth,
            buttonJoinColors.buttonJoinOutlineBorder
        )
    )

/**
 * enabled defaults to true, and getCancelOutlinedButtonStyle relies on that default when it calls
 * this without the flag.
 */
internal fun getCancelButtonStyle(webexColors: WebexColors, buttonSize: WebexButtonSize, fontWeight: FontWeight, enabled: Boolean = true) =
    getDefaultCancelButtonColor(webexColors).copy(
        buttonTextStyle = getButtonTextStyle(
            buttonSize,
            if (enabled) webexColors.buttonCancelColors.buttonCancelFillText else webexColors.buttonCancelColors.buttonCancelFillTextDisabled,
            fontWeight
        ),
        contentPadding = getButtonContentPadding(buttonSize)
    )

/**
 * The base style is built as enabled, then its text style is replaced with
 * buttonCancelOutlineText, so the outlined cancel text has one color in every state.
 */
internal fun getCancelOutlinedButtonStyle(webexColors: WebexColors, buttonSize: WebexButtonSize, fontWeight: FontWeight) =
    getCancelButtonStyle(webexColors, buttonSize, fontWeight).copy(
        backgroundColor = transparent,
        buttonTextStyle = getButtonTextStyle(buttonSize, webexColors.buttonCancelColors.buttonCancelOutlineText,fontWeight),
        border = BorderStroke(
            buttonBorderStrokeWidth,
            webexColors.buttonCancelColors.buttonCancelOutlineBorder
        )
    )

/**
 * Mirrors the outlined join icon style, using the cancel outline tokens for content and border.
 */
internal fun getCancelOutlinedIconButtonStyle(webexColors: WebexColors) =
    getDefaultCancelButtonColor(webexColors).copy(
        backgroundColor = transparent,
        contentColor = webexColors.buttonCancelColors.buttonCancelOutlineText,
        border = BorderStroke(
            buttonBorderStrokeWidth,
            webexColors.buttonCancelColors.buttonCancelOutlineBorder
        )
    )

/**
 * Like the join builder, takes no enabled flag, so the text always uses buttonMessageFillText.
 */
internal fun getMessageButtonStyle(buttonMessageColors: ButtonMessageColors, buttonSize: WebexButtonSize, fontWeight: FontWeight) =
    getDefaultMessageButtonColor(buttonMessageColors).copy(
        buttonTextStyle = getButtonTextStyle(buttonSize, buttonMessageColors.buttonMessageFillText, fontWeight),
        contentPadding = getButtonContentPadding(buttonSize)
    )

/**
 * Starts from the secondary colors but replaces the background with the color the caller passes
 * in.
 */
internal fun getAvatarCharacterIconButtonStyle(webexColors: WebexColors, backgroundColor: Color, textColor: Color? = null) =
    getDefaultSecondaryButtonColor(webexColors).copy(backgroundColor = backgroundColor).apply {
        // A null textColor keeps buttonSecondaryText as contentColor. apply changes only the fresh
        // copy returned by copy.
        if (textColor != null) {
            contentColor = textColor
        }
    }

internal fun getGhostButtonStyle(
    webexColors: WebexColors,
    buttonSize: WebexButtonSize,
    textAccentColor: Boolean,
    fontWeight: FontWeight,
    enabled: Boolean
) = getDefaultGhostButtonColor(webexColors).copy(
    buttonTextStyle = getButtonTextStyle(
        buttonSize,
        when {
            // textAccentColor takes priority, so an accent ghost button keeps
            // buttonGhostAccentText even when disabled.
            textAccentColor -> webexColors.buttonGhostColors.buttonGhostAccentText
            enabled -> webexColors.buttonGhostColors.buttonGhostText
            else -> when (enabled) {
                // Reached only when textAccentColor and enabled are both false, so for example
                // textAccentColor = false with enabled = false ends at the false branch below with
                // buttonGhostTextDisabled.
                true -> webexColors.buttonGhostColors.buttonGhostText
                false -> webexColors.buttonGhostColors.buttonGhostTextDisabled
            }
        },
        fontWeight
    ),
    contentPadding = getButtonContentPadding(buttonSize)
)

/**
 * Ghost cancel text always uses buttonCancelGhostText, since no enabled flag is taken.
 */
internal fun getGhostCancelButtonStyle(webexColors: WebexColors, buttonSize: WebexButtonSize, fontWeight: FontWeight) =
    getDefaultGhostCancelButtonColor(webexColors).copy(
        buttonTextStyle = getButtonTextStyle(buttonSize, webexColors.buttonCancelColors.buttonCancelGhostText, fontWeight),
        contentPadding = getButtonContentPadding(buttonSize)
    )

/**
 * Ghost accent text always uses buttonMessageGhostText from the message group.
 */
internal fun getGhostAccentButtonStyle(buttonMessageColors: ButtonMessageColors, buttonSize: WebexButtonSize, fontWeight: FontWeight) =
    getDefaultGhostAccentButtonColor(buttonMessageColors).copy(
        buttonTextStyle = getButtonTextStyle(buttonSize, buttonMessageColors.buttonMessageGhostText, fontWeight),
        contentPadding = getButtonContentPadding(buttonSize)
    )
