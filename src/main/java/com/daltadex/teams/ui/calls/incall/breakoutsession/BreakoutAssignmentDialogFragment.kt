/*
 * Shows the breakout-session assignment screen as a full-screen dialog that hosts a Compose tree,
 * and routes its actions to other breakout screens. When the view is created it reads the call id
 * and fetch flag from the arguments. On a fresh start only, it initializes the activity-scoped
 * assign view model and the fragment-scoped settings view model. It then observes LiveData events
 * to show alerts, open the enablement screen or close. In dual-pane layouts some actions stay in
 * place, as child dialogs or the inline exchange page toggled by isExchangeUserPage; otherwise
 * they navigate through the NavController. Closing goes through forceCloseDialog, which clears
 * exchange state, saves, closes the shared session and pops the back stack.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutNavigationContent
import com.daltadex.scf.commonhead.models.BreakoutNavigationContentType
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.getToolkitThemeType
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakoutAssignmentDialogFragment : FullScreenDialogFragment() {

    /**
     * Assigned in onCreateView; onSettingClick reads its screen position, so that lambda must only
     * run once the view exists.
     */
    private lateinit var composeView: ComposeView
    private val perUserSettings: PerUserSettings by inject()

    /**
     * Activity-scoped, so the same instances are shared with the other breakout fragments of this
     * activity; the settings view model below is scoped to this fragment instead.
     */
    private val breakoutAssignViewModel: BreakoutAssignViewModel by activityViewModel()
    private val sharedBreakoutNavigationViewModel: BreakoutNavigationViewModel by activityViewModel()
    private val breakoutSettingsViewModel: BreakoutSettingsViewModel by viewModel()
    private val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by activityViewModel()
    /**
     * Empty string when the argument is missing; it is passed through toUuid for both view-model
     * initializations.
     */
    private lateinit var callId: String
    /**
     * Read from arguments on each view creation; false only right after this fragment navigated to
     * a sub-screen that set it.
     */
    private var isFetchRemoteData = true
    /**
     * Compose state, so ContentView recomposes when it flips between the assignment page and the
     * inline exchange page; it is saved in onSaveInstanceState.
     */
    private var isExchangeUserPage = mutableStateOf(false)

    /**
     * Height is the usable screen height (display height minus navigation and status bars), capped
     * at the screen width, minus getDp(24). Width is screen width minus getDp(40) in portrait, or
     * three quarters of it otherwise. Example in landscape with metrics 2340 by 1080, a 130
     * navigation bar and an 80 status bar: usable height 870, capped at min(870, 2340) = 870,
     * width 2340 * 3 / 4 = 1755.
     */
    override fun getDialogSize(): Size {
        val metrics = DisplayMetrics()
        val screenHeight =
            requireContext().getMetricsHeightExtensionFunc(metrics) - UIUtils.getNavigationBarHeight(requireContext()) - UIUtils.getStatusBarHeight(requireContext())
        val screenWidth = requireContext().getMetricsWidthExtensionFunc(metrics)

        val width: Int = if (UIUtils.isPortraitMode(requireContext())) {
            screenWidth - getDp(40)
        } else {
            (screenWidth * 3 / 4)
        }

        // Keeps the dialog no taller than the screen is wide, so in portrait it stays roughly
        // square.
        val height = screenHeight.coerceAtMost(screenWidth)
        return Size(width, height - getDp(24))
    }

    /**
     * Enabled from construction; it is registered with viewLifecycleOwner in onViewCreated, so it
     * is removed when the view is destroyed.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Resolves the onBackPressed property declared further down; this works because it is
            // read only when back is pressed, after all properties are initialized.
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreated fragment reopen the inline exchange page instead of the assignment
        // page.
        outState.putBoolean(CURRENT_PAGE_PARAM, isExchangeUserPage.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Outside touches are ignored, so dismissal happens only through back handling or the
        // close paths that lead to forceCloseDialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        callId = arguments?.getString(CALL_ID) ?: ""
        // Defaults to the assignment page on a fresh start.
        isExchangeUserPage.value = savedInstanceState?.getBoolean(CURRENT_PAGE_PARAM) ?: false
        // A missing argument means fetch, as does a missing arguments bundle.
        isFetchRemoteData = arguments?.getBoolean(FETCH_REMOTE_DATA, true) ?: true
        // Skipped when restoring state, since Koin view models survive recreation and keep what
        // they loaded.
        if (savedInstanceState == null) {
            breakoutAssignViewModel.initialize(callId.toUuid(), isFetchRemoteData)
            breakoutSettingsViewModel.initialize(callId.toUuid())
        }
        // Resets the flag right after it is read, so a false set before navigating to settings,
        // edit or exchange affects only the next view creation, when returning from that screen;
        // later creations fetch again.
        arguments?.putBoolean(FETCH_REMOTE_DATA, true)

        composeView = ComposeView(requireContext()).apply {
            setContent {
                ContentView(breakoutAssignViewModel, onEditClick = onEditClick, getViewModel = getViewModel)
            }
        }

        // After a reset of all sessions, asks the shared navigation view model for the content
        // that follows the Assignment step.
        breakoutAssignViewModel.singleResetAllSessionSingleLiveEvent.observe(viewLifecycleOwner, Observer {
            val breakoutNavigationContent = BreakoutNavigationContent()
            breakoutNavigationContent.type = BreakoutNavigationContentType.Assignment
            sharedBreakoutNavigationViewModel.getNextNavigationContent(breakoutNavigationContent)
        })

        breakoutAssignViewModel.breakoutConfirmAlertEvent.observe(viewLifecycleOwner, Observer {
            val title = it.title
            val message = it.message
            // Shown through childFragmentManager, so the alert belongs to this dialog.
            AlertDialogFragment.newInstance(
                title,
                message,
            ).show(childFragmentManager, "alertdialog")
        })

        // Only Enablement is handled. In dual pane it opens as a dialog on the activity's fragment
        // manager; otherwise it navigates. All other content types are ignored here.
        sharedBreakoutNavigationViewModel.breakoutNavigationContentType.observe(viewLifecycleOwner, Observer {
            when (it) {
                BreakoutNavigationContentType.Enablement -> {
                    val isDualPane = OSUtils.isDualPane(requireContext())
                    if (isDualPane) {
                        BreakoutEnablementFragment.newInstance(callId, true).show(
                            requireActivity().supportFragmentManager,
                            "breakout_enablement_fragment",
                        )
                    } else {
                        findNavController().navigateOrCatch(
                            context,
                            BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutEnablementFragment(callId, true),
                        )
                    }
                }

                else -> {
                }
            }
        })
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered per view lifecycle, so back presses reach onBackPressed only while this view
        // exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        subscribeUI()
    }

    private fun subscribeUI() {
        sharedBreakoutNavigationViewModel.closeDialog.observe(viewLifecycleOwner) {
            // Only a true value closes; false emissions are ignored.
            if (it) {
                TeamsLogger.debug("CallBreakoutSession", "handle breakout joinable fragment close event")
                forceCloseDialog()
            }
        }
    }

    /**
     * Clears exchange state and saves through the assign view model, closes the shared session,
     * then pops this fragment, in that order.
     */
    private fun forceCloseDialog() {
        breakoutAssignViewModel.clearExchangeInfo()
        breakoutAssignViewModel.saveAndClose()
        sharedBreakoutSessionViewModel.closeBreakoutSession()
        popBackStack()
    }

    /**
     * Forwards picture-in-picture changes both to the shared PiPUtils flag and to this fragment,
     * which hides or shows the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BaseFullScreenDialog(this, requireActivity(), getTheme()) {
            override fun onPIPModeChanged(isInPictureInPictureMode: Boolean) {
                PiPUtils.setIsInPiPModeLive(isInPictureInPictureMode)
                this@BreakoutAssignmentDialogFragment.onPIPModeChanged(isInPictureInPictureMode)
            }
        }
    }

    /**
     * The dialog is hidden while the call is in picture-in-picture mode, so it does not cover the
     * small call window, and shown again when the call returns to full screen.
     */
    private fun onPIPModeChanged(isInPictureInPictureMode: Boolean) {
        TeamsLogger.debug("CallBreakoutSession", "breakout assignment pip mode changed $isInPictureInPictureMode")
        // Null-safe because the fragment may not be showing as a dialog.
        dialog?.let {
            if (isInPictureInPictureMode) it.hide() else it.show()
        }
    }

    /**
     * On the inline exchange page, back returns to the assignment page; otherwise it closes the
     * whole flow through forceCloseDialog.
     */
    internal val onBackPressed: () -> Unit = {
        if (isExchangeUserPage.value) {
            onExchangeViewHide()
        } else {
            forceCloseDialog()
        }
    }

    private val onResetClick = {
        breakoutAssignViewModel.reset()
    }

    /**
     * Opens broadcast only when the view model's policy check returns true. In dual pane it uses a
     * child dialog, otherwise navigation.
     */
    private val onOpenBroadcastClick = {
        if (breakoutAssignViewModel.checkAndNotifyBroadCastSelfPolicy()) {
            val isDualPane = OSUtils.isDualPane(requireContext())
            if (isDualPane) {
                BreakoutBroadcastFragment.newInstance(callId).show(
                    childFragmentManager,
                    "breakout_broadcast_fragment",
                )
            } else {
                findNavController().navigateOrCatch(
                    context,
                    BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(callId),
                )
            }
        }
    }

    // Returns the on-screen x position of the content in dual-pane mode, otherwise 0.
    private val onSettingClick: () -> Int = {
        val isDualPane = OSUtils.isDualPane(requireContext())
        var location: Int = 0
        if (isDualPane) {
            // Refreshes settings in place instead of navigating, since dual pane shows them beside
            // the content.
            breakoutSettingsViewModel.refreshSettings()
            val array = IntArray(2)
            composeView.getLocationOnScreen(array)
            // The first element of the getLocationOnScreen array is the x coordinate.
            location = array.first()
        } else {
            // Suppresses the remote fetch on the view creation that follows returning from
            // settings.
            arguments?.putBoolean(FETCH_REMOTE_DATA, false)
            findNavController().navigateOrCatch(
                context,
                BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutSettingFragment(callId),
            )
        }
        location
    }

    /**
     * Does nothing in dual pane; in single pane it navigates to the not-assigned-user editor
     * without refetching on return.
     */
    private val onEditClick = {
        val isDualPane = OSUtils.isDualPane(requireContext())
        if (!isDualPane) {
            arguments?.putBoolean(FETCH_REMOTE_DATA, false)
            findNavController().navigateOrCatch(
                context,
                BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(callId),
            )
        }
    }

    /**
     * Stores the contact as the current exchange user before either path, so the inline page or
     * the destination screen can read it. Dual pane starts the search and switches to the inline
     * page; single pane navigates and suppresses the refetch on return.
     */
    internal val onExchangeUserClick: (breakoutSessionContact: BreakoutSessionContact) -> Unit = {
        breakoutAssignViewModel.currentExchangeUserInfo = it
        val isDualPane = OSUtils.isDualPane(requireContext())
        if (isDualPane) {
            breakoutAssignViewModel.searchExchangeList()
            isExchangeUserPage.value = true
        } else {
            arguments?.putBoolean(FETCH_REMOTE_DATA, false)
            findNavController().navigateOrCatch(
                context,
                BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(callId),
            )
        }
    }

    /**
     * Always returns the same activity-scoped instance held by this fragment.
     */
    private val getViewModel: () -> BreakoutAssignViewModel = {
        breakoutAssignViewModel
    }

    /**
     * Shared by the toolbar back icon, the exchange list and the back handler; it leaves the
     * exchange page and clears the exchange selection.
     */
    private val onExchangeViewHide = {
        isExchangeUserPage.value = false
        breakoutAssignViewModel.clearExchangeInfo()
    }

    /**
     * Holds the move source, move info and bottom-sheet state across recompositions with remember.
     * It picks the exchange page or the assignment page from isExchangeUserPage.
     */
    @Composable
    fun ContentView(
        breakoutAssignViewModel: BreakoutAssignViewModel,
        onEditClick: () -> Unit,
        getViewModel: () -> BreakoutAssignViewModel,
    ) {
        val breakoutSessionContactMoveSource: MutableState<BreakoutSessionContact> = remember { mutableStateOf(BreakoutSessionContact()) }
        val moveInfo: MutableState<BreakoutAssignmentMoveInfo> = remember { mutableStateOf(BreakoutAssignmentMoveInfo()) }

        // Every requested sheet state change is accepted.
        val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { true })
        val coroutineScope = rememberCoroutineScope()

        // Records the chosen contact as the move source. Exchange goes to the exchange flow; any
        // other action resets the move info and opens the bottom sheet in a coroutine.
        val onParticipantsActionBtnClick: (BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit = { actionType, contact ->
            breakoutSessionContactMoveSource.value = contact
            if (actionType == BreakoutSessionParticipantActionButtonType.Exchange) {
                onExchangeUserClick(contact)
            } else {
                moveInfo.value = BreakoutAssignmentMoveInfo()
                // show() suspends while it animates, so it is launched in the composition's
                // coroutine scope.
                coroutineScope.launch { modalSheetState.show() }
            }
        }

        WebexTeamsTheme(getToolkitThemeType()) {
            if (isExchangeUserPage.value) {
                val modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal, RoundedCornerShape(12.dp))
                    .background(
                        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                        RoundedCornerShape(12.dp),
                    )
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Toolbar(
                        title = stringResource(R.string.breakout_exchange),
                        modifier = Modifier.semantics { testTagsAsResourceId = true },
                        backgroundColor = Color.Transparent,
                        navigationIcon = R.drawable.ic_back_arrow_thin,
                        navigationContentDescription = R.string.breakout_assign_exchange_assigned_back_accessibility,
                        navigationClick = onExchangeViewHide,
                    )
                    BreakoutComposeComponent.ExchangeSearch(breakoutAssignViewModel)

                    BreakoutComposeComponent.ExchangeList(breakoutAssignViewModel, onExchangeViewHide)
                }
            } else {
                // The border and rounded background are drawn only when the fragment shows as a
                // dialog; showsDialog is also passed as isDualPanel.
                val modifier = if (showsDialog) {
                    Modifier
                        .fillMaxSize()
                        .border(1.dp, WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal, RoundedCornerShape(12.dp))
                        .background(
                            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                            RoundedCornerShape(12.dp),
                        )
                } else {
                    Modifier.fillMaxSize()
                }
                Box(
                    modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    BreakoutAssignmentView(
                        avatarViewModel = getAvatarViewModel(),
                        isDualPanel = showsDialog,
                        isPortraitMode = UIUtils.isPortraitMode(requireContext()),
                        breakoutSettingsViewModel = breakoutSettingsViewModel,
                        onSettingClick = onSettingClick,
                        onResetClick = onResetClick,
                        onEditClick = onEditClick,
                        popBackStack = onBackPressed,
                        onOpenBroadcastClick = onOpenBroadcastClick,
                        getViewModel = getViewModel,
                        onParticipantsActionBtnClick = onParticipantsActionBtnClick,
                        breakoutSessionContactMoveSource = breakoutSessionContactMoveSource,
                        moveInfo = moveInfo,
                        modalBottomSheetState = modalSheetState,
                    )
                }
            }
        }
    }

    /**
     * Argument and state keys; DIALOG_TAG is public for callers that show this fragment.
     */
    companion object {
        const val DIALOG_TAG = "breakout_assignment_fragment"
        private const val CALL_ID = "callId"
        private const val FETCH_REMOTE_DATA = "FetchRemoteData"
        private const val CURRENT_PAGE_PARAM = "CURRENT_PAGE"

        /**
         * Only the call id is set, so FETCH_REMOTE_DATA is absent and the first view creation
         * fetches remote data.
         */
        fun newInstance(callId: String) = BreakoutAssignmentDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(CALL_ID, callId)
                }
            }
    }
}
