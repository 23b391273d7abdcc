/*
 * Callback through which a plugin pushes new search results to the edit text.
 */
package com.daltadex.teams.ui.views

import com.daltadex.scf.commonhead.models.MarkerSearchListItem

interface AutoCompletePluginObserver {
    fun onDataUpdate(list: MutableList<MarkerSearchListItem>)
}
