package com.daltadex.teams.ui.views.toolbar

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Wires a toolbar's navigation button for a screen; [ToolbarManager] calls it once the toolbar is the
 * activity's action bar.
 */
interface TeamsToolbarNavigation {
    fun bindNavigation(fragment: Fragment?, toolbar: Toolbar, teamsToolbar: TeamsToolbar, actionBar: ActionBar?)
}
