/*
 * Forwards the search component's navigate-up action to the fragment's handler.
 */
package com.daltadex.teams.ui.sharing

internal class SearchComponentNavigateUp(private val fragment: BaseShareFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.handleNavigateUp()
    }
}
