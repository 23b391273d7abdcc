/*
 * Holds a composable sample that wires WebexSearch.Search to state remembered in the sample
 * itself. The field reports text and focus changes through callbacks, and those callbacks write
 * into that state so the next recomposition shows them.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

object WebexSearchLambdas {
   // Sample search field; both the clear and the cancel action reset the text.
   internal val searchSample: @Composable () -> Unit = {
      Column {
         // Starts empty, and remember keeps the same holder across recompositions.
         val textField = remember { mutableStateOf(TextFieldValue("")) }
         val focusRequester = remember { FocusRequester() }
         // The field's focus display follows this flag, which changes only when onFocusUpdate
         // reports a change.
         var isFocused by remember { mutableStateOf(false) }
         WebexSearch.Search(
            focusRequester = focusRequester,
            hasFocus = isFocused,
            onFocusUpdate = { isFocused = it },
            textFieldValue = textField.value,
            onTextChange = { textField.value = it },
            onTrailingIconClicked = { textField.value = TextFieldValue("") },
            onLeadingIconClicked = { textField.value = TextFieldValue("") },
         )
      }
   }
}
