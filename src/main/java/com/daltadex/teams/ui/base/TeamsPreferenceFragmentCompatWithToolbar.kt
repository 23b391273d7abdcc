/*
 * Base for settings screens built on PreferenceFragmentCompat. It wraps the preference list in a
 * toolbar from ToolbarManager and sets the title from titleStrResId. It also wires back navigation
 * and applies top window insets once the view exists. Subclasses supply the title and may turn off
 * the up arrow or change how insets are handled. findPreference is overridden only to log keys it
 * cannot find.
 */
package com.daltadex.teams.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ToolbarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.toolbar.ToolbarManager
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject

abstract class TeamsPreferenceFragmentCompatWithToolbar : PreferenceFragmentCompat() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var toolbarBinding: ToolbarBinding

    @get:StringRes
    abstract val titleStrResId: Int

    /**
     * Controls both the navigate-up flag and whether the navigation icon is shown in buildToolbar.
     */
    open val isNavigateUpEnabled: Boolean = true

    /**
     * Resolved lazily from Koin on first access.
     */
    protected val settingsViewModel by inject<SettingsViewModel>()

    override fun <T : Preference?> findPreference(key: CharSequence): T? {
        val pref = super.findPreference<T>(key)
        // A missing key still returns null to the caller; it only adds a warning to the log.
        if (pref == null) {
            TeamsLogger.warn("Teams", "Not able to locate Preference class object with key {$key}")
        }
        return pref
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val toolbarManager = ToolbarManager(requireContext(), activity, this)
        val finalView = toolbarManager.inflateToolbar(inflater, view, buildToolbar())
        toolbarBinding = toolbarManager.toolbarBinding
        toolbarBinding.toolbar.setNavigationOnClickListener {
            UIUtils.hideSoftKeyboard(requireActivity())
            // popBackStack returns false when nothing is left to pop. The back event then goes to
            // the host activity if it is an ActivityKeyEventHandler.
            if (!findNavController().popBackStack()) {
                (requireActivity() as? ActivityKeyEventHandler)?.handleBackKeyEvent()
            }
        }
        // If no view with this id exists in the wrapped layout, the ?. skips setting the title.
        finalView.findViewById<TextView>(R.id.commonToolbarTitle)?.text = resources.getString(titleStrResId)
        return finalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view)
    }

    protected open fun applyWindowInsets(rootView: View?) {
        rootView ?: return
        // fitsSystemWindows lets the root receive insets. The listener then hands them to UIUtils
        // to apply the top inset.
        rootView.fitsSystemWindows = true
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            UIUtils.applyWindowTopInsets(view, insets)
        }
    }

    private fun buildToolbar() =
        getToolbarBuilder(this)
            .withNavigateUp(isNavigateUpEnabled)
            .withShowNavigationIcon(isNavigateUpEnabled)
            .withChildLayout(R.layout.toolbar_common)
            .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
            .build()
}
