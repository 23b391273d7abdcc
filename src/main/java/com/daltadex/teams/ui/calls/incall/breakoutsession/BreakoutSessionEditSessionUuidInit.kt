/*
 * Creates a new Compose MutableState<String?> starting at null on every call, as a no-argument
 * function object that can serve as an initializer.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object BreakoutSessionEditSessionUuidInit : () -> MutableState<String?> {

    override fun invoke(): MutableState<String?> {
        return mutableStateOf(null)
    }
}
