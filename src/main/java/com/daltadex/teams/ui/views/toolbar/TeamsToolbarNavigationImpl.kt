/*
 * Links a toolbar to the fragment's navigation controller so that the title and the up or drawer
 * icon follow navigation; with no fragment, nothing is bound.
 */
package com.daltadex.teams.ui.views.toolbar

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.customview.widget.Openable
import androidx.fragment.app.Fragment
import androidx.navigation.ui.NavigationUI

class TeamsToolbarNavigationImpl : TeamsToolbarNavigation {
    override fun bindNavigation(
        fragment: Fragment?,
        toolbar: Toolbar,
        teamsToolbar: TeamsToolbar,
        actionBar: ActionBar?
    ) {
        // getNavController here is the Fragment extension, called on this fragment as receiver.
        fragment?.apply {
            NavigationUI.setupWithNavController(
                toolbar,
                getNavController(),
                teamsToolbar.navigationDrawer as Openable?
            )
        }
    }
}
