/*
 * Shows a searchable time zone picker, either as a dialog or as a full screen, and returns the
 * chosen zone to the parent fragment manager. Text typed into the search field goes to
 * TimeZoneSearchViewModel, whose searchText and timeZoneResults are read back into the Compose
 * tree to fill the field and the list. Tapping a row publishes the item as a fragment result and
 * then leaves the screen through handleNavigateUp. Back presses are caught by one callback that is
 * registered when the view is created, moved to the top of the dispatcher on each resume and
 * removed when the view is destroyed.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Builds its whole UI in Compose inside a ComposeView; whether it behaves as a dialog or an inline
 * screen is decided by isShowAsDialog from the base class.
 */
class MeetingSchedulerTimeZoneFragment : DialogableFragment() {

    /**
     * Shared with the hosting activity, so its isFold value belongs to the activity rather than
     * this fragment; here it is only read to choose the large-screen background.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    /**
     * Scoped to this fragment, so the search text and results outlive configuration changes of
     * this fragment but are not shared with the screen that opened it.
     */
    internal val timeZoneSearchViewModel: TimeZoneSearchViewModel by viewModel()

    /**
     * verticalPadding pads the top and bottom of the search column and the gap under the search
     * field; the start and end paddings inset the search field, and endPadding also insets the
     * list.
     */
    private val verticalPadding = 17.dp
    private val startPadding = 16.dp
    private val endPadding = 16.dp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the dispatcher drops the callback by itself once the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Enabled from construction, so while it is registered it takes every back press and sends it
     * to handleNavigateUp instead of the default back handling. It exists before onViewCreated
     * because property initializers run in the constructor.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleNavigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // toolkitThemeType comes from the base class and themes everything composed below
                // it.
                WebexTeamsTheme(toolkitThemeType) {
                    ContentView()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // remove() detaches the callback from every dispatcher it was added to, and calling it
        // again after that does nothing.
        onBackPressedCallback.remove()
    }

    /**
     * Publishes the item under "timeZoneListFragmentKey" with the bundle key
     * "timeZoneListBundleKey", so a listener on the parent fragment manager must use the same two
     * strings to receive it. The result is set before navigating up, so it is already stored when
     * this screen leaves; a listener that is not yet started receives it once it starts.
     */
    internal fun setSelectedTimeZone(item: TimezoneItem) {
        parentFragmentManager.setFragmentResult(
            "timeZoneListFragmentKey",
            bundleOf("timeZoneListBundleKey" to item)
        )

        handleNavigateUp()
    }

    @Composable
    internal fun ContentView() {
        // A wide screen or a folded device counts as large. isFold starts as false until the
        // LiveData emits, so the first frame may use the regular background.
        val expandedScreen = OSUtils.isExpandedScreen(requireActivity())
        val isFoldable by applicationViewModel.isFold.observeAsState(false)
        val largeScreen = expandedScreen || isFoldable
        // Dialog, large-screen and regular layouts each use their own background color
        val backgroundColor = when {
            isShowAsDialog() -> WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
            largeScreen -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
            else -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }

        // The same color fills both the toolbar and the scaffold, so the top bar blends with the
        // content.
        Scaffold(
            topBar = {
                ToolBarContent(backgroundColor)
            },
            containerColor = backgroundColor
        ) { contentPadding ->
            Box(Modifier.padding(contentPadding)) {
                // Clearing goes through the same onSearchTextChange path as typing, only with a
                // blank value, so the view model handles both in one place.
                TimeZoneSearchContent(
                    searchText = timeZoneSearchViewModel.searchText,
                    timeZones = timeZoneSearchViewModel.timeZoneResults,
                    onTextCleared = { timeZoneSearchViewModel.onSearchTextChange(TextFieldValue("")) },
                    onSearchTextUpdated = { timeZoneSearchViewModel.onSearchTextChange(it) },
                    onTimeZoneItemClick = { setSelectedTimeZone(it) }
                )
            }
        }
    }

    @Composable
    private fun ToolBarContent(backgroundColor: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal) {
        // Closing a dialog dismisses it; the inline screen instead goes through handleNavigateUp,
        // the same path used by the back callback and by a selection.
        CloseableToolbar(
            title = stringResource(R.string.meeting_scheduler_time_zone),
            onClose = {
                if (isShowAsDialog()) {
                    dismiss()
                } else {
                    handleNavigateUp()
                }
            },
            backgroundColor = backgroundColor
        )
    }

    @Composable
    private fun TimeZoneSearchContent(
        searchText: TextFieldValue,
        timeZones: List<TimezoneItem>,
        onTextCleared: () -> Unit,
        onSearchTextUpdated: (TextFieldValue) -> Unit,
        onTimeZoneItemClick: (item: TimezoneItem) -> Unit
    ) {
        Column(Modifier.padding(top = verticalPadding, bottom = verticalPadding)) {
            TimeZoneSearchInput(searchText, onTextCleared, onSearchTextUpdated)

            // Any empty list shows the empty-state row in place of the list, while the search
            // field above stays visible so the query can still be changed.
            if (timeZones.isEmpty()) {
                EmptySearchResults()
            } else {
                TimeZoneList(timeZones, onTimeZoneItemClick)
            }
        }
    }

    @Composable
    private fun TimeZoneSearchInput(
        searchText: TextFieldValue,
        onSearchTextCleared: () -> Unit,
        onSearchTextUpdated: (TextFieldValue) -> Unit
    ) {
        // Captured during composition so that the Done key only drops focus from the field,
        // leaving the text and the results as they are.
        val focusManager = LocalFocusManager.current
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .padding(start = startPadding, end = endPadding, bottom = verticalPadding)
                .fillMaxWidth(),
            singleLine = true,
            value = searchText,
            onValueChange = onSearchTextUpdated,
            hintText = stringResource(R.string.meeting_scheduler_time_zone_search_input_label),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            onClear = onSearchTextCleared,
            trailingIconContentDesc = stringResource(R.string.accessibility_clear_search_input_button),
            testTag = "meeting_scheduler_time_zone_input"
        )
    }

    @Composable
    private fun TimeZoneList(
        timeZones: List<TimezoneItem>,
        onTimeZoneItemClick: (selectedItem: TimezoneItem) -> Unit
    ) {
        // Lazy, so rows are composed only as they scroll into view; the start inset here is wider
        // than the search field's 16.dp.
        LazyColumn(
            modifier = Modifier
                .testTag("meeting_scheduler_time_zone_results")
                .fillMaxWidth()
                .padding(start = 25.dp, end = endPadding)
        ) {
            // A null displayName shows as an empty row that still reacts to taps and returns the
            // whole item.
            items(timeZones) { item ->
                Text(
                    text = item.displayName.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onTimeZoneItemClick(item) }
                )
            }
        }
    }

    @Composable
    private fun EmptySearchResults() {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 2.dp)
                .fillMaxWidth()
        ) {
            // A fixed 80 by 80 dp image sits beside the message, and the message is vertically
            // centered against it.
            Image(
                painterResource(id = R.drawable.ic_desert_open_results_192_cobalt_lime),
                contentDescription = "",
                modifier = Modifier
                    .height(80.dp)
                    .width(80.dp)
                    .testTag("meeting_scheduler_time_zone_search_result_empty_image")
            )

            BodySecondaryRegular(
                R.string.meeting_scheduler_time_zone_empty_results,
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp)
                    .testTag("meeting_scheduler_add_time_zone_search_result_empty_text"),
                textAlign = TextAlign.Start
            )
        }
    }

    @Preview
    @Composable
    private fun ToolBarPreview() {
        // No color is passed, so the toolbar's default background is used.
        WebexTheme(themeType = ThemeType.DARK) {
            ToolBarContent()
        }
    }

    @Preview
    @Composable
    private fun TimeZoneUIPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            // Renders the list with fixed sample data and no-op callbacks, so tapping and typing
            // do nothing here.
            TimeZoneSearchContent(
                TextFieldValue(""),
                mockTimeZoneDataForPreview,
                {},
                {},
                {}
            )
        }
    }

    @Preview
    @Composable
    private fun PreviewEmptySearchResults() {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            EmptySearchResults()
        }
    }

    /**
     * A getter, so each access builds a fresh list of new items; only the preview reads it.
     */
    private val mockTimeZoneDataForPreview: List<TimezoneItem>
        get() = listOf(
            TimezoneItem().apply {
                jodaId = "America/Hawaii"
                zoneCode = "-1000"
                displayName = "(UTC-10:00) Hawaii"
            },
            TimezoneItem().apply {
                jodaId = "America/Alaska"
                zoneCode = "-09:00"
                displayName = "(UTC-09:00) Alaska"
            },
            TimezoneItem().apply {
                jodaId = "America/Los_Angeles"
                zoneCode = "-0800"
                displayName = "(UTC-08:00) Pacific Time (US & Canada)"
            },
            TimezoneItem().apply {
                jodaId = "America/Phoenix"
                zoneCode = "-0700"
                displayName = "(UTC-07:00) Mountain Time (US & Canada)"
            },
            TimezoneItem().apply {
                jodaId = "America/Indiana"
                zoneCode = "-0600"
                displayName = "(UTC-06:00) Central Time (US & Canada)"
            },
            TimezoneItem().apply {
                jodaId = "America/New_York"
                zoneCode = "-0500"
                displayName = "(UTC-05:00) Eastern Time (US & Canada)"
            }
        )

    override fun onResume() {
        super.onResume()
        // Removing and then re-adding moves the callback to the top of the dispatcher, which calls
        // the most recently added enabled callback first. This keeps it ahead of callbacks added
        // while this fragment was paused, and the removal stops it from being registered twice.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    companion object {
        /**
         * Public constant for callers; nothing in this class reads it.
         */
        const val DIALOG_TAG = "MEETING_SCHEDULER_TIMEZONE_DIALOG_FRAGMENT"

        /**
         * Stores showDialog under "showFragmentAsDialog" in the arguments, so the flag survives
         * recreation of the fragment; called with no argument, the flag is true.
         */
        fun newDialogInstance(showDialog: Boolean = true): MeetingSchedulerTimeZoneFragment {
            return MeetingSchedulerTimeZoneFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "showFragmentAsDialog",
                        showDialog
                    )
                }
            }
        }
    }
}
