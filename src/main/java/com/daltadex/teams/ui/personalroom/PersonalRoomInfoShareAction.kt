/*
 * Shares the personal room summary as plain text through the system share chooser when invoked.
 */
package com.daltadex.teams.ui.personalroom

import android.content.Intent
import com.daltadex.teams.util.startActivitySafely

class PersonalRoomInfoShareAction(private val fragment: PersonalRoomInfoFragment) : () -> Unit {
    override fun invoke() {
        val shareMessage =
            fragment.personalRoomMeetingDetails?.personalRoomInfoSummary
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }
        fragment.startActivitySafely(sendIntent)
    }
}
