/*
 * Shows one call's meeting options as a full-screen dialog, drawing the list with Compose inside a
 * view-binding layout. onCreateView reads the call id, initializes MeetingOptionsViewModel with
 * it, then inflates the layout and wires the toolbar and list. Flipping a row only caches the
 * change in the view model. A toolbar menu click applies the cached settings and pops back, while
 * the navigation icon pops back without applying. The list redraws whenever meetingOptionsLiveData
 * emits, and the view model's close event pops the navigation stack or falls back to the
 * activity's back handling.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.meetingoptions

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MeetingOptionItem
import com.daltadex.scf.commonhead.models.MeetingOptionItemStyle
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.databinding.MeetingSettingsFragmentBinding
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingMainSettingsFragment : FullScreenDialogFragment() {
    /**
     * Set in onCreateView from the fragment arguments before anything reads it.
     */
    private lateinit var callId: String
    private lateinit var binding: MeetingSettingsFragmentBinding
    /**
     * The Koin viewModel delegate creates this lazily on first access and keeps it across
     * configuration changes.
     */
    private val meetingOptionsViewModel by viewModel<MeetingOptionsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment has no arguments; newInstance supplies the
        // "callId" key that this reads.
        callId = MeetingMainSettingsFragmentArgs.fromBundle(requireArguments()).callId
        // Runs before setupViews, so the view model already has its call when the Compose content
        // asks getMeetingSettings for the first list.
        meetingOptionsViewModel.initialize(callId)
        binding = MeetingSettingsFragmentBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. If
        // popBackStack returns false (nothing was popped), an activity that implements
        // ActivityKeyEventHandler handles the close as a back key instead.
        meetingOptionsViewModel.closeMeetingSettingEvent.observe(viewLifecycleOwner) {
            if (!findNavController().popBackStack()) {
                (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
            }
        }
    }

    private fun setupViews() {

        with(binding.toolbar) {
            inflateMenu(R.menu.meeting_setting_menu)
            setOnMenuItemClickListener {
                // Commits the choices stored by cacheMeetingSettingItem. The item id is not
                // checked, so every menu item does this, and returning true marks the click as
                // consumed.
                meetingOptionsViewModel.applyMeetingSettings()
                popBackStack()
                return@setOnMenuItemClickListener true
            }
            // Closes without calling applyMeetingSettings, so toggles cached on this screen are
            // not applied.
            setNavigationOnClickListener { popBackStack() }
        }

        binding.meetingOptions.setContent {
            WebexTeamsTheme(toolkitThemeType) {
                // neverEqualPolicy makes every LiveData emission recompose the list, even when the
                // new value is equal to or the same object as the last. getMeetingSettings is
                // shown until the first emission.
                val settingsData =
                    meetingOptionsViewModel.meetingOptionsLiveData.observeAsState(
                        meetingOptionsViewModel.getMeetingSettings(),
                        neverEqualPolicy()
                    )

                // A toggle is only cached here; the switches change on screen when
                // meetingOptionsLiveData emits a new list.
                SettingList(settingsData.value) { item, isChecked ->
                    meetingOptionsViewModel.cacheMeetingSettingItem(item, isChecked)
                }
            }
        }
    }

    /**
     * Non-interactive label row sharing SettingItem's 48dp minimum height and padding, so headers
     * and toggles line up.
     */
    @Composable
    @Suppress("MagicNumber")
    fun SettingTitleItem(title: String) {
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WebexText.SecondaryText(text = title, fontSize = FontSize.MEDIUM)
        }
    }

    /**
     * Row with a label and a switch. The whole row is toggleable with Role.Switch, and both the
     * row and the switch report the option and its new state to onCheckChanged.
     */
    @Composable
    @Suppress("MagicNumber")
    fun SettingItem(
        option: MeetingOptionItem,
        onCheckChanged: (MeetingOptionItem, Boolean) -> Unit
    ) {
        val interactionSource = rememberInteractionSource()
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp
                )
                .toggleable(
                    value = option.isOn,
                    interactionSource = interactionSource,
                    indication = rememberRipple(),
                    enabled = true,
                    role = Role.Switch,
                    onValueChange = { isChecked ->
                        onCheckChanged.invoke(option, isChecked)
                    }),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 with fill takes all width the switch leaves, pushing the switch to the
            // row's end.
            WebexText.PrimaryTitleWithSubTitle(
                Modifier.weight(1f, true),
                titleText = option.text,
                subTitleText = option.toolTips,
                enabled = option.enabled,
                fontSizeForTitle = FontSize.MEDIUM,
                horizontalArrangement = Arrangement.Start
            )
            // Colors come from getSwitchColors, which looks up the cobranding and mobile settings
            // view models each time this composes.
            WebexSwitch.PrimarySwitch(
                checked = option.isOn,
                enabled = option.enabled,
                onCheckedChange = {
                    onCheckChanged.invoke(option, it)
                },
                modifier = Modifier.clearAndSetSemantics { },
                switchColors = getSwitchColors()
            )
        }
    }

    /**
     * Picks a row by each item's style: Checkbox and SecondaryCheckbox both become SettingItem,
     * Title and Description both become SettingTitleItem, Divider becomes a padded line, and any
     * other style shows nothing.
     */
    @Composable
    fun SettingList(
        options: List<MeetingOptionItem>,
        onCheckChanged: (MeetingOptionItem, Boolean) -> Unit
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Items are indexed by position with no keys, so rows are matched by index when the
            // list changes.
            items(count = options.size) { index ->
                val item = options[index]
                when (item.style) {
                    MeetingOptionItemStyle.Checkbox,
                    MeetingOptionItemStyle.SecondaryCheckbox -> {
                        SettingItem(option = item, onCheckChanged)
                    }
                    MeetingOptionItemStyle.Title,
                    MeetingOptionItemStyle.Description -> {
                        SettingTitleItem(title = item.text)
                    }
                    MeetingOptionItemStyle.Divider -> {
                        @Suppress("MagicNumber")
                        Column(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .wrapContentHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            WebexDivider.secondaryDivider()
                        }
                    }
                    else -> {
                        /*do nothing*/
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores callId under "callId", the key MeetingMainSettingsFragmentArgs.fromBundle reads
         * in onCreateView.
         */
        fun newInstance(
            callId: String
        ): MeetingMainSettingsFragment {
            val fragment = MeetingMainSettingsFragment()
            fragment.arguments = bundleOf("callId" to callId)
            return fragment
        }
        /**
         * Tag for callers that show this fragment as a dialog.
         */
        const val DIALOG_TAG = "meeting_settings_fragment"
    }

    /**
     * Resolves both view models from the fragment's Koin scope, builds a CobrandingColorsHelper
     * with the fragment's context, and asks it for switch colors starting from the theme's control
     * colors. requireContext throws if the fragment is not attached.
     */
    @Composable
    private fun getSwitchColors(): ThemeControlColors {
        val scope = getKoinScope()
        val cobrandingViewModel = scope.get<CobrandingViewModel>()
        val mobileSettingsViewModel = scope.get<MobileSettingsViewModel>()
        val cobrandingColorsHelper =
            CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
        return cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
    }
}
