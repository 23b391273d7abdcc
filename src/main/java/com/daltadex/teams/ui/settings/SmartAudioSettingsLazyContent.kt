/*
 * Builds the rows of a Compose lazy list for smart audio settings: a header, a speech enhancement
 * section with a switch and selectable options, and an incoming audio noise removal section. Each
 * section is added only when a mobile settings view-model check returns true during the build. The
 * selections live in MutableState holders supplied by the caller. Each option click writes the
 * chosen type into that state and then passes it to the mobile settings view model. The switch's
 * state decides whether the speech enhancement options are listed at all.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalOption
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalType
import com.daltadex.scf.commonhead.models.SpeechEnhancementOption
import com.daltadex.scf.commonhead.models.SpeechEnhancementType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Implementing Function1 over LazyListScope lets an instance be passed wherever a LazyListScope.()
 * -> Unit list content block is expected.
 */
internal class SmartAudioSettingsLazyContent(
    fragment: SmartAudioSettingsFragment,
    isShowSpeechEnhancementOptions: MutableState<Boolean>,
    speechEnhancementOptions: List<SpeechEnhancementOption>,
    receivingNoiseRemovalOptions: List<ReceivingNoiseRemovalOption>,
    switchTitle: String,
    contentDescription: String,
    selectedItemSpeechEnhancement: MutableState<SpeechEnhancementType?>,
    selectedItemReceivingNoiseRemoval: MutableState<ReceivingNoiseRemovalType?>
) : Function1<LazyListScope, Unit> {

    val fragment: SmartAudioSettingsFragment = fragment;

    val isShowSpeechEnhancementOptions:MutableState<Boolean> = isShowSpeechEnhancementOptions;

    val speechEnhancementOptions: List<SpeechEnhancementOption> = speechEnhancementOptions;

    val receivingNoiseRemovalOptions:List<ReceivingNoiseRemovalOption> = receivingNoiseRemovalOptions;

    val switchTitle: String = switchTitle;

    val contentDescription: String = contentDescription;

    val selectedItemSpeechEnhancement:MutableState<SpeechEnhancementType?> = selectedItemSpeechEnhancement;

    val selectedItemReceivingNoiseRemoval:MutableState<ReceivingNoiseRemovalType?> = selectedItemReceivingNoiseRemoval;

    /**
     * Each call appends items to the given scope in order: header, then the speech enhancement
     * rows, then the incoming audio rows.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            SmartAudioHeader(fragment)
        }
        // Only an exact true adds the section; false or null skips the title, switch, options and
        // the background noise call below.
        if (fragment.mobileSettingsViewModel.isNewSpeechEnhancementEnabled() == true) {
            lazyColumn.item {
                SpeechEnhancementTitle(fragment)
            }
            lazyColumn.item {
                SpeechEnhancementSwitch(fragment, switchTitle, isShowSpeechEnhancementOptions, contentDescription)
            }
            // The options are listed only if the switch state is true when this runs, so a
            // switched-off state leaves just the title and switch.
            if (this.isShowSpeechEnhancementOptions.value == true) {
                val speechOptions = speechEnhancementOptions.iterator();
                // One radio-style row per option, in list order; an empty list adds no rows.
                for (option in speechOptions.iterator()) {
                    lazyColumn.item {
                        // A row is shown selected when the stored type is the same instance as the
                        // option's type.
                        fragment.SelectItem(option.title, option.hint,
                                selectedItemSpeechEnhancement.value === option.type,
                                {
                                    selectedItemSpeechEnhancement.value = option.type;
                                    // Local state is set before the view model is told, and the
                                    // call tags the change with the Preference origin.
                                    fragment.mobileSettingsViewModel.selectSpeechEnhancementMode(option.type, AudioVideoSettingOrigin.Preference);
                                },
                                fragment.getString(R.string.selected),
                                fragment.getRadioButtonColors());
                    }
                }
            }
            // Without a configurable BNR mode, background noise removal stays switched on.
            if (fragment.mobileSettingsViewModel.isBNRModeConfigEnabled() == false) {
                // This runs on every build that reaches this branch, not on user action, and only
                // when the check returns exactly false.
                fragment.mobileSettingsViewModel.removeBackgroundNoise(true);
            }
        }
        // Checked independently of the speech enhancement flag, so this section can appear with or
        // without the one above.
        if (fragment.mobileSettingsViewModel.isReceivingNoiseRemovalCapabilitiesBNR() == true) {
            // A divider row separates the incoming audio section from the rows before it.
            lazyColumn.item(content = SmartAudioSettingsListItems.divider);
            lazyColumn.item {
                WebexText.PrimaryText(fragment.getString(R.string.LS_IncomingAudioTitle),
                        fontSize = FontSize.LARGE,
                        color = WebexTeamsTheme.colors.labelColors.labelSecondaryText);
            }
            lazyColumn.item {
                WebexText.SecondaryText(fragment.getString(R.string.LS_IncomingAudioDescription),
                        fontSize = FontSize.MEDIUM);
            }
            // The iterator walks the options in list order, one item each; with no options the
            // section holds only its title and description.
            val noiseRemovalOptions = receivingNoiseRemovalOptions.iterator();
            while (noiseRemovalOptions.hasNext()) {
                val option = noiseRemovalOptions.next();
                lazyColumn.item {
                    fragment.SelectItem(option.title, option.hint, selectedItemReceivingNoiseRemoval.value === option.type, {
                        selectedItemReceivingNoiseRemoval.value = option.type;
                        // Unlike the speech enhancement choice, this call passes no origin, only
                        // the selected type.
                        fragment.mobileSettingsViewModel.selectReceivingNoiseRemovaOption(option.type);
                    }, fragment.getString(R.string.selected), fragment.getRadioButtonColors());
                }
            }
        }
    }
}

/**
 * The list's header row: the smart audio name, as the in-call smart audio screen heads itself.
 */
@Composable
private fun SmartAudioHeader(fragment: SmartAudioSettingsFragment) {
    WebexText.PrimaryText(fragment.getString(R.string.LS_WebexSmartAudio),
            fontSize = FontSize.LARGE)
}

/**
 * The speech enhancement section's title row, styled as the incoming audio section's title.
 */
@Composable
private fun SpeechEnhancementTitle(fragment: SmartAudioSettingsFragment) {
    WebexText.PrimaryText(fragment.getString(R.string.LS_SpeechEnhancementMenuTitle),
            fontSize = FontSize.LARGE,
            color = WebexTeamsTheme.colors.labelColors.labelSecondaryText)
}

/**
 * The speech enhancement switch row. Turning it on or off, by the row or by the switch, stores
 * the user's choice and turns background noise removal on or off with it.
 */
@Composable
private fun SpeechEnhancementSwitch(
    fragment: SmartAudioSettingsFragment,
    switchTitle: String,
    isShowSpeechEnhancementOptions: MutableState<Boolean>,
    contentDescription: String
) {
    // Both the switch toggle and the row click use this handler. It updates the displayed state,
    // stores the user's choice, then sets background noise removal to the same value.
    val onCheckChanged: (Boolean) -> Unit = { checked ->
        isShowSpeechEnhancementOptions.value = checked
        fragment.settingsViewModel.setSpeechEnhanceMentEnabledByUser(checked)
        fragment.mobileSettingsViewModel.removeBackgroundNoise(checked)
    }
    fragment.SwitchItem(
        title = switchTitle,
        checked = isShowSpeechEnhancementOptions.value,
        onCheckChanged = onCheckChanged,
        onClick = { onCheckChanged(!isShowSpeechEnhancementOptions.value) },
        onClickLabel = fragment.getString(R.string.accessibility_action_toggle_setting),
        contentDesc = contentDescription,
        switchColors = fragment.getSwitchColors()
    )
}
