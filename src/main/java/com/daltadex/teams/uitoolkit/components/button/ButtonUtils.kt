package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltadex.teams.uitoolkit.R

/**
 * A single border width is shared by every button size and type.
 */
internal val buttonBorderStrokeWidth: Dp = 1.dp

/**
 * Get the right padding of the leading icon for the set [WebexButtonSize].
 *
 * @param buttonSize The [WebexButtonSize] used to determine corresponding padding.
 * @return Dp value of the padding for the icon.
 */
internal fun getIconRightPadding(
    buttonSize: WebexButtonSize
): Dp = when (buttonSize) {
    // SMALL and MEDIUM share one value here and in getIconSize. Because this `when` is exhaustive
    // over the enum, adding a WebexButtonSize stops compilation until every mapping in this file
    // handles it.
    WebexButtonSize.SMALL, WebexButtonSize.MEDIUM -> 8.dp
    WebexButtonSize.LARGE -> 10.dp
    WebexButtonSize.X_LARGE -> 10.dp
    WebexButtonSize.XX_LARGE -> 10.dp
}

/**
 * Get the size of the icon for the set [WebexButtonSize].
 *
 * @param buttonSize The [WebexButtonSize] used to determine corresponding size.
 * @return Dp value of the icon size.
 */
internal fun getIconSize(
    buttonSize: WebexButtonSize
): Dp = when (buttonSize) {
    WebexButtonSize.SMALL, WebexButtonSize.MEDIUM -> 17.dp
    WebexButtonSize.LARGE -> 20.dp
    WebexButtonSize.X_LARGE -> 20.dp
    WebexButtonSize.XX_LARGE -> 20.dp
}

/**
 * Get the size of the icon for the set [WebexIconButtonSize].
 *
 * @param buttonSize The [WebexIconButtonSize] used to determine corresponding size.
 * @return Dp value of the icon size.
 */
internal fun getIconSize(
    buttonSize: WebexIconButtonSize
): Dp = when (buttonSize) {
    // These sizes are for icon-only buttons and are separate from the WebexButtonSize icon sizes
    // above.
    WebexIconButtonSize.SMALL -> 13.dp
    WebexIconButtonSize.MEDIUM -> 14.dp
    WebexIconButtonSize.LARGE -> 18.dp
    WebexIconButtonSize.X_LARGE -> 21.dp
    WebexIconButtonSize.XX_LARGE -> 24.dp
    WebexIconButtonSize.XXX_LARGE -> 28.dp
}

/**
 * The size of the [IconButton] for the set [WebexIconButtonSize]
 *
 * @param buttonSize The [WebexIconButtonSize] used to determine corresponding size.
 * @return The size of the [WebexIconButtonSize].
 */
internal fun getIconButtonSize(
    buttonSize: WebexIconButtonSize
) : Dp = when (buttonSize) {
    WebexIconButtonSize.SMALL -> 28.dp
    WebexIconButtonSize.MEDIUM -> 36.dp
    WebexIconButtonSize.LARGE -> 40.dp
    WebexIconButtonSize.X_LARGE -> 48.dp
    WebexIconButtonSize.XX_LARGE -> 56.dp
    WebexIconButtonSize.XXX_LARGE -> 64.dp
}

/**
 * Get the Button Text style of the button for the set [WebexButtonSize], [WebexButtonType]
 * and other button attributes.
 *
 * @param buttonSize The [WebexButtonSize] used to determine corresponding font size.
 * @param contentColor The text color of the [WebexButtonType] provided.
 * @param fontWeight The font weight of the button text.
 * @return Corresponding Button Text [TextStyle].
 */
internal fun getButtonTextStyle(
    buttonSize: WebexButtonSize,
    contentColor: Color,
    fontWeight: FontWeight
): TextStyle = TextStyle(
    color = contentColor,
    fontSize = getButtonTextFontSize(buttonSize),
    fontWeight = fontWeight,
    fontFamily =  FontFamily(Font(R.font.roboto_medium, FontWeight.Medium))
)

/**
 * Get the font size of the button text for the set [WebexButtonSize]
 *
 * @param buttonSize The [WebexButtonSize] used to determine corresponding font size.
 * @return The font size of the [WebexButtonSize].
 */
internal fun getButtonTextFontSize(buttonSize: WebexButtonSize): TextUnit = when (buttonSize) {
    // XX_LARGE jumps to 26.sp, while MEDIUM through X_LARGE stay at 16.sp.
    WebexButtonSize.SMALL -> 14.sp
    WebexButtonSize.MEDIUM -> 16.sp
    WebexButtonSize.LARGE -> 16.sp
    WebexButtonSize.X_LARGE -> 16.sp
    WebexButtonSize.XX_LARGE -> 26.sp
}

/**
 * Get the padding applied on all sides of the icon button for the set [WebexIconButtonSize].
 *
 * @param buttonSize The [WebexIconButtonSize] used to determine corresponding padding.
 * @return Corresponding [PaddingValues].
 */
internal fun getIconButtonPadding(buttonSize: WebexIconButtonSize): PaddingValues {
    return when (buttonSize) {
        // The single-value constructor applies the same inset to all four sides.
        WebexIconButtonSize.SMALL -> PaddingValues(8.dp)
        WebexIconButtonSize.MEDIUM -> PaddingValues(13.dp)
        WebexIconButtonSize.LARGE -> PaddingValues(12.dp)
        WebexIconButtonSize.X_LARGE -> PaddingValues(14.dp)
        WebexIconButtonSize.XX_LARGE -> PaddingValues(16.dp)
        WebexIconButtonSize.XXX_LARGE -> PaddingValues(18.dp)
    }
}

/**
 * Get the button content padding values for the given [WebexButtonSize].
 *
 * @param buttonSize The [WebexButtonSize] used to determine corresponding padding values.
 * @return Corresponding [PaddingValues].
 */
internal fun getButtonContentPadding(
    buttonSize: WebexButtonSize
): PaddingValues = when (buttonSize) {
    // Start and end follow layout direction, so they swap sides in right-to-left layouts. For
    // SMALL the content gains 28.dp of width and 6.dp of height.
    WebexButtonSize.SMALL -> PaddingValues(
        start = 14.dp, top = 3.dp, end = 14.dp, bottom = 3.dp
    )
    WebexButtonSize.MEDIUM -> PaddingValues(
        start = 12.dp, top = 7.dp, end = 12.dp, bottom = 7.dp
    )
    WebexButtonSize.LARGE -> PaddingValues(
        start = 14.dp, top = 8.dp, end = 14.dp, bottom = 8.dp
    )
    // XX_LARGE reuses the X_LARGE padding, so its larger 26.sp text is not given more space.
    WebexButtonSize.X_LARGE, WebexButtonSize.XX_LARGE -> PaddingValues(
        start = 18.dp, top = 12.dp, end = 18.dp, bottom = 12.dp
    )
}
