/*
 * Listens for taps and, on a long press, marks the content selected. It also stores the press
 * position as the popup menu offset.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset

/**
 * toInt truncates the pixel coordinates toward zero, so 12.9 becomes 12.
 */
private suspend fun PointerInputScope.awaitPopupTap(isSelected: MutableState<Boolean>, popupMenuOffset: MutableState<IntOffset>) = detectTapGestures(onLongPress={ tapOffset ->
  val  x = tapOffset.x

  val  y = tapOffset.y
  isSelected.value = true
  popupMenuOffset.value = IntOffset(x = x.toInt(),y = y.toInt())
})
