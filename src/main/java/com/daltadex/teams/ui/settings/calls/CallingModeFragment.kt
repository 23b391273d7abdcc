/*
 * Builds a Compose settings screen where the user picks a calling mode and a caller ID line.
 * onCreate asks CallerIdViewModel to fetch the caller ID menu and seeds `default` with the
 * selected dialing mode from the activity-scoped PreferredDialingModeViewModel. onCreateView
 * watches the navigate-back signal and returns a ComposeView that reads the menu info and the
 * dialing mode data and hands them to ContentView. ContentView lays out the toolbar, the error
 * banner, the mode radios with a tooltip, the caller ID list and a progress banner. Mode taps
 * update `default` and call selectDialingMode; caller ID taps call selectCallerId.
 * DarkContentViewPreview feeds fixed sample data with isPreview set, so the banners never read
 * view model state.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallerIdLineInfo
import com.daltadex.scf.commonhead.models.CallerIdLineType
import com.daltadex.scf.commonhead.models.CallerIdMenuInfo
import com.daltadex.scf.commonhead.models.DialingMode
import com.daltadex.scf.commonhead.models.DialingModeInfo
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class CallingModeFragment : BaseFragment() {

    /**
     * Tag strings passed to testTag modifiers, so UI tests can find the tooltip, the header, both
     * banners and the toolbar.
     */
    companion object {
        const val CALLING_MODE_TOOLTIP = "calling_mode_tooltip"
        const val CALLER_ID_HEADER = "caller_id_header"
        const val CALLER_ID_SET_ERROR_BANNER = "caller_id_set_error_banner"
        const val CALLER_ID_SET_PROGRESS_BANNER = "caller_id_set_progress_banner"
        const val TOOLBAR_TITLE = "toolbar_title"
    }

    /**
     * Dialing mode shown as selected in the mode radios. It is seeded in onCreate and replaced on
     * each mode tap, and ShowCallingModeButtons observes it so the selection recomposes.
     */
    val default: MutableLiveData<DialingModeInfo> = MutableLiveData()

    /**
     * Scoped to this fragment through Koin, so each new fragment instance gets a fresh caller ID
     * state.
     */
    private val callerIdViewModel: CallerIdViewModel by viewModel()
    /**
     * Scoped to the host activity through Koin, so the dialing mode state outlives this fragment
     * and is shared with other requesters in the same activity.
     */
    private val preferredDialingModeViewModel by activityViewModel<PreferredDialingModeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view exists. The result arrives later
        // through callerIdMenuInfo, which onCreateView reads.
        callerIdViewModel.fetchCallerIdMenuInfo()
        // postValue applies the value later on the main thread. Until then observeAsState yields
        // null, and no mode radio is marked selected.
        default.postValue(preferredDialingModeViewModel.getSelectedDialingMode())
    }

    @Suppress("DEPRECATION", "LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // A true value pops this screen, and false is ignored.
        callerIdViewModel.navigateBackLiveData.observe(viewLifecycleOwner) { state ->
            if (state) {
                findNavController().popBackStack()
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // The initial value is the LiveData's current value, and `!!` throws if it is
                    // still null. The view model must therefore already hold menu info when this
                    // content first composes.
                    val callerIdMenuInfo = callerIdViewModel.callerIdMenuInfo.observeAsState(
                        callerIdViewModel.callerIdMenuInfo.value
                    ).value!!
                    // The modes and tooltip come from plain getter calls. They are re-read only
                    // when this block recomposes, for example after callerIdMenuInfo changes.
                    ContentView(
                        callerIdMenuInfo = callerIdMenuInfo,
                        availableDialingModes = preferredDialingModeViewModel.getPreferredDialingModes(),
                        dialingModeTooltip = preferredDialingModeViewModel.getPreferredDialingModeTooltip()
                    )
                }
            }
        }
    }

    /**
     * isPreview keeps both banners hidden without reading view model state. The progress banner is
     * emitted after the scrolling Column, as a second root child, so it is drawn on top of the
     * list instead of scrolling with it.
     */
    @Composable
    fun ContentView(
        isPreview: Boolean = false,
        callerIdMenuInfo: CallerIdMenuInfo,
        availableDialingModes: List<DialingModeInfo>,
        dialingModeTooltip: String
    ) {

        // The caller ID header and lines appear only when the menu info is enabled. The banners do
        // not depend on this flag.
        val showCallerIdOption = callerIdMenuInfo.isEnabled

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The back arrow pops the back stack just as a true navigate-back signal does.
            Toolbar(
                title = callerIdMenuInfo.title,
                modifier = Modifier.testTag(TOOLBAR_TITLE),
                navigationClick = { findNavController().popBackStack() }
            )
            // Caller ID banners
            ShowErrorBanner(isPreview, callerIdMenuInfo)
            // Calling mode
            if (availableDialingModes.isNotEmpty()) {
                // An empty mode list hides both the radios and the tooltip.
                ShowCallingModeButtons(availableDialingModes)
                WebexText.PrimaryText(
                    modifier = Modifier
                        .padding(16.dp)
                        .testTag(CALLING_MODE_TOOLTIP),
                    text = dialingModeTooltip
                )
            }
            // Caller ID menu
            if (showCallerIdOption) {
                WebexText.SecondaryText(
                    modifier = Modifier
                        .padding(16.dp)
                        .testTag(CALLER_ID_HEADER),
                    text = callerIdMenuInfo.header
                )
                // Always follows the header, so the lines appear only under the same isEnabled
                // check.
                ShowCallerIdLinesRadioButtons(callerIdMenuInfo)
            }
        }
        // Caller ID banners
        ShowProgressBanner(isPreview, callerIdMenuInfo)
    }

    /**
     * Walks availableCallerIds in order. Entries of type Unknown are plain text with their
     * semantics cleared, so accessibility services skip them. Every other entry becomes a
     * selectable radio row.
     */
    @Composable
    fun ShowCallerIdLinesRadioButtons(callerIdMenuInfo: CallerIdMenuInfo) {
        for (info: CallerIdLineInfo in callerIdMenuInfo.availableCallerIds) {
            if (CallerIdLineType.Unknown == info.type) {
                WebexText.SecondaryText(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .fillMaxWidth()
                        .padding(
                            16.dp
                        ),
                    text = info.title,
                )
            } else {
                // One lambda is shared by the row's selectable modifier and the radio's own
                // onClick, so a tap on either calls selectCallerId with the same entry.
                val onClick = {
                    callerIdViewModel.selectCallerId(info)
                }
                // Selection is matched by uid, not by title. In the preview data only the fourth
                // entry carries the same uid as `selected`, so that row is checked.
                val selected = info.uid == callerIdMenuInfo.selected.uid
                // clearAndSetSemantics replaces the child semantics, so screen readers announce
                // only accessibilityString. Every row also gets the same shared test tag.
                WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                    modifier = Modifier
                        .selectable(
                            selected = selected,
                            onClick = onClick,
                            role = Role.RadioButton
                        )
                        .clearAndSetSemantics {
                            contentDescription = info.accessibilityString
                            testTag = "pmr_button_tag"
                        },
                    label = info.title,
                    subTitle = info.details,
                    isSelected = selected,
                    onClick = onClick
                )
            }
        }
    }

    /**
     * The local `default` shadows the fragment field, and `this.default` in onClick still refers
     * to the field.
     */
    @Composable
    fun ShowCallingModeButtons(
        availableDialingModes: List<DialingModeInfo>
    ) {
        val mode = default.observeAsState()
        val default = mode.value

        // A button is selected when its title equals the current mode's title. With `default`
        // titled "Webex", only the first preview button is checked, and a null value checks none.
        for (info: DialingModeInfo in availableDialingModes) {
            // A tap posts the chosen info to the field, which redraws the radios, and forwards its
            // mode to the shared view model.
            WebexRadio.PrimaryRadioButtonWithLabel(
                label = info.title,
                modifier = Modifier
                    .testTag("pmr_button_tag"),
                selected = info.title == default?.title,
                onClick = {
                    this.default.postValue(info)
                    preferredDialingModeViewModel.selectDialingMode(info.mode)
                }
            )
        }
    }

    /**
     * Visibility comes from showErrorBanner. A missing value counts as false, and tapping the
     * clear icon posts false, which hides the banner again.
     */
    @Composable
    fun ShowErrorBanner(isPreview: Boolean, callerIdMenuInfo: CallerIdMenuInfo) {
        val show = if (isPreview) {
            false
        } else {
            callerIdViewModel.showErrorBanner.observeAsState(false).value
        }
        // AnimatedVisibility animates the banner in and out as `show` changes, instead of toggling
        // it instantly.
        AnimatedVisibility(show) {
            WebexBanner.ErrorBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .testTag(CALLER_ID_SET_ERROR_BANNER),
                label = callerIdMenuInfo.errorBanner,
                showClearIcon = true,
                clearIconContentDescription = callerIdMenuInfo.a11yLabelCloseBanner,
                maxLines = 3,
                onClearIconClicked =
                {
                    callerIdViewModel.showErrorBanner.postValue(false)
                }
            )
        }
    }

    /**
     * Shown while showProgressBanner is true, and hidden when it is missing or in preview.
     */
    @Composable
    fun ShowProgressBanner(isPreview: Boolean, callerIdMenuInfo: CallerIdMenuInfo) {
        val show = if (isPreview) {
            false
        } else {
            callerIdViewModel.showProgressBanner.observeAsState(false).value
        }
        AnimatedVisibility(show) {
            Box {
                // The Box lets the banner sit top-centered with 76dp of top padding, overlaying
                // the content.
                WebexBanner.ConnectionBanner(
                    modifier = Modifier
                        .padding(top = 76.dp)
                        .align(Alignment.TopCenter)
                        .testTag(CALLER_ID_SET_PROGRESS_BANNER)
                        .semantics(mergeDescendants = true) {
                            // mergeDescendants groups the banner into one accessibility node, and
                            // the busy label is announced as its state.
                            stateDescription = callerIdMenuInfo.a11yLabelProgressBannerBusy
                        },
                    label = callerIdMenuInfo.progressBanner
                )
            }
        }
    }

    /**
     * Renders ContentView in the dark theme with isPreview true, sample caller IDs, the two sample
     * modes and a fixed tooltip text.
     */
    @Composable
    fun DarkContentViewPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(
                isPreview = true,
                callerIdMenuInfo = getCallerIdList(),
                availableDialingModes = getCallingModeList(),
                dialingModeTooltip = "Calls will be made and received through the selected " +
                        "calling mode. Change the calling mode anytime based on what works best" +
                        " for the type of connectivity. Alternatively, to make calls using Call " +
                        "Back, select the call back number in the device connection menu."
            )
        }
    }

    /**
     * Sample list of two modes, VoIP and Native, in that order.
     */
    private fun getCallingModeList(): MutableList<DialingModeInfo> {
        val webex = DialingModeInfo().apply {
            mode = DialingMode.VoIP
            title = "Webex"
        }
        val mobile = DialingModeInfo().apply {
            mode = DialingMode.Native
            title = "My Mobile Operator"
        }
        return arrayListOf(webex, mobile)
    }

    private fun getCallerIdList(): CallerIdMenuInfo {
        // One random uid is set on both `selected` and the fourth list entry, so the uid
        // comparison in ShowCallerIdLinesRadioButtons matches that entry.
        val uid = UUID.randomUUID()
        return CallerIdMenuInfo().apply {
            isEnabled = true
            title = "Caller ID"
            header = "Select your Caller ID for outgoing calls"
            selected = CallerIdLineInfo().apply {
                type = CallerIdLineType.AdditionalNumber
                title = "+15550103250"
                details = "(Mery Jane)"
                this.uid = uid
            }
            availableCallerIds = listOf(
                CallerIdLineInfo().apply {
                    // An Unknown entry shows the text-only branch of the line list.
                    type = CallerIdLineType.Unknown
                    title = "Peter Parker"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.DefaultCLID
                    title = "+15550103100"
                    details = "(Default)"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.AdditionalNumber
                    title = "+15550103200"
                    details = "(Main Office)"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.AdditionalNumber
                    title = "+15550103250"
                    details = "(Mery Jane)"
                    this.uid = uid
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.CallQueue
                    title = "Call Queue 1"
                    details = "+15550103400"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.CallQueue
                    title = "Call Queue 2"
                    details = "+15550103500"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.HuntGroup
                    title = "Hunt Group"
                    details = "51033"
                },
                CallerIdLineInfo().apply {
                    // The hide-caller-ID option has no details, so its radio shows only a label.
                    type = CallerIdLineType.HideCallerId
                    title = "Hide Caller ID"
                }
            )
        }
    }
}
