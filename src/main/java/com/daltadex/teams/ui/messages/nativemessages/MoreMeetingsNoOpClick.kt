/*
 * Click handler that does nothing with the clicked view.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

private object MoreMeetingsNoOpClick : ((View) -> Unit) {
    override fun invoke(it: View) {}
}
