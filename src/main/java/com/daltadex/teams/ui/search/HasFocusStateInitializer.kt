/*
 * Each call creates a new Compose MutableState<Boolean> that starts at false, for use as a
 * has-focus flag.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HasFocusStateInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
