/*
 * Calls the fragment's openSearchAndFilter each time it is invoked.
 */
package com.daltadex.teams.ui.messages

internal class OpenSearchAndFilterAction(private val fragment: SpaceListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.openSearchAndFilter()
    }
}
