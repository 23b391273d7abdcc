/*
 * Creates a new Compose boolean state on each call, seeded with the progress value fixed at
 * construction.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class AppInstanceViewProgressState(
    private val defaultProgress: Boolean
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(defaultProgress)
}
