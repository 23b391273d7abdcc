/*
 * Returns a new Boolean state set to false, so the custom hours dialog starts closed.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object QuietHoursCustomDialogOpenInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
