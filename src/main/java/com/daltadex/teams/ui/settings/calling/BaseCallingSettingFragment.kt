/*
 * Sets up a calling-settings preference screen whose list is shown inside a toolbar layout, and
 * exposes the toolbar's title, edit button and progress views to subclasses. In onCreateView, the
 * preference framework builds its list view first. A ToolbarManager then combines that view with
 * the toolbar from buildToolbar, and the child views are looked up in the result. That combined
 * view is what the fragment displays, so onViewCreated receives it and adds top window-inset
 * handling. Subclasses share the activity-scoped CallPreferencesViewModel.
 */
package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceFragmentCompat
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ToolbarBinding
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.views.WebexProgressBar
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.ui.views.toolbar.ToolbarManager
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

open class BaseCallingSettingFragment : PreferenceFragmentCompat() {
    /**
     * Koin's activityViewModel scopes this to the host activity, so every calling-settings
     * fragment in that activity gets the same instance.
     */
    val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()

    lateinit var toolbarBinding: ToolbarBinding
    private lateinit var viewWithTeamsToolbar: View
    lateinit var callingSettingTitle: TextView
    lateinit var callingSettingProgress: WebexProgressBar
    lateinit var editButton: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val toolbarManager = ToolbarManager(requireContext(), activity, this)
        viewWithTeamsToolbar = toolbarManager.inflateToolbar(inflater, view, buildToolbar())
        toolbarBinding = toolbarManager.toolbarBinding
        // These ids come from the toolbar_calling_settings child layout; if an id is missing, the
        // !! throws while the view is being created.
        callingSettingTitle = viewWithTeamsToolbar.findViewById(R.id.calling_setting_title)!!
        editButton = viewWithTeamsToolbar.findViewById(R.id.edit_button)!!
        callingSettingProgress = viewWithTeamsToolbar.findViewById(R.id.calling_setting_progress)!!
        toolbarBinding.toolbar.apply {
            setNavigationOnClickListener {
                // The navigation icon pops the navigation back stack instead of finishing the
                // activity.
                findNavController().popBackStack()
            }
        }
        return viewWithTeamsToolbar
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Loads R.xml.empty_preference into this screen; subclasses can override this to supply
        // their own preferences.
        addPreferencesFromResource(R.xml.empty_preference)
    }

    private fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(this)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .withChildLayout(R.layout.toolbar_calling_settings)
            .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
            .build()
    }

    private fun applyWindowInsets(rootView: View?) {
        // A null root is skipped, so no inset listener is installed.
        rootView ?: return
        // Marking the view as fitting system windows lets it receive insets, and the listener
        // applies only their top part through UIUtils.
        rootView.fitsSystemWindows = true
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            UIUtils.applyWindowTopInsets(view, insets)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This view is the one onCreateView returned, so insets apply to the combined toolbar
        // layout.
        applyWindowInsets(view)
    }
}
