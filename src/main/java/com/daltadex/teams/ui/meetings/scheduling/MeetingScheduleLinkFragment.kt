/*
 * Lets the user choose which meeting link a scheduled meeting uses, either a one-time link or the
 * PMR link passed in through navigation arguments. onCreateView copies those arguments into the
 * fragment's state and returns a ComposeView that draws a toolbar and a radio list. The list reads
 * selectedItem, and each click writes selectedItem and sends the choice to the parent fragment
 * manager as a fragment result. Back presses and the toolbar's cancel icon both go to
 * handleBackNavigation, through a callback that is attached to each view lifecycle and detached
 * when that view is destroyed.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.scheduling

import org.koin.core.annotation.KoinInternalApi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleUtils.MeetingScheduleLinkType.ONE_TIME_LINK
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleUtils.MeetingScheduleLinkType.PMR
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingScheduleLinkFragment : DialogableFragment() {

    companion object {
        const val DIALOG_TAG = "MEETING_SCHEDULER_LINK_DIALOG_FRAGMENT"
        const val PMR_SELECTED = "pmrSelected"
        const val MEETING_LINK = "pmrLink"
        fun newDialogInstance(): MeetingScheduleLinkFragment = MeetingScheduleLinkFragment()
    }

    /**
     * Shared with the host activity; only its isFold LiveData is read here, to pick the background
     * colour.
     */
    private val applicationViewModel by activityViewModel<TeamsActivity.ApplicationViewModel>()
    private val args: MeetingScheduleLinkFragmentArgs by navArgs()
    private val verticalPadding = 16.dp
    private val optionItemHorizontalPadding = 16.dp
    /**
     * Stays empty until onCreateView runs; while it is empty, Content leaves out the PMR option
     * and its divider.
     */
    private var pmrLinkValue = ""

    /**
     * Compose state, so writing it redraws both radio buttons. The default is overwritten from the
     * arguments before any content is composed.
     */
    private val selectedItem =
        mutableStateOf(MeetingScheduleUtils.MeetingScheduleLinkType.ONE_TIME_LINK)

    /**
     * Constructed enabled, so back presses reach it as soon as it is registered in onViewCreated.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a recreated view starts again from the navigation
        // arguments, not from the last click.
        pmrLinkValue = args.pmrLink
        selectedItem.value = if (args.pmrSelected) PMR else ONE_TIME_LINK

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ContentView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so it only intercepts back presses while this view is
        // alive.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same callback object is kept in a field, so it is detached here and attached again
        // by the next onViewCreated.
        onBackPressedCallback.remove()
    }

    // Reports the chosen link type to the parent fragment.
    private fun setSelectedLinkItem(content: MeetingScheduleUtils.MeetingScheduleLinkType) {
        // The parent must listen on this same request key and read the enum from the bundle key.
        // The enum is stored as a Serializable value.
        parentFragmentManager.setFragmentResult(
            "pmrLinkFragmentKey",
            bundleOf("pmrLinkBundleKey" to content)
        )
    }

    @Composable
    private fun getRadioButtonColors(): RadioButtonColors {
        // Looked up again on each call, and Content calls this once per radio button in every
        // composition.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        return CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
            .getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
    }

    @Composable
    fun ContentView() {
        // Read once per composition rather than observed. Only the fold state below triggers
        // recomposition when it changes.
        val isExpandedScreen = OSUtils.isExpandedScreen(requireActivity())
        val isFoldable by applicationViewModel.isFold.observeAsState(false)
        val isFoldableOrExpanded = isExpandedScreen || isFoldable
        // Dialog mode wins over screen size. A dialog on a foldable gets the tertiary solid
        // background, and a full-screen fragment on a phone that is neither folded nor expanded
        // gets the primary grouped background.
        val backGroundColor = when {
            this.isShowAsDialog -> WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
            isFoldableOrExpanded -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
            else -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }

        Scaffold(
            topBar = {

                Toolbar(
                    title = stringResource(id = R.string.meeting_scheduler_meeting_link),
                    backgroundColor = backGroundColor,
                    navigationIcon = R.drawable.ic_cancel_24,
                    navigationContentDescription = R.string.cancel,
                    navigationClick = { handleBackNavigation() }
                )
            },
            containerColor = backGroundColor
        ) { innerPadding ->
            Box(
                modifier = Modifier.padding(innerPadding),
                contentAlignment = Alignment.TopStart
            ) { Content() }
        }
    }

    @Composable
    private fun Content() {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = verticalPadding)
                .testTag("meeting_link_column_tag"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Always shown. It is selected when the state holds ONE_TIME_LINK, which is the case
            // when pmrSelected is false.
            WebexRadio.PrimaryRadioButtonWithLabel(
                modifier = Modifier
                    .padding(horizontal = optionItemHorizontalPadding, vertical = verticalPadding)
                    .testTag("one_time_link_button_tag"),
                label = stringResource(id = R.string.meeting_scheduler_schedule_one_time_link),
                enabled = true,
                selected = selectedItem.value == ONE_TIME_LINK,
                onClick = {
                    selectedItem.value = ONE_TIME_LINK
                    setSelectedLinkItem(selectedItem.value)
                },
                colors = getRadioButtonColors()
            )

            WebexDivider.primaryDivider()

            // With no PMR link there is only the one-time option, yet selectedItem can still hold
            // PMR if the arguments asked for it.
            if (pmrLinkValue.isNotEmpty()) {
                WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                    modifier = Modifier
                        .padding(
                            horizontal = optionItemHorizontalPadding,
                            vertical = verticalPadding
                        )
                        .testTag("pmr_button_tag"),
                    label = stringResource(id = R.string.meeting_scheduler_pmr_link_text),
                    subTitle = pmrLinkValue,
                    enabled = true,
                    isSelected = selectedItem.value == PMR,
                    onClick = {
                        selectedItem.value = PMR
                        setSelectedLinkItem(selectedItem.value)
                    },
                    colors = getRadioButtonColors()
                )
                WebexDivider.primaryDivider()
            }
        }
    }

    @Preview
    @Composable
    private fun DarkThemePreview() {
        // Renders ContentView inside WebexTheme with the dark theme type for the design-time
        // preview.
        WebexTheme(themeType = ThemeType.DARK) { ContentView() }
    }
}
