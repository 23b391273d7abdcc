/*
 * Shows a full-screen Compose dialog where the user picks a breakout session and an attendee role,
 * writes a broadcast message, and can switch to a page of recent broadcasts.
 * BreakoutBroadcastViewModel holds the state as LiveData. currentPageIndex picks the page: 1 is
 * history, and any other value shows the form. breakoutBroadcastInfo fills the form, and one-shot
 * boolean events close the dialog, show a sent toast, clear the text, and raise a retry or policy
 * dialog. newInstance stores the call id that onCreateView reads before it initializes the view
 * model. A back press first leaves the history page and only then closes.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakoutBroadcastFragment : FullScreenDialogFragment() {

    /**
     * Set in onCreateView from the arguments, so reading it before the view is created throws.
     */
    private lateinit var callId: String

    /**
     * Fragment-scoped, so it survives configuration changes of this fragment; it supplies the page
     * index, broadcast info and events read in ContentView.
     */
    internal val breakoutBroadcastVM: BreakoutBroadcastViewModel by viewModel()
    /**
     * Activity-scoped and shared with other fragments of the same activity; only its policy
     * show-again flag is used here, so a "do not show again" choice outlives this dialog.
     */
    private val breakoutAssignViewModel: BreakoutAssignViewModel by activityViewModel()

    /**
     * Read only to pick the Compose theme from the APP_THEME_NAME preference.
     */
    private val perUserSettings: PerUserSettings by inject()

    /**
     * Shared by the system back callback and the toolbar arrow. On the history page (1) it returns
     * to the form (0); for any other value, including 0, it pops the dialog. postValue applies the
     * change asynchronously on the main thread.
     */
    private val onBackPressed = {
        if (breakoutBroadcastVM.currentPageIndex.value != 1) popBackStack()
        else {
            breakoutBroadcastVM.currentPageIndex.postValue(0)
        }
    }

    /**
     * Created enabled and never disabled, so while the view is alive it takes every back press
     * away from the activity's default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must use the same key that newInstance writes; a missing argument becomes an empty
        // string rather than null.
        callId = (arguments?.getString("callId")).orEmpty()
        // Initialization runs only on a fresh creation; after a configuration change the
        // fragment-scoped view model already holds its state.
        if (savedInstanceState == null) {
            breakoutBroadcastVM.initialize(callId.toUuid())
        }
        // A true value closes the dialog; false is ignored.
        breakoutBroadcastVM.closeDialog.observe(viewLifecycleOwner) {
            if (it) popBackStack()
        }
        // Shows the sent toast only for true values, so posting false resets the event without a
        // toast.
        breakoutBroadcastVM.sendingMessageFinishedEvent.observe(viewLifecycleOwner) {
            if (it) Toaster.showShort(context, R.string.breakout_broadcast_message_sent)
        }
        // Compose content is hosted in a plain ComposeView, themed from the per-user app theme
        // preference.
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(ThemeOptions.getToolkitThemeType(
                    perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME))) {
                    ContentView()
                }
            }
        }
    }

    @Composable
    private fun RecentBroadcastMessage(breakoutBroadcastInfo: BreakoutBroadcastInfo) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp,
                end = 16.dp)) {
            RecentBroadcastMessageList(breakoutBroadcastInfo).invoke(this)
        }
    }

    @Composable
    internal fun ContentView() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The non-null assertion requires currentPageIndex to hold a value before the first
        // composition.
        val currentPageIndex = breakoutBroadcastVM.currentPageIndex.observeAsState().value!!
        val breakoutBroadcastInfo = breakoutBroadcastVM.breakoutBroadcastInfo.observeAsState(BreakoutBroadcastInfo()).value!!
        val syncMessage = breakoutBroadcastVM.syncMessageEvent.observeAsState().value
        val showRetry = breakoutBroadcastVM.showRetryEvent.observeAsState(false).value
        // The text field is seeded from currentEditMessage only the first time ContentView
        // composes; it is remembered outside the page branch, so switching to history and back
        // keeps the typed text.
        val messageText = remember {
            mutableStateOf(TextFieldValue(breakoutBroadcastVM.currentEditMessage))
        }
        // A true sync event clears the field once and posts false so later recompositions leave
        // the text alone.
        if (syncMessage == true) {
            messageText.value = TextFieldValue("")
            breakoutBroadcastVM.syncMessageEvent.postValue(false)
        }
        // Local UI flags for the two dropdowns; each menu content receives its flag so it can
        // close itself.
        val sessionMenuExpanded = remember { mutableStateOf(false) }
        val roleMenuExpanded = remember { mutableStateOf(false) }
        // Retry dialog shown while showRetryEvent is true; every action hides it by posting false,
        // and the positive button then calls retry.
        WebexAlertDialog.showWebexAlertDialog(
            showRetry, breakoutBroadcastVM.breakoutBroadcastNotificationInfo.breakoutBroadcastErrorTitle,
            breakoutBroadcastVM.breakoutBroadcastNotificationInfo.breakoutBroadcastErrorContent,
            positiveButtonLabel = breakoutBroadcastVM.breakoutBroadcastNotificationInfo.retryButton.title,
            negativeButtonLabel = stringResource(id = R.string.cancel),
            onNegativeButtonClick = { breakoutBroadcastVM.showRetryEvent.postValue(false) },
            onPositiveButtonClick = {
                breakoutBroadcastVM.showRetryEvent.postValue(false)
                breakoutBroadcastVM.retry()
            }, onDismissRequest = { breakoutBroadcastVM.showRetryEvent.postValue(false) })

        // Defaults to true, so the policy warning may show until the user picks "do not show
        // again".
        val showDialog = breakoutAssignViewModel.policyNotificationShowAgainEvent.observeAsState(true).value
        // The warning needs both the shared show-again flag and the view model's
        // restricted-attendee event to be true.
        val checkForcePolicyRestrictedForSomeAttendeeDialog =
            showDialog == true && breakoutBroadcastVM.breakoutBroadcastPolicyRestrictedForSomeAttendeeEvent.observeAsState(false).value == true
        // OK and dismiss only clear the restricted event; the negative "do not show again" button
        // also clears the activity-wide flag, suppressing the warning for later broadcasts in this
        // activity.
        WebexAlertDialog.showWebexAlertDialog(
            checkForcePolicyRestrictedForSomeAttendeeDialog,
            getString(R.string.LS_BreakoutBroadcastSomeUsersCanNotViewMessages),
            getString(R.string.LS_BreakoutBroadcastPolicyRestrictedForSomeAttendee),
            positiveButtonLabel = stringResource(id = R.string.ok),
            negativeButtonLabel = getString(R.string.LS_DoNotShowThisAgain),
            onPositiveButtonClick = {
                breakoutBroadcastVM.breakoutBroadcastPolicyRestrictedForSomeAttendeeEvent.postValue(false)
            },
            onNegativeButtonClick = {
                breakoutBroadcastVM.breakoutBroadcastPolicyRestrictedForSomeAttendeeEvent.postValue(false)
                breakoutAssignViewModel.policyNotificationShowAgainEvent.postValue(false)
            },
            onDismissRequest = {
                breakoutBroadcastVM.breakoutBroadcastPolicyRestrictedForSomeAttendeeEvent.postValue(false)
            }
        )

        val scrollState = rememberScrollState()
        // The history page skips verticalScroll because its LazyColumn scrolls itself, and Compose
        // rejects a lazy list measured with unbounded height inside a vertically scrolled parent.
        val modifier = when (currentPageIndex) {
            1 -> Modifier.fillMaxSize()
            else -> Modifier.fillMaxSize().verticalScroll(scrollState)
        }
        Column(modifier = modifier) {
            // Titles map 0 to the compose title and any other value to the history title.
            val headerTitle = when (currentPageIndex) {
                0 -> stringResource(id = R.string.breakout_broadcast_dialog_title)
                else -> stringResource(id = R.string.breakout_broadcast_history_dialog_title)
            }
            Toolbar(
                title = headerTitle,
                backgroundColor = Color.Transparent,
                navigationIcon = R.drawable.ic_back_arrow_thin,
                navigationContentDescription = when (currentPageIndex) {
                    0 -> R.string.breakout_assign_broadcast_back_accessibility
                    else -> R.string.breakout_assign_broadcast_history_back_accessibility
                },
                navigationClick = onBackPressed,
            ) {
                // The toolbar's row content is built by ContentToolbarRowContent from the info,
                // current page, keyboard controller and this fragment.
                with(ContentToolbarRowContent(breakoutBroadcastInfo, currentPageIndex, keyboardController, this@BreakoutBroadcastFragment)) { Content() }
            }
            // Any page index other than 1 shows the compose form; 1 shows only the history list.
            if (currentPageIndex != 1) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)
                ) {
                    WebexText.SecondaryText(
                        breakoutBroadcastInfo.breakoutBroadcastHeader,
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 13.dp, bottom = 13.dp), fontSize = FontSize.MEDIUM
                    )
                    Box(contentAlignment = Alignment.TopStart) {
                        // The subtitle shows the first selected session's name, or an empty string
                        // if none is selected; with sessions [A unselected, B selected] it shows
                        // "B". Tapping opens the session menu.
                        WebexText.PrimaryTitleWithSubTitle(
                            modifier = Modifier.padding(top = 7.dp, bottom = 7.dp),
                            titleText = stringResource(id = R.string.breakout_broadcast_session_label),
                            subTitleText = breakoutBroadcastInfo.bosessions.firstOrNull { it.selected }?.bosession?.name.orEmpty(),
                            fontSizeForTitle = FontSize.LARGE,
                            fontSizeForSubTitle = FontSize.MEDIUM,
                            isClickable = true,
                            onClick = {
                                sessionMenuExpanded.value = true
                            }
                        )
                        // The TopStart Box anchors the popup to the label above; its items come
                        // from BroadcastSessionMenuContent.
                        WebexPopupMenu.PrimaryPopupMenu(
                            expanded = sessionMenuExpanded.value,
                            onDismissRequest = {
                                sessionMenuExpanded.value = false
                            }
                        ) {
                            with(BroadcastSessionMenuContent(breakoutBroadcastInfo, this@BreakoutBroadcastFragment, sessionMenuExpanded)) { Content() }
                        }
                    }
                    Box(contentAlignment = Alignment.TopStart) {
                        // Same pattern for roles: the subtitle is the title of the first selected
                        // entry in userTypes, or empty.
                        WebexText.PrimaryTitleWithSubTitle(
                            modifier = Modifier.padding(top = 7.dp, bottom = 7.dp),
                            titleText = stringResource(id = R.string.breakout_broadcast_attendee_label),
                            subTitleText = breakoutBroadcastInfo.userTypes.firstOrNull { it.selected }?.title.orEmpty(),
                            fontSizeForTitle = FontSize.LARGE,
                            fontSizeForSubTitle = FontSize.MEDIUM,
                            isClickable = true,
                            onClick = {
                                roleMenuExpanded.value = true
                            }
                        )
                        WebexPopupMenu.PrimaryPopupMenu(
                            expanded = roleMenuExpanded.value,
                            onDismissRequest = {
                                roleMenuExpanded.value = false
                            }
                        ) {
                            with(AttendeeMenuContent(breakoutBroadcastInfo, this@BreakoutBroadcastFragment, roleMenuExpanded)) { Content() }
                        }
                    }
                }
                WebexDivider.secondaryDivider(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 8.dp)
                )
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)) {
                    WebexText.SecondaryText(
                        stringResource(id = R.string.breakout_broadcast_message_label),
                        modifier = Modifier.padding(top = 13.dp, bottom = 13.dp),
                        fontSize = FontSize.MEDIUM
                    )
                    // Editing is disabled when the info is read-only; BroadcastMessageChange and
                    // ClearBroadcastMessage receive the shared text state and this fragment.
                    WebexEditText.PrimaryEditText(
                        modifier = Modifier.fillMaxWidth().height(160.dp),
                        enabled = !breakoutBroadcastInfo.readOnly,
                        value = messageText.value,
                        onValueChange = BroadcastMessageChange(
                            breakoutBroadcastInfo,
                            messageText,
                            this@BreakoutBroadcastFragment
                        ),
                        onClear = ClearBroadcastMessage(messageText, this@BreakoutBroadcastFragment),
                        hintText = breakoutBroadcastInfo.editPrompt)
                    if (breakoutBroadcastInfo.actionButtons.size > 0) {
                        // Only the first visible button of type Viewhistory is rendered; if none
                        // matches, nothing appears below the editor.
                        val viewHistory = breakoutBroadcastInfo.actionButtons.firstOrNull {
                            it.type == BreakoutBroadcastActionButtonType.Viewhistory && it.visible
                        }
                        viewHistory?.let {
                            // A disabled button is still clickable here, but it is rendered with
                            // enabled set to false.
                            WebexText.PrimaryText(
                                text = it.title, modifier = Modifier.padding(top = 16.dp),
                                enabled = it.enable,
                                isClickable = true,
                                onClick = {
                                    breakoutBroadcastVM.handleActionButtonClick(it)
                                }
                            )
                        }
                    }
                }
            } else {
                RecentBroadcastMessage(breakoutBroadcastInfo)
            }
        }
    }

    companion object {
        /**
         * Must match the key read in onCreateView, where the same text is written as a literal.
         */
        private const val CALL_ID = "callId"
        const val TAG = "breakout_broadcast_fragment"

        /**
         * Passes the call id only through the arguments bundle, so it can be read again when the
         * fragment is recreated.
         */
        fun newInstance(callId: String): BreakoutBroadcastFragment {
            val bundle = Bundle()
            bundle.putString(CALL_ID, callId)
            val fragment = BreakoutBroadcastFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
