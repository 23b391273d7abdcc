/*
 * Each call returns a new selection state that starts as false.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsSelectedState : () -> MutableState<Boolean> by {
  mutableStateOf(value=false)
}
