/*
 * Hosts a settings screen as Compose content inside a fragment's view-binding layout. onCreateView
 * inflates the binding and hands its compose view a themed composable built from
 * SmartAudioSettingsContent for this fragment. That content can use the public helpers here:
 * SwitchItem and SelectItem draw toggle and radio rows, and the two color getters supply cobranded
 * palettes for them. Both row builders clear their children's semantics, so screen readers see
 * each row as one labelled node. The file-wide opt-in lets the color getters use getKoinScope to
 * look up CobrandingViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentSmartAudioSettingsBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class SmartAudioSettingsFragment : BaseSettingsFragment() {
    /**
     * Set in onCreateView; any read before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentSmartAudioSettingsBinding

    /**
     * Both view models resolve lazily through Koin on first access, not when the fragment is
     * constructed.
     */
    internal val settingsViewModel: SettingsViewModel by inject()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * The binding must be assigned before contentView runs, because contentView reads
     * binding.smartAudioSettingsView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSmartAudioSettingsBinding.inflate(layoutInflater, container, false)
        contentView()
        // Throws if the fragment is not attached to an activity
        requireActivity()
        return binding.root
    }

    private fun contentView() {
        binding.smartAudioSettingsView.apply {
            // Ties disposal to the view's lifecycle rather than the fragment's, so the composition
            // is dropped when the view is destroyed even if the fragment stays alive.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Content is wrapped in the theme so that the WebexTeamsTheme.colors reads in the
                // helpers below resolve against toolkitThemeType.
                WebexTeamsTheme(toolkitThemeType) {
                    SmartAudioSettingsContent(this@SmartAudioSettingsFragment)()
                }
            }
        }
    }

    /**
     * Adds nothing beyond the superclass; all UI setup happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds a new CobrandingColorsHelper on every call, passing the theme's default switch colors
     * as the base palette.
     */
    @Composable
    internal fun getSwitchColors(): ThemeControlColors =
        CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel).getSwitchColors(
            WebexTeamsTheme.colors.themeControlColors
        )

    /**
     * Works like getSwitchColors, but starts from the theme's radio button colors.
     */
    @Composable
    internal fun getRadioButtonColors(): RadioButtonColors =
        CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            mobileSettingsViewModel
        ).getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)

    /**
     * Tapping the switch calls onCheckChanged, while tapping elsewhere in the row calls onClick;
     * accessibility services see only the row, labelled by contentDesc and onClickLabel.
     */
    @Composable
    fun SwitchItem(
        title: String,
        checked: Boolean,
        onCheckChanged: (Boolean) -> Unit,
        onClick: () -> Unit,
        onClickLabel: String,
        contentDesc: String,
        switchColors: ThemeControlColors
    ) {
        val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, true)
        // Padding comes before clickable, so the 12dp top gap lies outside the touch target.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .clickable(
                    enabled = true,
                    onClickLabel = onClickLabel,
                    onClick = onClick
                )
                .semantics { this.contentDescription = contentDesc },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all leftover width, which pushes the switch to the
            // row's end.
            Text(
                text = title,
                style = textStyle,
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics { }
            )
            // Semantics are cleared so the switch is not announced separately from the row
            // description.
            WebexSwitch.PrimarySwitch(
                checked = checked,
                enabled = true,
                onCheckedChange = onCheckChanged,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(width = 34.dp, height = 14.dp)
                    .clearAndSetSemantics { },
                switchColors = switchColors
            )
        }
    }

    /**
     * The radio has no click handler of its own, so taps anywhere on the row or the summary go to
     * onClick.
     */
    @Composable
    fun SelectItem(
        title: String,
        summary: String,
        selected: Boolean,
        onClick: () -> Unit,
        selectedString: String,
        radioButtonColors: RadioButtonColors
    ) {
        val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, true)
        // clickable comes before padding here, so the 24dp top gap is part of the touch target,
        // unlike SwitchItem.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(top = 24.dp)
                .fillMaxWidth()
        ) {
            // The inner row repeats onClick and carries the radio semantics, so the summary text
            // stays outside that announced node.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable(enabled = true, onClick = onClick)
                    .semantics(mergeDescendants = false) {
                        selectItemSemantics(
                            title,
                            selected,
                            selectedString
                        )
                    }
            ) {
                // onClick = null makes the radio display-only; the surrounding row handles
                // selection.
                WebexRadio.PrimaryRadioButton(
                    modifier = Modifier
                        .size(width = 20.dp, height = 20.dp)
                        .clearAndSetSemantics { },
                    selected = selected,
                    enabled = true,
                    onClick = null,
                    colors = radioButtonColors
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clearAndSetSemantics { },
                    style = textStyle
                )
            }
            // A start padding of 30dp equals the 20dp radio plus the title's 10dp start padding,
            // so the summary lines up under the title text.
            WebexText.SecondaryText(
                text = summary,
                modifier = Modifier.padding(
                    start = 30.dp,
                    end = 16.dp,
                    top = 4.dp
                ),
                fontSize = FontSize.MEDIUM
            )
        }
    }
}

/**
 * Announces a radio row as one node: the title, whether it is chosen, and the chosen-state text,
 * since the row's radio and title clear their own semantics.
 */
private fun SemanticsPropertyReceiver.selectItemSemantics(
    title: String,
    selected: Boolean,
    selectedString: String
) {
    contentDescription = title
    this.selected = selected
    role = Role.RadioButton
    // When the row is not selected, no state text is set, and the selected flag alone reports the
    // state.
    if (selected) {
        stateDescription = selectedString
    }
}
