/*
 * When a drag is cancelled, the avatar snaps back to the start and the arrow shows again, as it
 * does for an incomplete drag.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.MutableState

internal class DragCancelAction(
    private val avatarOffsetX: MutableState<Float>,
    private val showArrow: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        avatarOffsetX.value = 0f
        showArrow.value = true
    }
}
