/*
 * Records where a laid-out element sits in the root layout and how big it is, writing the four
 * numbers into IntRef holders the caller shares.
 */
package com.daltadex.teams.ui.device

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlin.jvm.internal.Ref

internal class AdjustCallVolumeButtonBoundsListener(
  private val x: Ref.IntRef,
  private val y: Ref.IntRef,
  private val width: Ref.IntRef,
  private val height: Ref.IntRef
) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(it: LayoutCoordinates) {
    // Position offsets are floats truncated by toInt, so an x of 12.7 is stored as 12.
    x.element = it.positionInRoot().x.toInt()
    y.element = it.positionInRoot().y.toInt()
    width.element = it.size.width
    height.element = it.size.height
  }
}
