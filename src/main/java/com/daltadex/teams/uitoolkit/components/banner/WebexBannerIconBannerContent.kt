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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.webexBannerTextStyle

/**
 * Lays out one banner row: optional icon, label, then either the clear icon or the button. The
 * label's layout callback writes multiline, which the icon column and clear icon read.
 */
@OptIn(ExperimentalAnimationApi::class)
@Suppress("LongParameterList", "LongMethod", "MagicNumber")
@Composable
internal fun WebexBannerIconBannerContent(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    showBannerIcon: Boolean,
    maxLines: Int,
    label: String,
    showClearIcon: Boolean,
    showButton: Boolean,
    bannerType: BannerType,
    customIndicatorImgRscId: Int?,
    multiline: MutableState<Boolean>,
    isFixedLines: Boolean,
    definedOneLineHeightPX: Float,
    onClearIconClicked: () -> Unit,
    clearIconContentDescription: String,
    onButtonClicked: () -> Unit,
    buttonText: String,
    buttonContentDescription: String,
    buttonEnabled: Boolean
) {
    Row(
        modifier =
        Modifier.padding(
            start = 12.dp,
            top = 6.dp,
            end = 12.dp,
            bottom = 6.dp
        ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        if (showBannerIcon) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WebexBanner.BannerIcon(bannerType, customIndicatorImgRscId)
                // While the label wraps, the spacer stretches the icon column to the row's height,
                // keeping the icon at the top.
                AnimatedVisibility(visible = multiline.value) {
                    Spacer(
                        modifier = Modifier.fillMaxHeight()
                    )
                }
            }
        }
        // Weighted, so it is measured after the unweighted icon, clear icon and button. fill=false
        // lets it stay narrower than the space left.
        Text(
            text = label,
            modifier =
            Modifier
                .padding(start = BannerUtils.ICON_PADDING)
                .weight(0.5f, false),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            softWrap = maxLines != 1,
            onTextLayout =
            WebexBannerIconBannerTextLayout(
                isFixedLines,
                definedOneLineHeightPX,
                multiline
            ),
            style = webexBannerTextStyle
        )
        // The clear icon is never shown with the button; the button wins.
        AnimatedVisibility(
            visible = showClearIcon && (!showButton)
        ) {
            WebexBannerIconBannerClearIcon(
                bannerType,
                onClearIconClicked,
                clearIconContentDescription,
                multiline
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
