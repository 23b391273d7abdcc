/*
 * Gives settings screens a toolbar built from the common toolbar layout. The up arrow shows only
 * on compact, unfolded screens, and subclasses can set the title text once the toolbar view
 * exists.
 */
package com.daltadex.teams.ui.base

import android.widget.TextView
import androidx.annotation.StringRes
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class BaseSettingsFragment : BaseFragment() {

    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    /**
     * Looks up the title TextView inside the toolbar view and does nothing if it is absent. A
     * failure to resolve the string resource is logged rather than thrown.
     */
    protected fun updateTitle(@StringRes titleStrResId: Int) {
        getViewWithTeamsToolbar().findViewById<TextView>(R.id.commonToolbarTitle)?.run {
            try {
                text = getString(titleStrResId)
            } catch (e: Exception) {
                TeamsLogger.error("WebexTeams", e, "updateTitle failed.")
            }
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        val hasUpNavigation = toolbarHasNavUp()
        return getToolbarBuilder(hasUpNavigation)
            .withChildLayout(R.layout.toolbar_common)
            .withShowNavigationIcon(hasUpNavigation)
            .build()
    }

    /**
     * Returns true only when the screen is not expanded and isFold is false or still null. An
     * expanded screen, or isFold == true, gives false and hides the up arrow.
     */
    protected open fun toolbarHasNavUp(): Boolean {
        val activity = requireActivity()
        return !OSUtils.isExpandedScreen(activity) && appViewModel.isFold.value != true
    }
}
