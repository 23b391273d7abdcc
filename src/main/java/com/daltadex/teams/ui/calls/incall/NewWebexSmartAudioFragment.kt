/*
 * Shows a speech enhancement settings screen, either as a dialog or as a navigation destination: a
 * switch turns microphone speech enhancement on or off and, while it is on, a list of radio rows
 * lets the user pick one option. onStart limits the dialog's size on dual-pane devices, and
 * onViewCreated wires the toolbar and gives the ComposeView the ContentView tree, which is built
 * from SwitchItem and SelectItem rows. The switch's on/off value is held in a saveable
 * MutableState that starts from settingsViewModel, and every toggle writes it back there and to
 * the mobile settings view model. The chosen option lives in a second saveable state and is
 * forwarded through selectSpeechEnhancementMode. Switch and radio colors come from
 * CobrandingColorsHelper, applied over the theme defaults.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin
import com.daltadex.scf.commonhead.models.SpeechEnhancementOption
import com.daltadex.teams.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.getToolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

/**
 * The layout passed to the constructor must hold a toolbar and a ComposeView with id
 * composeContent, because onViewCreated looks both up.
 */
class NewWebexSmartAudioFragment : DialogFragment(R.layout.fragment_webex_smart_audio) {

    /**
     * Injected lazily through Koin; it stores whether the user has turned speech enhancement on,
     * which both reads and writes of the switch go through.
     */
    private val settingsViewModel: SettingsViewModel by inject()

    companion object {
        const val FRAGMENT_TAG = "new_webex_smart_audio_fragment"

        /**
         * Creates a new NewWebexSmartAudioFragment instance.
         */
        fun newInstance(): NewWebexSmartAudioFragment {
            // Takes no arguments and sets no Bundle, so all state comes from the view models.
            return NewWebexSmartAudioFragment()
        }
    }

    /**
     * The size is set only when this is shown as a dialog, the dialog exists and the device is
     * dual-pane; in every other case the window keeps its layout default.
     */
    override fun onStart() {
        super.onStart()

        val isDualPane = OSUtils.isDualPane(context)
        if (showsDialog && dialog != null && isDualPane) {
            // Set the width and height of the dialog
            val height = getDialogHeight()
            val width = getDialogWidth()
            dialog!!.window?.setLayout(width, height)
        }
    }

    /**
     * Takes the screen height from the extension function and limits it to 520 dp in pixels. For
     * example, at density 2.0 the cap is 1040 px, so a 1800 px screen gives 1040 and a 900 px
     * screen keeps 900.
     */
    private fun getDialogHeight(): Int {
        val displayMetrics = DisplayMetrics()
        var realHeight = context?.let {
            it.getMetricsHeightExtensionFunc(displayMetrics)
        } ?: 0
        val dialogHeight = (520 * (context?.resources?.displayMetrics?.density !!)).toInt()
        if (realHeight > dialogHeight) {
            realHeight = dialogHeight
        }
        return realHeight
    }

    /**
     * Works like getDialogHeight but with a 480 dp cap, so at density 3.0 a wider screen is held
     * to 1440 px.
     */
    private fun getDialogWidth(): Int {
        val displayMetrics = DisplayMetrics()
        var realWidth = context?.let { it.getMetricsWidthExtensionFunc(displayMetrics) } ?: 0
        val dialogWidth = (480 * (context?.resources?.displayMetrics?.density !!)).toInt()
        if (realWidth > dialogWidth) {
            realWidth = dialogWidth
        }
        return realWidth
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar)?.apply {
            // The same fragment can be a dialog or a nav destination, so back navigation either
            // dismisses the dialog or pops the back stack.
            setNavigationOnClickListener {
                if (showsDialog) {
                    dismiss()
                } else {
                    findNavController().popBackStack()
                }
            }
            // The toolbar's spoken heading is built by putting the smart audio title into the
            // heading format string.
            contentDescription = getString(
                R.string.meeting_container_accessibility_heading_content_description,
                getString(R.string.LS_WebexSmartAudio)
            )
        }
        // The !! makes a layout without composeContent fail here instead of silently showing
        // nothing.
        view.findViewById<ComposeView>(R.id.composeContent)!!.setContent {
            ContentView(getToolkitThemeType())
        }
    }

    @Composable
    fun ContentView(themeType: ThemeType) {
        WebexTeamsTheme(themeType) {
            // rememberSaveable reads the view model only on first composition and keeps the value
            // across configuration changes. After that, only the toggle handlers change it.
            val isShowOptions = rememberSaveable { mutableStateOf(settingsViewModel.isSpeechEnhanceMentEnabledByUser()) }
            // The option list is fetched again on every recomposition, while the selection below
            // stays in saved state.
            val speechEnhancementOptions: List<SpeechEnhancementOption> = getMobileSettingsViewModel().getSpeechEnhancementOptions()
            val isSelectedItem = speechEnhancementOptions.firstOrNull { it.isSelected == true }
            // Starts from the type of the first option marked selected. If no option is marked,
            // this is null and no radio shows as selected.
            val selectedItem = rememberSaveable { mutableStateOf(isSelectedItem?.type) }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SwitchItem(getString(R.string.LS_WebexSmartAudioMicrophone), isShowOptions.value, isShowOptions)
                // The options are composed only while the switch is on, so turning it off hides
                // them without clearing selectedItem.
                if (isShowOptions.value == true) {
                    for (item in speechEnhancementOptions) {
                        // A row counts as selected when its type equals the remembered type, so
                        // exactly one row can match at a time unless types repeat.
                        SelectItem(item.title, item.hint, selectedItem.value == item.type) {
                            selectedItem.value = item.type
                            // Local state is updated first so the radio changes at once, then the
                            // choice is passed on with CallView as its origin.
                            getMobileSettingsViewModel().selectSpeechEnhancementMode(item.type, AudioVideoSettingOrigin.CallView)
                        }
                    }
                    // If BNR mode configuration is disabled, always remove background noise
                    if (!getMobileSettingsViewModel().isBNRModeConfigEnabled()) {
                        // This runs inside composition, so it repeats on every recomposition of
                        // this block while the options are visible, not only once.
                        getMobileSettingsViewModel().removeBackgroundNoise(true)
                    }
                }
            }
        }
    }

    /**
     * The row click and the switch's own change handler have the same three effects. The row flips
     * the current value, while the switch uses the value it reports. The checked parameter only
     * draws the switch.
     */
    @Composable
    fun SwitchItem(title: String, checked: Boolean, isShowOptions: MutableState<Boolean>) {
        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = 12.dp)
                .clickable(
                    onClickLabel = getString(R.string.accessibility_action_toggle_setting),
                    onClick = {
                        // For handle switch state change only by this click
                        isShowOptions.value = !isShowOptions.value
                        settingsViewModel.setSpeechEnhanceMentEnabledByUser(isShowOptions.value)
                        getMobileSettingsViewModel().removeBackgroundNoise(isShowOptions.value)
                    }
                )
                .semantics(mergeDescendants = false) {
                    // The child semantics are cleared, so this single description joins the title,
                    // the switch role and the on/off word with commas for screen readers.
                    val stateDescription =
                        if (checked) getString(R.string.accessibility_switch_button_on) else getString(R.string.accessibility_switch_button_off)
                    val accessibilityRole =
                        getString(R.string.accessibility_role_switch_button)
                    contentDescription = "$title,$accessibilityRole,$stateDescription"
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, true)
            Text(
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics {},
                text = title,
                style = textStyle
            )
            // Its semantics are cleared, and it is given a fixed 34 by 14 dp size, so
            // accessibility focus and announcements come only from the enclosing row.
            WebexSwitch.PrimarySwitch(
                checked = checked,
                enabled = true,
                onCheckedChange = {
                    // For handle switch state change by switch click
                    isShowOptions.value = it
                    settingsViewModel.setSpeechEnhanceMentEnabledByUser(it)
                    getMobileSettingsViewModel().removeBackgroundNoise(it)
                },
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(width = 34.dp, height = 14.dp)
                    .clearAndSetSemantics { },
                switchColors = getSwitchColors()
            )
        }
    }

    /**
     * Both the outer column and the inner row call onClick, so tapping the summary text selects
     * the option just as tapping the radio line does.
     */
    @Composable
    fun SelectItem(title: String, summary: String, selected: Boolean, onClick: () -> Unit) {
        Column(
            modifier = Modifier
                .clickable {
                    onClick()
                }
                .padding(top = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.clickable {
                    onClick()
                }.semantics(mergeDescendants = false) {
                    // When the row is not selected the state part is empty, so the description is
                    // just the title followed by a trailing comma.
                    val stateDescription =
                        if (selected) getString(R.string.selected) else ""
                    contentDescription = "$title,$stateDescription"
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Passed positionally as modifier, selected, enabled and colors. Its semantics are
                // cleared so the row's description is the only one announced.
                WebexRadio.PrimaryRadioButton(
                    Modifier
                        .padding(start = 24.dp)
                        .size(20.dp, 20.dp)
                        .clearAndSetSemantics {},
                    selected,
                    true,
                    null,
                    getRadioButtonColors()
                )

                val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, true)
                Text(
                    modifier = Modifier.padding(start = 10.dp)
                        .clearAndSetSemantics {},
                    text = title,
                    style = textStyle
                )
            }
            // The 54 dp start padding lines the summary up under the title: 24 dp row inset, plus
            // the 20 dp radio, plus 10 dp title padding.
            WebexText.SecondaryText(
                text = summary,
                modifier = Modifier.padding(start = 54.dp, top = 4.dp, end = 16.dp),
                fontSize = FontSize.MEDIUM
            )
        }
    }

    @Composable
    private fun getSwitchColors(): ThemeControlColors {
        // A new helper is built on each call, taking the theme's switch colors as the base that
        // cobranding may replace.
        return CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getMobileSettingsViewModel()
        ).getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
    }

    @Composable
    private fun getRadioButtonColors(): RadioButtonColors {
        // Same pattern as getSwitchColors, starting from the theme's radio button colors.
        return CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getMobileSettingsViewModel()
        ).getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
    }
}
