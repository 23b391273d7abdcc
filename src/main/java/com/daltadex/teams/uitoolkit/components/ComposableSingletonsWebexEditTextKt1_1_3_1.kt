/*
 * Copies every incoming TextFieldValue into the shared mutable state, keeping its text and
 * selection, so readers recompose.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ComposableSingletonsWebexEditTextKt1_1_3_1(
  private val textField: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
  override operator fun invoke(it: TextFieldValue) {
    textField.value = it
  }
}
