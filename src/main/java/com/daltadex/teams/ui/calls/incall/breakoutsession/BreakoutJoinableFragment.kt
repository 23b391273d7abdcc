/*
 * Shows the breakout sessions that can be joined in one call, using Compose content inside a
 * view-binding layout. onCreate reads the call id and initializes the screen's view model once.
 * onViewCreated then subscribes to the close event, sets the Compose content and asks for the
 * joinable info, in that order. The Compose tree reads that info as state and builds either a
 * bordered card layout for dual pane or a plain full-screen list. The manage button first tells
 * the activity-scoped shared view model to open the breakout session, then leaves this screen by
 * dismissing or by navigating.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.databinding.FragmentCallBreakoutJoinableBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakoutJoinableFragment : FullScreenDialogFragment() {

    private lateinit var binding: FragmentCallBreakoutJoinableBinding
    private val perUserSettings by inject<PerUserSettings>()
    private val breakoutJoinableViewModel by viewModel<BreakoutJoinableViewModel>()
    /**
     * Scoped to the activity, so the call participant list and other fragments in the same
     * activity see the events posted here.
     */
    private val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by activityViewModel()

    lateinit var callId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty id, which is still passed to initialize and to the
        // navigation action below.
        callId = arguments?.getString(CALL_ID) ?: ""
        // The view model outlives a configuration change, so checking for a saved state keeps a
        // recreated fragment from initializing it a second time.
        if (savedInstanceState == null) {
            breakoutJoinableViewModel.initialize(callId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog is null when this fragment is shown as a navigation destination rather than
        // as a dialog. A transparent window lets the rounded Compose border show its corners.
        this.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = FragmentCallBreakoutJoinableBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
        initUI()
        // The info is requested on every view creation, so it is fetched again after a rotation,
        // for example.
        breakoutJoinableViewModel.getJoinableInfo()
    }

    private fun subscribeUI() {
        breakoutJoinableViewModel.closeDialog.observe(viewLifecycleOwner, { shouldDismiss ->
            if (shouldDismiss) {
                TeamsLogger.debug(
                    "CallBreakoutSession", "handle breakout joinable fragment close event"
                )
                // When the fragment is hosted as a navigation destination, showsDialog is false
                // and dismissal goes through the nav controller instead.
                if (showsDialog) {
                    dismiss()
                } else {
                    val current = findNavController().currentDestination
                    // The back stack is popped only while this fragment is the current
                    // destination, so a close event that arrives after navigating away cannot pop
                    // some other screen.
                    if (current != null && R.id.breakoutJoinableFragment == current.id) {
                        findNavController().popBackStack()
                    } else {
                        TeamsLogger.debug(
                            "CallBreakoutSession", "breakout joinable fragment is removed"
                        )
                    }
                }
            }
        })
    }

    private fun initUI() {
        binding.content.setContent {
            WebexTeamsTheme(ThemeOptions.getToolkitThemeType(perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME))) {
                ContentBody()
            }
        }
    }

    @Composable
    private fun ContentBody() {
        // The dual-pane result drives the layout choice: true gives the bordered card with a
        // cancel icon and a header, false gives a back arrow and a plain list.
        val isFullScreen = OSUtils.isDualPane(requireContext())

        // In dual pane, posting true asks the participant list to close and then this dialog
        // dismisses itself. Otherwise it navigates to the calling list with the same callId, and
        // navigateOrCatch handles a failed navigation.
        val jumpToBreakoutAssignDialog: () -> Unit = {
            if (isFullScreen) {
                sharedBreakoutSessionViewModel.closeCallParticipantListFragmentEvent.postValue(true)
                dismiss()
            } else {
                findNavController().navigateOrCatch(
                    context,
                    BreakoutJoinableFragmentDirections.actionBreakoutJoinableFragmentToCallingListFragment(
                        callId,
                    )
                )
            }
        }

        // neverEqualPolicy recomposes on every LiveData emission, even when the new value equals
        // the previous one. The current value is the initial state, so data already loaded shows
        // on the first frame.
        val joinableInfoState =
            breakoutJoinableViewModel.breakoutSessionsJoinableInfo.observeAsState(
                breakoutJoinableViewModel.breakoutSessionsJoinableInfo.value,
                neverEqualPolicy()
            )

        // The border and background are added only in dual pane, and both use the same 12dp
        // rounded shape so they line up.
        val modifier = Modifier
            .fillMaxSize()
            .then(
                if (isFullScreen) Modifier
                    .border(
                        width = 1.dp,
                        color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .background(
                        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                        RoundedCornerShape(12.dp)
                    )
                else Modifier
            )

        Box(modifier = modifier) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start
            ) {
                this@BreakoutJoinableFragment.Toolbar(
                    title = stringResource(id = R.string.breakout_session_list_title),
                    navigationIcon = if (isFullScreen) R.drawable.ic_cancel_24 else R.drawable.ic_back_arrow_thin,
                    navigationContentDescription = R.string.breakout_session_join_back_accessibility,
                    backgroundColor = Color.Transparent,
                )
                // Below the toolbar nothing is drawn until the joinable info is non-null.
                joinableInfoState.value?.let {
                    if (isFullScreen) {
                        WebexText.PrimaryText(
                            text = it.header.title,
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )
                        // weight(1f) lets the list take the leftover height, which keeps the
                        // manage button row at the bottom. The padding comes before the
                        // background, so the tinted area is inset by 16dp.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(16.dp)
                                .background(
                                    WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
                                    RoundedCornerShape(12.dp)
                                )
                        ) {
                            // The list rows are rendered here, and collapse state and click
                            // handling stay in the view model.
                            BreakoutSessionListView(
                                breakoutSessionItemList = it.breakoutSessionItemList,
                                isItemCollapsed = breakoutJoinableViewModel.isItemCollapsed,
                                onHeaderItemClick = breakoutJoinableViewModel.onHeaderItemClick,
                                onHeaderButtonControlClick = breakoutJoinableViewModel.onHeaderButtonControlClick,
                                getContactAvatarByUuid = getAvatarViewModel()::getContactAvatarByUuid
                            )
                        }

                    } else {
                        Box(modifier = Modifier.weight(1f)) {
                            BreakoutSessionListView(
                                breakoutSessionItemList = it.breakoutSessionItemList,
                                isItemCollapsed = breakoutJoinableViewModel.isItemCollapsed,
                                onHeaderItemClick = breakoutJoinableViewModel.onHeaderItemClick,
                                onHeaderButtonControlClick = breakoutJoinableViewModel.onHeaderButtonControlClick,
                                getContactAvatarByUuid = getAvatarViewModel()::getContactAvatarByUuid
                            )
                        }
                    }
                    // The manage button appears only when the info allows it, and its label comes
                    // from the same info.
                    if (it.showManageBreakoutButton) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // openBreakoutSession runs before jumpToBreakoutAssignDialog, so the
                            // shared view model has the request before this screen dismisses or
                            // navigates away.
                            WebexButton.SecondaryOutlinedButton(
                                onClick = {
                                    sharedBreakoutSessionViewModel.openBreakoutSession()
                                    jumpToBreakoutAssignDialog()
                                },
                                modifier = Modifier
                                    .defaultMinSize(minWidth = 300.dp)
                                    .padding(bottom = 20.dp),
                                text = it.manageBreakoutButtonLabel
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {

        const val TAG = "breakout_joinable_fragment"

        const val CALL_ID = "callId"

        /**
         * The call id is stored under CALL_ID, which is the key onCreate reads back.
         */
        fun newInstance(callId: String): BreakoutJoinableFragment {
            return BreakoutJoinableFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(CALL_ID, callId)
                    }
                }
        }
    }
}
