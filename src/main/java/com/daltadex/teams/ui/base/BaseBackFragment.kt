package com.daltadex.teams.ui.base

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.inject

/**
 * This is a Fragment implementation that manages a custom Toolbar that displays a Navigation Back
 * Icon, for example a back arrow.
 */
open class BaseBackFragment : BaseFragment() {
    protected val settingsViewModel: SettingsViewModel by inject()

    override fun buildToolbar(): TeamsToolbar = initTeamsToolbar().build()

    override fun injectToolbar(inflater: LayoutInflater, view: View): View {
        val rootView = super.injectToolbar(inflater, view)

        // Registered after super.injectToolbar has built the toolbar, so the navigation icon runs
        // onNavigationUp.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            onNavigationUp()
        }
        return rootView
    }

    /**
     * Handles back navigation.
     */
    open fun onNavigationUp() {
        // If there is no back stack entry to pop, the host activity is finished instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * Override this method to customize the TeamsToolbar that will be used for this fragment.
     */
    protected open fun initTeamsToolbar(): TeamsToolbar.Builder {
        // The background colour follows the current theme's teams_background attribute.
        val themedBackgroundColor = resolveAttribute(requireContext(),
            R.attr.teams_background)
        return getToolbarBuilder(withNavUp = true)
            .withBackgroundColor(themedBackgroundColor)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
    }
}
