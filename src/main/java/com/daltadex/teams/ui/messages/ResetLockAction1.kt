/*
 * When invoked, passes its stored switch to the ModerateViewHolder's resetLock method.
 */
package com.daltadex.teams.ui.messages

import androidx.appcompat.widget.SwitchCompat

internal class ResetLockAction1(
    val holder: ConversationInfoFragment.ConversationInfoAdapter.ModerateViewHolder,
    val lock: SwitchCompat
) : () -> Unit {
    override fun invoke() {
        holder.resetLock(lock)
    }
}
