/*
 * Presents an in-call whiteboard picker as a fragment, either inside the navigation graph or as a
 * dialog, with two Compose screens: a list of whiteboards with tabs and a list/grid switch, and a
 * preview with an open-for-all button. Two fragment-scoped view models split the work: the picker
 * model holds tabs, preview, confirmations and sessions, while the source model holds the fetched
 * list and its display status. Both must be initialized in onCreate before any observer or
 * composable reads them. When the picker reports a whiteboard opened for all, its session is
 * copied into an activity-scoped model and the fragment navigates to the web whiteboard screen.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.SourceViewInitParas
import com.daltadex.scf.commonhead.models.SourceViewType
import com.daltadex.scf.commonhead.models.WhiteboardTab
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.CallingListFragmentDirections
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx
import com.daltadex.teams.ui.calls.incall.whiteboard.views.WhiteboardListView
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingWhiteboardsFragment : BaseFragment() {

    /**
     * Lazily built from the fragment's arguments bundle, so it must not be read before arguments
     * are set, as newInstance or navigation does.
     */
    private val args: MeetingWhiteboardsFragmentArgs by navArgs()

    /**
     * Argument keys and the log tag; CALL_ID, CONVERSATION_ID and SESSION_ID name the entries
     * newInstance writes.
     */
    companion object {
        const val TAG = "MeetingWhiteboardsFragment"
        const val CONVERSATION_ID = "conversationId"
        const val CALL_ID = "callId"
        const val SESSION_ID = "sessionId"

        // Builds the fragment for callers outside the navigation graph, passing the three ids as
        // plain strings.
        fun newInstance(
            callId: String,
            conversationId: String,
            sessionId: String
        ): MeetingWhiteboardsFragment {
            // The extra "showFragmentAsDialog" flag is always true here, so every instance made
            // this way is marked for dialog presentation, unlike one reached through navigation.
            val bundle = bundleOf(
                CALL_ID to callId, CONVERSATION_ID to conversationId, SESSION_ID to sessionId,
                "showFragmentAsDialog" to true
            )
            val fragment = MeetingWhiteboardsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment; drives tabs, preview, confirmations and the open-for-all events
     * observed in onViewCreated.
     */
    val whiteboardPickerViewModel by viewModel<WhiteboardPickerViewModel>()
    /**
     * Scoped to this fragment; holds the whiteboard list and the status that chooses list, grid,
     * loading, empty or error content.
     */
    val whiteboardSourceViewModel by viewModel<WhiteboardSourceViewModel>()
    /**
     * Scoped to the activity, so the session stored here is still there after this fragment is
     * dismissed or popped.
     */
    private val whiteboardStarterViewModel by activityViewModel<WhiteboardStarterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both models are initialized here, before the view exists, because the observers in
        // onViewCreated and the composables read them straight away.
        whiteboardPickerViewModel.initialize(args.conversationId, args.callId, args.sessionId)
        // The source model gets the call id converted with toUuid and the Picker view type;
        // conversation and session ids go only to the picker model.
        whiteboardSourceViewModel.initialize(
            SourceViewInitParas().also {
                it.callId = args.callId.toUuid()
                it.type = SourceViewType.Picker
            }
        )
    }

    /******************************************************** create view ********************************************************/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The background colour is set on the ComposeView itself, and only when shown as a dialog,
        // so the dialog window gets a solid themed backing behind the composed content.
        setContent {
            if (showsDialog) {
                setBackgroundColor(this@MeetingWhiteboardsFragment.getColorFromAttr(R.attr.theme_background_solid_secondary_normal))
            }
            WebexTeamsTheme(
                themeType = toolkitThemeType
            ) {
                ContentView()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links the two models: every fetch configuration the picker emits is passed on to the
        // source model's display configuration. Observing with viewLifecycleOwner stops delivery
        // once the view is destroyed.
        whiteboardPickerViewModel.getFetchConfiguration().observe(viewLifecycleOwner) {
            whiteboardSourceViewModel.updateDisplayConfiguration(it)
        }
        // isDismiss picks a dialog with a single OK that only closes; otherwise OK sends the
        // confirmation's identityData back to the picker model and Cancel just closes.
        whiteboardPickerViewModel.getActionConfirmationEvent().observe(
            viewLifecycleOwner
        ) { actionConfirmation ->
            if (actionConfirmation.isDismiss) {
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(actionConfirmation.caption)
                    .setMessage(actionConfirmation.content)
                    .setPositiveButton(actionConfirmation.okButton.title) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create().show()
            } else {
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(actionConfirmation.caption)
                    .setMessage(actionConfirmation.content)
                    .setPositiveButton(actionConfirmation.okButton.title) { _, _ ->
                        whiteboardPickerViewModel.handleActionConfirmOKButtonClick(
                            actionConfirmation.identityData
                        )
                    }
                    .setNegativeButton(actionConfirmation.cancelButton.title) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create().show()
            }
        }
        // The session is copied into the activity-scoped model before navigating, so the
        // destination can still reach it once this fragment is gone.
        whiteboardPickerViewModel.getWhiteboardOpenForAll().observe(viewLifecycleOwner) {
            whiteboardStarterViewModel.setCurrentSessionFromExter(whiteboardPickerViewModel.getCurrentSession())
            // A dialog instance navigates with the calling list's action and then dismisses itself
            // with state loss allowed; an instance in the graph uses its own action and stays on
            // the back stack. Both pass the conversation id and call id.
            if (isShowAsDialog) {
                findNavController().navigateOrCatch(
                    context,
                    CallingListFragmentDirections.actionCallingListFragmentToWhiteboardWebFragment(
                        args.conversationId, args.callId
                    )
                )
                dismissAllowingStateLoss()
            } else {
                findNavController().navigateOrCatch(
                    context,
                    MeetingWhiteboardsFragmentDirections.meetingWhiteboardsToWhiteboardWebFragment(
                        args.conversationId, args.callId
                    )
                )
            }
        }
    }

    /**
     * Only a null item does anything: it asks the picker model to open a new whiteboard for all. A
     * non-null item is just logged. The result then arrives through the open-for-all observer in
     * onViewCreated.
     */
    fun navigateToWebFragment(item: WhiteboardItemEx? = null) {
        TeamsLogger.info("WhiteBoard", "navigateToWebFragment to  item:$item")

        if (item == null) {
            whiteboardPickerViewModel.openNewWhiteboardForAll()
        }
    }

    /**
     * Hosts an inner Compose navigation graph that starts on the list route; the preview route is
     * pushed by the item-click handler and popped by closePreview.
     */
    @Composable
    fun ContentView() {
        val navController = rememberNavController()
        NavHost(navController, startDestination = WhiteboardNavRouter.WhiteboardList.path) {
            createListScreen(navController, this)
            createPreviewScreen(navController, this)
        }
    }

    /**
     * The list screen's item and menu callbacks are handler objects built with this fragment and
     * the inner navController and passed where functions are expected.
     */
    private fun createListScreen(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(
            WhiteboardNavRouter.WhiteboardList.path
        ) {
            Scaffold(
                topBar = { TopBarForList() },
                containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            ) { paddings ->
                WhiteboardsSurface(
                    paddings,
                    onItemClicked = WhiteboardItemPreviewClick(this@MeetingWhiteboardsFragment, navController),
                    onMoreMenuItemClicked = WhiteboardItemActionHandler(this@MeetingWhiteboardsFragment, navController)
                )
            }
        }
    }

    /**
     * The preview screen's toolbar back arrow pops the inner navController and returns to the
     * list.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun createPreviewScreen(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(
            WhiteboardNavRouter.WhiteboardPreview.path
        ) {
            val closePreview: () -> Unit = {
                navController.popBackStack()
            }
            // The back handler is registered disabled, so system back is not caught here; only the
            // toolbar close calls closePreview.
            BackHandler(false, closePreview)
            Scaffold(
                containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
                topBar = {
                    TopBarForPreview(closePreview)
                }
            ) { paddings ->
                WhiteboardPreviewSurface(paddings)
            }
        }
    }

    /**
     * Opens whichever whiteboard the picker model currently holds as the preview; it is placed in
     * the toolbar in landscape and below the preview in portrait.
     */
    @Composable
    fun OpenForAllBtn() {
        WebexButton.PrimaryButton(
            onClick = {
                whiteboardPickerViewModel.openPreviewedForAll(whiteboardPickerViewModel.getCurrentPreviewWhiteboard())
            },
            modifier = Modifier
                .padding(vertical = 12.dp),
            text = stringResource(R.string.LS_WhiteboardPickerWindowOpenForAllButtonTitle)
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBarForPreview(closeClicked: () -> Unit) {
        // The title uses the previewed item's primaryLabel, falling back to the generic picker
        // title when there is no preview or no label.
        val currentWhiteboard = whiteboardPickerViewModel.getCurrentPreviewWhiteboard()
        CloseableToolbar(
            title = currentWhiteboard?.item?.primaryLabel ?: stringResource(R.string.LS_WhiteboardPickerWindowTitleForSpaceMeeting),
            onClose = closeClicked,
            closeIcon = R.drawable.ic_back_arrow_thin,
            actions = {
                if (UIUtils.isInLandscape()) {
                    OpenForAllBtn()
                }
            }
        )
    }

    @Composable
    fun WhiteboardPreviewSurface(paddings: PaddingValues) {
        DisposableEffect(key1 = Unit){
            onDispose {
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The preview is a view supplied by the picker model; AndroidView's factory returns
            // that same instance. When it is null, only the open-for-all button is drawn.
            val previewWeb = whiteboardPickerViewModel.getWhiteboardPreview()
            if (previewWeb != null) {
                AndroidView(
                    factory = {
                        previewWeb
                    },
                    modifier = Modifier.testTag("whiteboardPreview").weight(2f)
                )
            }
            if (UIUtils.isInPortrait()) {
                OpenForAllBtn()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBarForList() {
        // The title comes from the picker model's current pickerInfo; the cancel icon closes the
        // whole fragment, not just the inner screen.
        val pickerInfo = whiteboardPickerViewModel.pickerInfo.value
        Toolbar(
            title = pickerInfo.pickerWindowTitle,
            modifier = Modifier.padding(end = 12.dp),
            navigationIcon = R.drawable.ic_cancel_bold_24,
            navigationClick = {
                closeFragment()
            },
            actions = {
                AppBarButton(
                    iconId = R.drawable.ic_plus_bold,
                    contentDescription = stringResource(R.string.LS_NewWhiteboard),
                    modifier = Modifier.size(24.dp),
                    onClick = {
                        navigateToWebFragment()
                    }
                )
            }
        )
    }

    /**
     * Stacks the filter bar, at 90% of the width, above the list; the Scaffold paddings go on the
     * outer Box so content clears the top bar.
     */
    @Composable
    fun WhiteboardsSurface(
        paddings: PaddingValues,
        modifier: Modifier = Modifier,
        onItemClicked: (WhiteboardItemEx) -> Unit = {},
        onMoreMenuItemClicked: (WhiteboardItemEx, type: WhiteboardMoreMenuItemType) -> Unit = { _, _ -> }
    ) {
        Box(modifier = modifier.padding(paddings)) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                FilterToolBar(Modifier.fillMaxWidth(0.9f))
                WhiteboardsListView(
                    onItemClicked = onItemClicked,
                    onMoreMenuItemClicked = onMoreMenuItemClicked
                )
            }
        }
    }

    /**
     * Picks the content from the source model's status. List and grid get the same inputs, and
     * thumbnails are requested per item through fetchWhiteboardSnapshot.
     */
    @Composable
    fun WhiteboardsListView(
        modifier: Modifier = Modifier,
        onItemClicked: (WhiteboardItemEx) -> Unit = {},
        onMoreMenuItemClicked: (WhiteboardItemEx, type: WhiteboardMoreMenuItemType) -> Unit = { _, _ -> }
    ) {
        when (whiteboardSourceViewModel.whiteboardListViewStatus.value) {
            WhiteboardListViewStatus.List -> {
                WhiteboardListView.ListView(
                    modifier = modifier,
                    whiteboards = whiteboardSourceViewModel.whiteboards.distinctBy { it.item.identityData.boardId },
                    onItemClicked = {
                        onItemClicked(it)
                    },
                    onMoreMenuItemClicked = { item, type ->
                        onMoreMenuItemClicked(item, type)
                    },
                    onRequestThumbnail = {
                        whiteboardSourceViewModel.fetchWhiteboardSnapshot(it)
                    }
                )
            }

            WhiteboardListViewStatus.Grid -> {
                WhiteboardListView.GridView(
                    modifier = modifier,
                    whiteboards = whiteboardSourceViewModel.whiteboards.distinctBy { it.item.identityData.boardId },
                    onItemClicked = {
                        onItemClicked(it)
                    },
                    onMoreMenuItemClicked = { item, type ->
                        onMoreMenuItemClicked(item, type)
                    },
                    onRequestThumbnail = {
                        whiteboardSourceViewModel.fetchWhiteboardSnapshot(it)
                    }
                )
            }

            WhiteboardListViewStatus.Loading -> {
                WhiteboardListView.LoadingView()
            }

            WhiteboardListViewStatus.Empty -> {
                WhiteboardListView.EmptyView()
            }

            WhiteboardListViewStatus.Error -> {
                // The error view's retry asks the source model to fetch the list again, which
                // updates the status this when reads.
                WhiteboardListView.ErrorView(
                    tryAgainClicked = {
                        whiteboardSourceViewModel.tryFetchWhiteboardListAgain()
                    }
                )
            }

            else -> { /*nothing*/ }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FilterToolBar(modifier: Modifier = Modifier) {
        // Holds the tab row or a placeholder tab on the left and the layout switch on the right,
        // spread apart by SpaceBetween.
        Row(
            modifier = modifier
                .padding(top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val pickerInfo = whiteboardPickerViewModel.pickerInfo.value
            // With no tab buttons, one selected placeholder tab with an empty title and a no-op
            // click is drawn, so the row keeps its shape.
            if (pickerInfo.headInfo.tabButtons.isEmpty()) {
                HeadItem(WhiteboardTab().also {
                    it.title = ""
                    it.selected = true
                }, modifier) {
                }
            } else {
                // The highlighted index is kept only in composition, starting at 0, and changes
                // only when a tab is clicked.
                var tabSelected by remember {
                    mutableStateOf(0)
                }
                WebexTabRow.PrimaryTabRow(tabSelected = tabSelected,
                    modifier = Modifier.height(56.dp),
                    content = {
                        pickerInfo.headInfo.tabButtons.forEachIndexed { index, item ->
                            HeadItem(item, Modifier) {
                                // Clicks on a tab already marked selected are ignored; any other
                                // tab is reported to the picker model and becomes the highlighted
                                // index.
                                if (!item.selected) {
                                    whiteboardPickerViewModel.handleTabButtonClick(item)
                                    tabSelected = index
                                }
                            }
                        }
                    })
            }

            // Switches only between Grid and List; while the status is Loading, Empty or Error the
            // button does nothing.
            IconButton(onClick = {
                if (whiteboardSourceViewModel.whiteboardListViewStatus.value == WhiteboardListViewStatus.Grid) {
                    whiteboardSourceViewModel.setWhiteboardListStatus(WhiteboardListViewStatus.List)
                } else if (whiteboardSourceViewModel.whiteboardListViewStatus.value == WhiteboardListViewStatus.List) {
                    whiteboardSourceViewModel.setWhiteboardListStatus(WhiteboardListViewStatus.Grid)
                }
            }, modifier = Modifier.size(40.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon shows the layout the button switches to: a thumbnail icon in List,
                    // a list icon in Grid. The when names all five statuses, and the other three
                    // also use the list icon.
                    Icon(
                        painter = painterResource(
                            id = when (whiteboardSourceViewModel.whiteboardListViewStatus.value) {
                                WhiteboardListViewStatus.List -> R.drawable.ic_view_thumbnail_bold
                                WhiteboardListViewStatus.Grid -> R.drawable.ic_view_list_bold
                                WhiteboardListViewStatus.Loading -> R.drawable.ic_view_list_bold
                                WhiteboardListViewStatus.Empty -> R.drawable.ic_view_list_bold
                                WhiteboardListViewStatus.Error -> R.drawable.ic_view_list_bold
                            }
                        ),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                    )
                }
            }
        }
    }

    /**
     * Adapts a WhiteboardTab to a toolkit tab, using its title and selected flag and passing the
     * tab to onClick.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun HeadItem(tab: WhiteboardTab, modifier: Modifier, onClick: (WhiteboardTab) -> Unit) {
        WebexTab.PrimaryTabWithText(
            selected = tab.selected,
            onClick = {
                onClick(tab)
            },
            modifier = modifier,
            text = tab.title
        )
    }

    /**
     * Text and focus state live only in this composable's remembered state and are not sent to
     * either view model.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SearchBox(modifier: Modifier = Modifier) {
        val focusRequester = remember { FocusRequester() }
        var searchIsActive by remember {
            mutableStateOf(false)
        }
        val focusManager = LocalFocusManager.current
        var value by remember { mutableStateOf(TextFieldValue("")) }
        WebexSearch.Search(
            modifier = modifier,
            focusRequester = focusRequester,
            onFocusUpdate = {
                searchIsActive = it
            },
            onLeadingIconClicked = {
                value = TextFieldValue("")
                focusManager.clearFocus()
            },
            onTrailingIconClicked = {
                value = TextFieldValue("")
                focusManager.clearFocus()
            },
            textFieldValue = value,
            onTextChange = {
                value = it
            },
            leadingIconContentDescription = stringResource(id = R.string.back_button_accessibility),
            trailingIconContentDescription = stringResource(R.string.accessibility_clear_search_input_button)
        )
    }

    /**
     * Renders the list toolbar alone, reading the same picker model state as the real screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Preview
    @Composable
    fun TopBarPreview() {
        TopBarForList()
    }

    /**
     * The isAdded check comes first because dismiss and findNavController need the fragment
     * attached. A dialog instance is dismissed; otherwise the fragment pops itself off the back
     * stack.
     */
    private fun closeFragment() {
        if (!isAdded) return
        if (isShowAsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }
}
