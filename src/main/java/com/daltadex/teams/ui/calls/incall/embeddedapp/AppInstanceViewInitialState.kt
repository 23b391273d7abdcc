/*
 * Supplies a fresh Compose boolean state on each call, always starting as true.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AppInstanceViewInitialState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
