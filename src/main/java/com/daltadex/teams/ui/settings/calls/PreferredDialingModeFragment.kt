/*
 * Builds a settings screen where the user picks a preferred dialing mode and, when the view model
 * offers caller ID modes, a default caller ID. onViewCreated adds one radio row per dialing mode
 * to a single container, then an optional tooltip row, then a caller ID section. Choosing a
 * dialing mode tears down and rebuilds only the caller ID section, whose rows are tracked in the
 * binding lists, while the mode rows stay. Each row's checked state comes from comparing its
 * displayed title with the selected title, so titles act as keys. The activity-scoped view model
 * reports the start, finish and failure of outgoing caller ID changes through LiveData that drives
 * a banner.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.scf.commonhead.models.DefaultCallerIdInfo
import com.daltadex.scf.commonhead.models.DialingModeInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentPreferredDialingModeSettingsBinding
import com.daltadex.teams.databinding.ListItemSettingsDividerLineBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicSubtitleBinding
import com.daltadex.teams.databinding.ListItemUcSettingHeaderBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PreferredDialingModeFragment : BaseSettingsFragment() {

    private lateinit var binding: FragmentPreferredDialingModeSettingsBinding

    private val preferredDialingModeViewModel: PreferredDialingModeViewModel by activityViewModel()
    /**
     * Dialing mode whose title marks the checked mode row. It is read from the view model in
     * onViewCreated and replaced on every mode click; reading it before onViewCreated throws
     * because it is lateinit.
     */
    private lateinit var default: DialingModeInfo

    /**
     * Mode rows are never removed by removeCurrentOptions. The next four lists hold the caller ID
     * section's rows and are emptied each time that section is rebuilt.
     */
    private val modeBindings = ArrayList<ListItemUcSettingRadioOptionBinding>()
    private val callerIdModeSwitchButtonBindings = ArrayList<ListItemUcSettingSwitchOptionBinding>()
    private val callerIdModeRadioButtonBindings = ArrayList<ListItemUcSettingRadioOptionBinding>()
    private val dividerBindings = ArrayList<ListItemSettingsDividerLineBinding>()
    private val titleBindings = ArrayList<ListItemUcSettingHeaderBinding>()
    /**
     * Reset in onViewCreated so that a new view lifecycle registers the banner observers again.
     * The previous observers were tied to the old viewLifecycleOwner.
     */
    private var bannersObserved = false
    private var callerIdTitle = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPreferredDialingModeSettingsBinding.inflate(layoutInflater, container, false)
        // Binds the layout's LiveData to the view lifecycle. executePendingBindings then applies
        // the binding values at once rather than on the next frame.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        val contentView = binding.root
        injectToolbar(inflater, contentView)
        updateTitle(R.string.LS_DefaultCallingMode)
        return getViewWithTeamsToolbar()
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).withChildLayout(R.layout.toolbar_common).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannersObserved = false
        // Read before the rows are built so that the closing updateDefaultMode call can mark the
        // matching row.
        default = preferredDialingModeViewModel.getSelectedDialingMode()
        val modes = preferredDialingModeViewModel.getPreferredDialingModes()
        for (i in modes) {
            val modeBinding = ListItemUcSettingRadioOptionBinding.inflate(layoutInflater,
                    binding.preferredDialingModeLayout, false)
            modeBinding.nameText = i.title
            modeBinding.description.visibility = View.GONE
            modeBinding.radioButton.buttonTintList = CobrandingColorsHelper(requireContext(), get(), get())
                .radioButtonColorStates
            // The tag mirrors the title, which is also the key used to decide selection.
            modeBinding.radioButton.tag = i.title
            modeBindings.add(modeBinding)
            modeBinding.setClickListener {
                // Order matters here. The old caller ID rows are removed before the new mode is
                // sent to the view model, and the caller ID list is read again only after that
                // selection. If the new list is empty, the section simply stays removed.
                default = i
                removeCurrentOptions()
                preferredDialingModeViewModel.selectDialingMode(default.mode)
                updateDefaultMode()
                if (preferredDialingModeViewModel.getCallerIdModes().size > 0) {
                    generateDefaultCallerIdModes()
                }
            }
            binding.preferredDialingModeLayout.addView(modeBinding.root)
        }

        // The tooltip is shown only with two or more modes. It is in no tracked list, so it
        // survives rebuilds of the caller ID section.
        if (modes.size > 1) {
            val titleBinding = ListItemUcSettingBasicSubtitleBinding.inflate(layoutInflater,
                    binding.preferredDialingModeLayout, false)
            titleBinding.name.visibility = View.GONE
            titleBinding.setDescriptionText(preferredDialingModeViewModel.getPreferredDialingModeTooltip())
            binding.preferredDialingModeLayout.addView(titleBinding.root)
        }

        if (preferredDialingModeViewModel.getCallerIdModes().size > 0) {
            generateDefaultCallerIdModes()
        }

        updateDefaultMode()
    }

    /**
     * Appends a divider, a header and the controls to the end of the container, after every mode
     * row and the tooltip. One caller ID mode becomes a single switch, while three modes become
     * three radio rows. With an empty list nothing is added, but callerIdTitle is still recorded
     * and the banners are still set up.
     */
    private fun generateDefaultCallerIdModes() {
        val callerIdModes = preferredDialingModeViewModel.getCallerIdModes()
        if (callerIdModes.size > 0) {
            addDivider()
            val callerIdModeTileBinding = ListItemUcSettingHeaderBinding.inflate(
                    layoutInflater, binding.preferredDialingModeLayout, false)
            callerIdModeTileBinding.nameText = preferredDialingModeViewModel.getCallerIdModeTitle()
            titleBindings.add(callerIdModeTileBinding)
            binding.preferredDialingModeLayout.addView(callerIdModeTileBinding.root)
        }
        if (callerIdModes.size == 1) {
            val switchButtonBinding = ListItemUcSettingSwitchOptionBinding.inflate(layoutInflater,
                    binding.preferredDialingModeLayout, false)
            switchButtonBinding.nameText = callerIdModes[0].title
            // Unlike the mode rows, caller ID radio rows keep their description visible.
            switchButtonBinding.root.visibility = View.VISIBLE
            switchButtonBinding.switchButton.tag = callerIdModes[0].title
            callerIdModeSwitchButtonBindings.add(switchButtonBinding)
            switchButtonBinding.setClickListener {
                // A checked switch selects the default caller ID, otherwise the single listed option
                if (switchButtonBinding.switchButton.isChecked) {
                    preferredDialingModeViewModel.selectDefaultCallerIdMode(DefaultCallerIdInfo().mode)
                    updateSwitchButtonStatus(DefaultCallerIdInfo().title)
                } else {
                    preferredDialingModeViewModel.selectDefaultCallerIdMode(callerIdModes[0].mode)
                    updateSwitchButtonStatus(callerIdModes[0].title)
                }
            }
            binding.preferredDialingModeLayout.addView(switchButtonBinding.root)
        } else {
            for (i in callerIdModes) {
                val modeRadioButtonBinding = ListItemUcSettingRadioOptionBinding.inflate(layoutInflater,
                        binding.preferredDialingModeLayout, false)
                modeRadioButtonBinding.nameText = i.title
                modeRadioButtonBinding.description.visibility = View.VISIBLE
                modeRadioButtonBinding.radioButton.buttonTintList = CobrandingColorsHelper(requireContext(), get(),
                        get()).radioButtonColorStates
                modeRadioButtonBinding.radioButton.tag = i.title
                callerIdModeRadioButtonBindings.add(modeRadioButtonBinding)
                modeRadioButtonBinding.setClickListener {
                    preferredDialingModeViewModel.selectDefaultCallerIdMode(i.mode)
                    updateRadioButtonsStatus(i.title)
                }
                binding.preferredDialingModeLayout.addView(modeRadioButtonBinding.root)
            }
        }

        if (callerIdModes.size > 0) {
            // Both update calls run, but only the list that was just filled has entries, so only
            // the switch or only the radios change. For example, if the selected title equals a
            // radio row's title, that row alone is marked.
            val selectMode = preferredDialingModeViewModel.getSelectedCallerIdMode()
            updateRadioButtonsStatus(selectMode.title)
            updateSwitchButtonStatus(selectMode.title)
        }

        // Banner observers are registered once per view lifecycle; each call records the title
        // selected at this moment.
        callerIdTitle = preferredDialingModeViewModel.getSelectedCallerIdMode().title
        if (!bannersObserved) {
            bannersObserved = true
            setupBanners()
        }
    }

    /**
     * Removes only the rows that generateDefaultCallerIdModes created. Dividers come only from
     * addDivider, which is called only there, so all dividers belong to that section.
     */
    private fun removeCurrentOptions() {
        for (titleBinding in titleBindings) {
            binding.preferredDialingModeLayout.removeView(titleBinding.root)
        }
        titleBindings.clear()
        for (radioButton in callerIdModeRadioButtonBindings) {
            binding.preferredDialingModeLayout.removeView(radioButton.root)
        }
        callerIdModeRadioButtonBindings.clear()
        for (switchButton in callerIdModeSwitchButtonBindings) {
            binding.preferredDialingModeLayout.removeView(switchButton.root)
        }
        callerIdModeSwitchButtonBindings.clear()
        for (dividerBinding in dividerBindings) {
            binding.preferredDialingModeLayout.removeView(dividerBinding.root)
        }
        dividerBindings.clear()
    }

    private fun addDivider() {
        val dividerBinding = ListItemSettingsDividerLineBinding.inflate(layoutInflater,
                binding.preferredDialingModeLayout, false)
        dividerBindings.add(dividerBinding)
        binding.preferredDialingModeLayout.addView(dividerBinding.root)
    }

    /**
     * The string template turns nameText into a String so it can be compared with the title. Rows
     * sharing a title would all show as selected.
     */
    private fun updateDefaultMode() {
        for (i in modeBindings) {
            i.selected = "${i.nameText}" == default.title
        }
    }

    private fun updateSwitchButtonStatus(title: String) {
        for (i in callerIdModeSwitchButtonBindings) {
            i.selected = "${i.nameText}" == title
        }
    }

    private fun updateRadioButtonsStatus(title: String) {
        for (i in callerIdModeRadioButtonBindings) {
            i.selected = "${i.nameText}" == title
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. Calling
     * this twice for one view would duplicate every banner update, which is why bannersObserved
     * guards it.
     */
    private fun setupBanners() {
        preferredDialingModeViewModel.defaultOutgoingModeChangeStartLiveData.observe(viewLifecycleOwner) {
            // A started change shows a progress banner; a finished change hides it again.
            binding.bannerOutgoingModeStatus.visibility = View.VISIBLE
            binding.bannerOutgoingModeStatus.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    WebexBanner.ConnectionBanner(label = resources.getString(R.string.LS_OutgoingCallerIDProgress))
                }
            }
        }
        preferredDialingModeViewModel.defaultOutgoingModeChangeFinishLiveData.observe(viewLifecycleOwner) {
            binding.bannerOutgoingModeStatus.visibility = View.GONE
        }
        // On failure the emitted value becomes the error banner's label. Its button only hides the
        // banner and does not retry, and the text is capped at five lines.
        preferredDialingModeViewModel.defaultOutgoingModeChangeFailLiveData.observe(viewLifecycleOwner) {
            binding.bannerOutgoingModeStatus.visibility = View.VISIBLE
            binding.bannerOutgoingModeStatus.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    WebexBanner.ErrorBanner(label = it,
                            showButton = true,
                            onButtonClicked = {
                                binding.bannerOutgoingModeStatus.visibility = View.GONE
                            },
                            maxLines = 5)
                }
            }
            // On failure the controls snap back to the title recorded when the section was last built.
            // That may not match what the view model now reports as selected.
            updateRadioButtonsStatus(callerIdTitle)
            updateSwitchButtonStatus(callerIdTitle)
        }
    }
}
