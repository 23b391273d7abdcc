/*
 * Calls resetLock on the held ModerateViewHolder with the switch given at construction.
 */
package com.daltadex.teams.ui.messages

import androidx.appcompat.widget.SwitchCompat

internal class ResetLockAction2(
    val holder: ConversationInfoFragment.ConversationInfoAdapter.ModerateViewHolder,
    val lock: SwitchCompat
) : () -> Unit {
    override fun invoke() {
        holder.resetLock(lock)
    }
}
