/*
 * Resets the shared text field state to a new TextFieldValue with no text, so composables reading
 * it recompose.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ComposableSingletonsWebexEditTextKt1_1_10_1(
  private val textField: MutableState<TextFieldValue>
) : Function0<Unit> {
  override operator fun invoke() {
    textField.value = TextFieldValue("")
  }
}
