package com.daltadex.teams.uitoolkit.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Filtering and selection chips component wrapper
 */
object WebexChip {

    /**
     * Renders a primary chip component.
     *
     * @param modifier Modifier for the chip.
     * @param onClick The lambda function for click event.
     * @param leadIcon Optional thumbnail for the chip.
     * @param label The text that should populate the chip.
     * @param interactionSource Used for updating the pressed status of the chip.
     * @param showClearIcon If true, renders the clear icon to the right of the [label].
     * @param onClearIconClicked This is a lambda to be invoked when the clear icon is clicked.
     * @param clearIconContentDescription Used to describe the clear icon for accessibility.
     * @param clearIconTestTag Used to provide a test tag for automation.
     */
    @Composable
    fun PrimaryChip(
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
        leadIcon: @Composable (() -> Unit)? = null,
        label: String,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        showClearIcon: Boolean = false,
        onClearIconClicked: () -> Unit = {},
        clearIconContentDescription: String? = null,
        clearIconTestTag: String = "chip_clear_icon"
    ) {
        val context = LocalContext.current
        // The same interactionSource feeds the click handling, the ripple and this flag, so a
        // press also switches the background color. A caller-supplied source shares this state.
        val isPressed = interactionSource.collectIsPressedAsState().value
        val chipBackgroundColor = if (isPressed) {
            WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryBackgroundPressed
        } else {
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        }

        // The chip's clickable draws no indication. The ripple is drawn by the inner Row from the
        // same interactionSource, so it stays inside the Surface's clipped, bordered shape.
        var chipModifier = modifier
            .clip(roundedCornerFiftyPercentShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true
            ) {
                // The click sound plays before the caller's onClick runs.
                WebexToolkitUtils.addAudioOnClick(context)
                onClick()
            }
            .background(chipBackgroundColor)

        // The background color is set on both the modifier and the Surface, so both paint the same
        // pressed or normal color.
        Surface(
            modifier = chipModifier,
            shape = roundedCornerFiftyPercentShape,
            color = chipBackgroundColor,
            shadowElevation = 8.dp,
            border = BorderStroke(
                1.dp,
                WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryBorder
            )
        ) {
            Row(modifier = Modifier.indication(
                interactionSource,
                ripple()
            ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                leadIcon?.invoke()
                // Weight with fill = false has the text measured after the lead icon, icon and
                // spacer. A long label is then ellipsized on one line rather than pushing the
                // clear icon out of the Row.
                WebexText.PrimaryText(
                    label,
                    modifier = Modifier
                        .padding(start = 8.dp, top = 5.dp, bottom = 5.dp)
                        .weight(0.8f, fill = false),
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                if (showClearIcon) {
                    // The icon has its own clickable nested in the chip. A tap on it runs only
                    // onClearIconClicked, with no click sound and no onClick.
                    Icon(
                        painter = painterResource(id = R.drawable.clear_filled),
                        contentDescription = clearIconContentDescription,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp)
                            .clickable(
                                enabled = showClearIcon,
                                onClick = onClearIconClicked
                            )
                            .testTag(clearIconTestTag),
                        tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
                    )
                }
                // This gives a 12dp trailing gap, whether or not the clear icon is shown.
                Spacer(Modifier.padding(end = 12.dp))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun WebexChipPreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // With the border removed and the label colour the same in both states, the container
        // colour is the only visible difference between selected and unselected.
        FilterChip(
            border = null,
            colors = FilterChipDefaults.filterChipColors(
                containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                labelColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                selectedContainerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryActive,
                selectedLabelColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
            ),
            selected = true,
            onClick = {

            }, label = {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is tinted with the same token as the label text so it matches the
                    // text. It has no content description because the text beside it already names
                    // the action.
                    Icon(
                        modifier = Modifier
                            .size(12.dp),
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    )
                    // This puts a 4dp gap between the 12dp icon and the text.
                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        style = WebexTeamsTheme.typography.bodyTinyResigular,
                        text = "Add someone"
                    )
                }

            })
    }
}
