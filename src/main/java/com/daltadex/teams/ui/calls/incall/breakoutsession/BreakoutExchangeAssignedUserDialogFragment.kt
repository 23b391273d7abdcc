/*
 * Shows a full-screen Compose dialog for picking an exchange in a breakout assignment, reading its
 * call id from the fragment arguments. onCreateView runs a search with the view model's current
 * search text and builds a ComposeView. Its toolbar, search field and list all share the
 * activity-scoped BreakoutAssignViewModel. Closing can come from the back icon, the list, or the
 * shared navigation view model's closeDialog signal. Each path clears the exchange info and pops
 * the back stack unless the layout is dual-pane.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BreakoutExchangeAssignedUserDialogFragment: FullScreenDialogFragment() {
    companion object {
        const val CALL_ID = "callId"
        /**
         * Puts callId into a fresh Bundle that becomes the arguments, which onCreateView reads
         * back under CALL_ID.
         */
        fun newInstance(
            callId: String
        ) = BreakoutExchangeAssignedUserDialogFragment().apply {
            Bundle().apply {
                putString(CALL_ID, callId)
            }.also {
                arguments = it
            }
        }
    }
    private var callId: String? = ""
    private val perUserSettings by inject<PerUserSettings>()
    private val avatarViewModel: AvatarViewModel by inject()
    private var composeView: ComposeView? = null
    /**
     * Activity-scoped, so search text and exchange state are shared with other fragments of the
     * same activity.
     */
    private val breakoutAssignViewModel: BreakoutAssignViewModel by activityViewModel()
    private val sharedBreakoutNavigationViewModel: BreakoutNavigationViewModel by activityViewModel()
    /**
     * Clears exchange info before any navigation; in dual-pane mode nothing is popped. Needs an
     * attached context because of requireContext.
     */
    private val closeDialog: () -> Unit = {
        breakoutAssignViewModel.clearExchangeInfo()
        if (!OSUtils.isDualPane(requireContext())) {
            findNavController().popBackStack()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A missing argument falls back to an empty string, so callId is non-null after this
        // despite its nullable type.
        callId = arguments?.getString(CALL_ID) ?: ""
        // Runs the search with the text the view model already holds, so the list matches that
        // query when the view is built.
        breakoutAssignViewModel.searchExchangeList(breakoutAssignViewModel.exchangeSearchText)
        composeView = ComposeView(requireContext())
        composeView?.setContent {
            ContentView(
                breakoutAssignViewModel,
                closeDialog
            )
        }
        return composeView
    }

    private fun subscribeUI() {
        // Tied to viewLifecycleOwner, so it stops with the view; only a true value closes the
        // dialog.
        sharedBreakoutNavigationViewModel.closeDialog.observe(viewLifecycleOwner, { isVisible ->
            if (isVisible) {
                closeDialog()
            }
        })
    }

    @Composable
    fun ContentView(
        breakoutAssignViewModel: BreakoutAssignViewModel,
        hideExchangeView: () -> Unit,
    ) {
        // The toolkit theme comes from the per-user app theme preference.
        WebexTeamsTheme(ThemeOptions.getToolkitThemeType(
            perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME))) {
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Toolbar(title = stringResource(R.string.breakout_exchange),
                    backgroundColor = Color.Transparent,
                    navigationIcon = R.drawable.ic_back_arrow_thin,
                    navigationContentDescription = R.string.breakout_assign_exchange_assigned_back_accessibility,
                    navigationClick = { hideExchangeView() })
                BreakoutComposeComponent.ExchangeSearch(breakoutAssignViewModel = breakoutAssignViewModel)
                // Passes the same close callback as the toolbar, so closing from the list also
                // clears exchange info and pops.
                BreakoutComposeComponent.ExchangeList(breakoutAssignViewModel = breakoutAssignViewModel, hideExchangeView = hideExchangeView)
            }
        }
    }
}
