/*
 * Wraps a one-argument handler as a (change, offset) drag callback, forwarding only the pointer
 * change.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragChangeCallback(private val onDrag: (PointerInputChange) -> Unit) :
    (PointerInputChange, Offset) -> Unit {

    override fun invoke(p1: PointerInputChange, p2: Offset) {
        onDrag(p1)
    }
}
