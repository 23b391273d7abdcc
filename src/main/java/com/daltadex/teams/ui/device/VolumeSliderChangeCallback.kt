/*
 * Handles slider movement by storing the new value and marking a drag in progress; nothing here
 * clears the drag flag.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.MutableState

internal class VolumeSliderChangeCallback(
  private val changingVolume: MutableState<Float>,
  private val dragging: MutableState<Boolean>
) : Function1<Float, Unit> {
  override fun invoke(p1: Float) {
    changingVolume.value = p1
    dragging.value = true
  }
}
