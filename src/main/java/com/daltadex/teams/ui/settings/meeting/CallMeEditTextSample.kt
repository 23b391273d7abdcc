/*
 * Shows two call-me input fields stacked top-to-bottom in a column, each with a fixed "+86" prefix
 * and pass-through formatters. Both fields read and write one shared text state, seeded with
 * "12345".
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

internal val callMeEditTextSample: @Composable() () -> Unit = @Composable {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Wrapping the state in remember keeps typed edits across recompositions; without it,
        // every redraw would reset the text to "12345".
        val callMeText = remember { mutableStateOf(TextFieldValue("12345")) }
        // Not remembered, so this is rebuilt on every recomposition, and no callback ever changes
        // it.
        val callMeUserCode = TextFieldValue("+86")
        CallMeEditText.PrimaryEditText(textFieldValue = callMeText.value, prefixTextValue = callMeUserCode, formatPrefixField = { it }, formatTextField = { it }, onTextChange = { callMeText.value = it }, onTrailingIconClicked = {}, Height = 44.dp)
        // This field shares callMeText with the one above, so typing in either shows the same text
        // in both.
        CallMeEditText.PrimaryEditText(textFieldValue = callMeText.value, prefixTextValue = callMeUserCode, formatPrefixField = { it }, formatTextField = { it }, onTextChange = { callMeText.value = it }, onTrailingIconClicked = {}, Height = 44.dp)
    }
}
