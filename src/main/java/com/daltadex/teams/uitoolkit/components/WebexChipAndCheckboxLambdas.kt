/*
 * Provides composable lambdas that draw fixed sample galleries of chips and checkboxes.
 * WebexChipLambdas stacks two primary chips, one plain and one reusing searchThumbnailIcon as its
 * lead icon. WebexCheckboxLambdas stacks eight checkboxes: four labeled ones, then four unlabeled
 * ones, covering each checked and enabled pairing. All values are hard-coded and no state is
 * shared.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

/**
 * Holds the chip lambdas; internal keeps them visible only inside this module.
 */
object WebexChipLambdas {
    // Thumbnail icon used by the chip sample
    internal val searchThumbnailIcon: @Composable () -> Unit = {
        val modifier = Modifier.size(24.dp)
        Icon(
            painter = painterResource(R.drawable.search_bold),
            contentDescription = null,
            modifier,
            tint = Color.Blue
        )
    }
    /**
     * Lays out the chips top to bottom with 8dp padding, aligned to the start edge.
     */
    internal val chipSamples: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Has no lead icon, so it shows how a chip looks next to the icon version below.
            WebexChip.PrimaryChip(label = "Robin Sample")
            // Passes searchThumbnailIcon as the lead icon, so this chip shows the 24dp blue search icon
            // next to its label.
            WebexChip.PrimaryChip(leadIcon = searchThumbnailIcon, label = "Chip with thumbnail")
        }
    }
}

object WebexCheckboxLambdas {
    // Checkboxes in every checked/enabled combination, with and without a label
    internal val checkboxSamples: @Composable () -> Unit = {
        Column {
            // onCheckedChange does nothing here, so each checkbox keeps its given value and never
            // toggles when tapped.
            WebexCheckbox.PrimaryCheckboxWithLabel(
                label = "Label Text",
                isChecked = true,
                onCheckedChange = {},
                enabled = true
            )
            // Labeled case two of four: unchecked and enabled.
            WebexCheckbox.PrimaryCheckboxWithLabel(
                label = "Label Text",
                isChecked = false,
                onCheckedChange = {},
                enabled = true
            )
            // Labeled case three: checked but disabled.
            WebexCheckbox.PrimaryCheckboxWithLabel(
                label = "Label Text",
                isChecked = true,
                onCheckedChange = {},
                enabled = false
            )
            // Labeled case four: unchecked and disabled.
            WebexCheckbox.PrimaryCheckboxWithLabel(
                label = "Label Text",
                isChecked = false,
                onCheckedChange = {},
                enabled = false
            )
            // The unlabeled checkboxes pass null for onCheckedChange instead of an empty lambda.
            // They repeat the same four states in the same order, starting with checked and
            // enabled.
            WebexCheckbox.PrimaryCheckbox(
                checked = true,
                onCheckedChange = null,
                enabled = true
            )
            // Unlabeled: unchecked and enabled.
            WebexCheckbox.PrimaryCheckbox(
                checked = false,
                onCheckedChange = null,
                enabled = true
            )
            // Unlabeled: checked and disabled.
            WebexCheckbox.PrimaryCheckbox(
                checked = true,
                onCheckedChange = null,
                enabled = false
            )
            // Unlabeled: unchecked and disabled, the last of the eight.
            WebexCheckbox.PrimaryCheckbox(
                checked = false,
                onCheckedChange = null,
                enabled = false
            )
        }
    }
}
