/*
 * Gives search screens a toolbar that uses the locked filter child layout and the theme's search
 * bar color. It also holds a search view reference for subclasses.
 */
package com.daltadex.teams.ui.base

import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.inject

open class BaseSearchFragment : DialogableFragment() {
    /** Reference to the searchview which sits in the toolbar at the top of the view. */
    protected lateinit var teamsSearchView: View

    protected val settingsViewModel: SettingsViewModel by inject()

    /**
     * Subclasses can extend this builder before build. It resolves a theme attribute through
     * requireContext, so it must only run while the fragment is attached.
     */
    protected fun getTeamsToolbarBuilder(): TeamsToolbar.Builder {
        val themedBackgroundColor =
            resolveAttribute(requireContext(), R.attr.search_action_bar_color)

        return getToolbarBuilder(true)
            .withChildLayout(R.layout.fragment_filter_toolbar_locked)
            .withBackgroundColor(themedBackgroundColor)
    }

    override fun buildToolbar() =
        getTeamsToolbarBuilder().build()
}
