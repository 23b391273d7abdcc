/*
 * Function object that sets the selection state to false when invoked.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.runtime.MutableState

private class ClearSelection(val isSelected: MutableState<Boolean>) : () -> Unit by {
  isSelected.value = false
}
