/*
 * Previews five variants of WebexEditText.PrimaryEditText stacked in a top-aligned column on a
 * Pixel 4 layout: plain, error, labelled, labelled with error, and disabled. All five read and
 * write one shared TextFieldValue state, so typing into any field shows up in every field. Each
 * clear callback resets all five to empty text.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(device = Devices.PIXEL_4)
@Composable
private fun WebexEditTextSamples() {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The state is created inside the Column and kept by remember, so it survives
        // recomposition. Each onValueChange replaces the whole value, selection included, rather
        // than only the text.
        var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }

        WebexEditText.PrimaryEditText(
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            onClear = { textFieldValue = TextFieldValue("") }
        )

        WebexEditText.PrimaryEditText(
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            onClear = { textFieldValue = TextFieldValue("") },
            isError = true
        )

        WebexEditText.PrimaryEditText(
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            onClear = { textFieldValue = TextFieldValue("") },
            labelText = "Input Label"
        )

        WebexEditText.PrimaryEditText(
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            onClear = { textFieldValue = TextFieldValue("") },
            isError = true,
            labelText = "Input Label"
        )

        // With enabled = false this field shows the disabled look, but it still gets the shared
        // value and the same callbacks as the others.
        WebexEditText.PrimaryEditText(
            enabled = false,
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            onClear = { textFieldValue = TextFieldValue("") },
            labelText = "Input Label"
        )

    }
}
