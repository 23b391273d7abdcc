package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.StandardToolbar

/**
 * Top bar of the smart audio screen: its title and a back arrow that leaves the screen.
 */
@Composable
fun SmartAudioSettingsTopBar(fragment: SmartAudioSettingsFragment) {
    StandardToolbar(
        title = stringResource(R.string.LS_SmartAudioSettingName),
        navigationIcon = R.drawable.ic_arrow_left_bold,
        navigationClick = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() },
        contentDescription = R.string.back_button_accessibility
    )
}
