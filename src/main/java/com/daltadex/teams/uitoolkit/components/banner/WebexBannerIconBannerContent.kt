/*
 * Renders the body of an icon banner as one padded Row whose pieces are switched on and off by
 * caller flags. Measurement flows outward through onTextLayout, and the caller passes the
 * resulting multi-line flag back in on the next composition. The clear icon and the button never
 * show together.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.webexBannerTextStyle

/**
 * Lays out one banner row: optional icon, label, then either the clear icon or the button. The
 * label's layout callback reports the measured size, which decides isTextMultiLine for the icon
 * column and clear icon.
 */
@OptIn(ExperimentalAnimationApi::class)
@Suppress("LongParameterList", "LongMethod", "MagicNumber")
@Composable
internal fun WebexBannerIconBannerContent(
    horizontalArrangement: Arrangement.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    showBannerIcon: Boolean,
    maxLines: Int,
    label: String,
    showClearIcon: Boolean,
    showButton: Boolean,
    bannerType: BannerType,
    customIndicatorImgRscId: Int?,
    isTextMultiLine: Boolean,
    isFixedLines: Boolean,
    definedOneLineHeightPX: Float,
    onTextLayout: (TextLayoutResult) -> Unit,
    onClearIconClicked: () -> Unit,
    clearIconContentDescription: String,
    onButtonClicked: () -> Unit,
    buttonText: String,
    buttonContentDescription: String,
    buttonEnabled: Boolean
) {
    // Null arrangement or alignment falls back to Start and Top, so callers may omit them.
    Row(
        modifier =
        Modifier.padding(
            start = 12.dp,
            top = 6.dp,
            end = 12.dp,
            bottom = 6.dp
        ),
        horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
        verticalAlignment = verticalAlignment ?: Alignment.Top
    ) {
        if (showBannerIcon) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WebexBanner.BannerIcon(bannerType, customIndicatorImgRscId)
                // The spacer animates in only while isTextMultiLine is true and stretches the icon
                // column to the row's height below the icon.
                AnimatedVisibility(visible = isTextMultiLine) {
                    Spacer(
                        modifier = Modifier.fillMaxHeight()
                    )
                }
            }
        }
        // With weight(0.5f, fill = false), the label may shrink to leave room for the trailing
        // control but is not forced to fill the space. softWrap is off only when maxLines is 1, so
        // a one-line label ellipsizes instead of wrapping.
        Text(
            text = label,
            modifier =
            Modifier
                .padding(start = BannerUtils.ICON_PADDING)
                .weight(0.5f, false),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            softWrap = maxLines != 1,
            onTextLayout = onTextLayout,
            style = webexBannerTextStyle
        )
        // The button takes precedence. With showClearIcon and showButton both true, only the
        // button appears. With showClearIcon true and showButton false, the clear icon appears.
        AnimatedVisibility(
            visible = showClearIcon && (!showButton)
        ) {
            WebexBannerIconBannerClearIcon(
                bannerType,
                onClearIconClicked,
                clearIconContentDescription,
                isTextMultiLine
            )
        }
        AnimatedVisibility(visible = showButton) {
            WebexBannerIconBannerButton(
                onButtonClicked,
                buttonText,
                buttonContentDescription,
                buttonEnabled
            )
        }
    }
}
