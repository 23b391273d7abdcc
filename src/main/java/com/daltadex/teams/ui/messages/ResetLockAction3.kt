/*
 * When invoked, hands the stored SwitchCompat to resetLock on its ModerateViewHolder.
 */
package com.daltadex.teams.ui.messages

import androidx.appcompat.widget.SwitchCompat

internal class ResetLockAction3(
    val holder: ConversationInfoFragment.ConversationInfoAdapter.ModerateViewHolder,
    val  lock: SwitchCompat
) : () -> Unit {
    override fun invoke() {
        holder.resetLock(lock)
    }
}
