/*
 * Enables the action bar's up button and routes toolbar navigation taps to the host activity's
 * back-key handling.
 */
package com.daltadex.teams.ui.settings

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.TeamsToolbarNavigation

class OnboardingAboutNavigationImpl : TeamsToolbarNavigation {
    override fun bindNavigation(fragment: Fragment?, toolbar: Toolbar, teamsToolbar: TeamsToolbar, actionBar: ActionBar?) {
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        toolbar.setNavigationOnClickListener {
            // A null fragment does nothing, requireActivity throws if the fragment is detached,
            // and a host that is not an ActivityKeyEventHandler ignores the tap.
            val activity = fragment?.requireActivity()
            (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
        }
    }
}
