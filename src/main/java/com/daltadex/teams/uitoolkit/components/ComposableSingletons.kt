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
 * Holds the chip sample content as fixed lambdas, so the same instances are reused rather than
 * rebuilt on each call.
 */
object `ComposableSingletons$WebexChipKt` {
    // Thumbnail icon used by the chip sample
    internal val `lambda-1`: @Composable () -> Unit = {
        val modifier = Modifier.size(24.dp)
        Icon(
            painter = painterResource(R.drawable.search_bold),
            contentDescription = null,
            modifier,
            tint = Color.Blue
        )
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            WebexChip.PrimaryChip(label = "Robin Sample")
            // Passes `lambda-1` as the thumbnail, so this chip shows the 24dp blue search icon
            // next to its label. It is also the only selected chip, so the two chips can be
            // compared.
            WebexChip.PrimaryChip(thumbnail = `lambda-1`, label = "Chip with thumbnail", selected = true)
        }
    }
}

object `ComposableSingletons$WebexCheckboxKt` {
    // Checkboxes in every checked/enabled combination, with and without a label
    internal val `lambda-1`: @Composable () -> Unit = {
        Column {
            // onValueChange does nothing here, so each checkbox keeps its given value and never
            // toggles when tapped.
            WebexCheckbox.PrimaryCheckboxWithLabel(
                labelText = "Label Text",
                value = true,
                onValueChange = {},
                enabled = true
            )
            WebexCheckbox.PrimaryCheckboxWithLabel(
                labelText = "Label Text",
                value = false,
                onValueChange = {},
                enabled = true
            )
            // The disabled rows repeat the checked/unchecked pair so both states are shown with
            // enabled = false.
            WebexCheckbox.PrimaryCheckboxWithLabel(
                labelText = "Label Text",
                value = true,
                onValueChange = {},
                enabled = false
            )
            WebexCheckbox.PrimaryCheckboxWithLabel(
                labelText = "Label Text",
                value = false,
                onValueChange = {},
                enabled = false
            )
            // The same four combinations follow without a label.
            WebexCheckbox.PrimaryCheckbox(
                value = true,
                interactionSource = null,
                enabled = true
            )
            WebexCheckbox.PrimaryCheckbox(
                value = false,
                interactionSource = null,
                enabled = true
            )
            WebexCheckbox.PrimaryCheckbox(
                value = true,
                interactionSource = null,
                enabled = false
            )
            WebexCheckbox.PrimaryCheckbox(
                value = false,
                interactionSource = null,
                enabled = false
            )
        }
    }
}
