/*
 * Contract for an autocomplete source: the edit text asks whether a filter triggers it, feeds it
 * the word, shows its adapter at the anchor, and reports the chosen position.
 */
package com.daltadex.teams.ui.views

import android.view.View
import android.widget.BaseAdapter
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel

interface AutoCompletePlugin {
    fun shouldTrigger(filter: Filter): Boolean
    fun hasItems(): Boolean

    fun onFilterChanged(filter: String)
    val adapter: BaseAdapter
    fun itemSelected(position: Int, editText: AutoCompleteEditText, filter: Filter)
    val mentionsPopupAnchor: View
    val messagesViewModel: MessagesViewModel
    fun addObserver(pluginObserver: AutoCompletePluginObserver)
}
