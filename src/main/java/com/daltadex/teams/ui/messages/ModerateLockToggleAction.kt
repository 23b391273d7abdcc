/*
 * When invoked, reads the switch's checked state at that moment and passes it to setIsModerator on
 * the fragment's view model.
 */
package com.daltadex.teams.ui.messages

import androidx.appcompat.widget.SwitchCompat

internal class ModerateLockToggleAction(
    val fragment: ConversationInfoFragment,
    val lock: SwitchCompat
) : () -> Unit {
    override fun invoke() {
        fragment.conversationInfoViewModel.setIsModerator(lock.isChecked)
    }
}
