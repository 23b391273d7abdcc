/*
 * Shows the breakout participants who are not yet assigned as a full-screen Compose dialog, and
 * closes it when the shared navigation view model signals. onCreateView builds a ComposeView whose
 * list passes check and select-all events to the activity-scoped BreakoutAssignViewModel.
 * onViewCreated then starts watching the close signal, once the view lifecycle exists. Because
 * both view models are scoped to the activity, the selections made here outlive the dialog.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BreakoutEditNotAssignedUserDialogFragment : FullScreenDialogFragment() {
    private var composeView: ComposeView? = null
    private var callId: String? = null
    private val perUserSettings: PerUserSettings by inject()
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Scoped to the activity, so the selection state outlives this fragment and is shared with
     * other fragments in the same activity.
     */
    private val breakoutAssignViewModel: BreakoutAssignViewModel by activityViewModel()
    private val sharedBreakoutNavigationViewModel: BreakoutNavigationViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window's default background, so only the Compose content is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // If the argument is missing, the id becomes an empty string rather than null.
        callId = arguments?.getString(CALL_ID) ?: ""
        composeView = ComposeView(requireContext()).apply {
            setContent {
                ContentView(breakoutAssignViewModel)
            }
        }
        return composeView as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
    }

    private fun subscribeUI() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view; only a true value
        // closes the dialog.
        sharedBreakoutNavigationViewModel.closeDialog.observe(viewLifecycleOwner) {
            if (it) closeDialog()
        }
    }

    private fun closeDialog() {
        // In dual-pane layouts the navigation back stack is left untouched, so the dialog stays
        // open.
        if (!OSUtils.isDualPane(requireContext())) {
            findNavController().popBackStack()
        }
    }

    @Composable
    fun ContentView(breakoutAssignViewModel: BreakoutAssignViewModel) {
        // Read from the current context on each composition and passed on, so the list can pick
        // its layout.
        val isDualPane = OSUtils.isDualPane(requireContext())
        WebexTeamsTheme(ThemeOptions.getToolkitThemeType(perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME))) {
            NotAssignedVerticalListView(
                isDualPanel = isDualPane,
                avatarViewModel = avatarViewModel,
                breakoutAssignViewModel = breakoutAssignViewModel,
                onItemCheckChanged = breakoutAssignViewModel.onNotAssignedItemCheckChanged,
                popBackStack = { popBackStack() },
                onSelectAllClick = breakoutAssignViewModel.onNotAssignedSelectAll
            )
        }
    }

    companion object {
        const val TAG = "breakout_edit_not_assigned_user_fragment"
        const val CALL_ID = "callId"

        /**
         * Puts the call id in the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(callId: String): BreakoutEditNotAssignedUserDialogFragment {
            val args = Bundle()
            args.putString(BreakoutEditNotAssignedUserDialogFragment.CALL_ID, callId)
            val breakoutEditNotAssignedUserDialogFragment = BreakoutEditNotAssignedUserDialogFragment()
            breakoutEditNotAssignedUserDialogFragment.arguments = args
            return breakoutEditNotAssignedUserDialogFragment
        }
    }
}
