package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each call returns a new state that starts at true.
 */
internal object AppInstanceViewInitialState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
