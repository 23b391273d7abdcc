/*
 * Builds the smart audio settings screen for a fragment. It reads the starting switch and
 * selection values from the fragment's two view models and keeps them in saveable Compose state.
 * That state, the option lists and the accessibility text go to SmartAudioSettingsLazyContent,
 * which fills a LazyColumn under a Scaffold topped by SmartAudioSettingsTopBar.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class SmartAudioSettingsContent(private val fragment: SmartAudioSettingsFragment) {
    @Composable
    operator fun invoke() {
        // Read from the settings view model only on first composition; afterwards the saved value
        // wins, so later view model changes do not reset the switch here.
        val isShowSpeechEnhancementOptions =
            rememberSaveable { mutableStateOf(fragment.settingsViewModel.isSpeechEnhanceMentEnabledByUser()) }

        val speechEnhancementOptions = fragment.mobileSettingsViewModel.speechEnhancementOptions
        // Starts as the type of the first option flagged selected, or null when none is, and is
        // initialized once like the switch state.
        val selectedItemSpeechEnhancement =
            rememberSaveable { mutableStateOf(speechEnhancementOptions.find { it.isSelected }?.type) }

        // Recomputed on every recomposition from the switch state, so the spoken on/off word
        // follows the toggle.
        val state = if (isShowSpeechEnhancementOptions.value) {
            fragment.getString(R.string.accessibility_switch_button_on)
        } else {
            fragment.getString(R.string.accessibility_switch_button_off)
        }

        val role: String = fragment.getString(R.string.accessibility_role_switch_button)
        val aiName = fragment.getString(R.string.LS_WebexSmartAudioMicrophone)
        // Joins name, role and state with commas and no spaces, so strings A, B and C give A,B,C.
        val contentDescription = aiName + "," + role + "," + state

        val receivingNoiseRemovalOptions = fragment.mobileSettingsViewModel.receivingNoiseRemovalOptions
        val selectedItemReceivingNoiseRemoval =
            rememberSaveable { mutableStateOf(receivingNoiseRemovalOptions.find { it.isSelected }?.type) }


        val backgroundColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        val textColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        Scaffold(
            topBar = { SmartAudioSettingsTopBar(fragment) },
            containerColor = backgroundColor,
            contentColor = textColor,
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopEnd
            ) {
                // Items are spaced 16dp apart and inset 16dp on each side. The mutable states
                // passed below let the lazy content read and change the switch and both
                // selections.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = SmartAudioSettingsLazyContent(
                        fragment,
                        isShowSpeechEnhancementOptions,
                        speechEnhancementOptions,
                        receivingNoiseRemovalOptions,
                        aiName,
                        contentDescription,
                        selectedItemSpeechEnhancement,
                        selectedItemReceivingNoiseRemoval
                    ),
                )
            }
        }
    }
}
