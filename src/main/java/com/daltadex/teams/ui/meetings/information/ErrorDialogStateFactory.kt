/*
 * Each call creates fresh Compose state for the error dialog, initially shown (true).
 */
package com.daltadex.teams.ui.meetings.information

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ErrorDialogStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
