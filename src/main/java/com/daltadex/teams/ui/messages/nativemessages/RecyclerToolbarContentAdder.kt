/*
 * Appends each view it receives to the toolbar content list. It does not check for duplicates, so
 * repeated calls add repeated entries.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

private class RecyclerToolbarContentAdder(
    private val toolbarContent: ArrayList<View>
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        toolbarContent.add(view)
    }
}
