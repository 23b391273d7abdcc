package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

/**
 * Stores the dialog's x position returned by [onSettingClick] and, in dual panel mode, opens the menu.
 */
fun settingClickAction(
    onSettingClick: () -> Int,
    isDualPanel: Boolean,
    menuState: CommonOpenStatus,
    dialogFragmentXOnScreen: MutableState<Int>,
) {
    // The position is stored before the menu expands. Outside dual panel mode the menu state is
    // left as it was.
    dialogFragmentXOnScreen.value = onSettingClick()
    if (isDualPanel) {
        menuState.isExpanded = true
    }
}
