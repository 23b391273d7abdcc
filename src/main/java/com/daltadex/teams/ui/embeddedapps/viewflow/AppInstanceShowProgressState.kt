/*
 * Supplies a new Compose state flag that starts at true, so progress shows until something sets it
 * to false.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AppInstanceShowProgressState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
