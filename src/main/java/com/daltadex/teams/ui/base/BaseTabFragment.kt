/*
 * Base for tab screens. Its toolbar has the theme background and neither up navigation nor a
 * navigation icon, and subclasses get lazily injected settings view models.
 */
package com.daltadex.teams.ui.base

import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.inject

open class BaseTabFragment : BaseFragment() {

    protected val settingsViewModel: SettingsViewModel by inject()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun buildToolbar(): TeamsToolbar {
        return initTeamsToolbar()
            .withNavigateUp(false)
            .build()
    }

    /**
     * Returns an unbuilt builder so subclasses can add options before build(). The background
     * comes from the teams_background attribute of the current theme.
     */
    protected fun initTeamsToolbar(): TeamsToolbar.Builder {
        val backgroundColor =
            resolveAttribute(requireContext(), R.attr.teams_background)
        return getToolbarBuilder(true)
            .withBackgroundColor(backgroundColor)
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
    }
}
