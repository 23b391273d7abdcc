/*
 * Creates a new Compose MutableState<Boolean> starting at false on every call, as a no-argument
 * function object that can serve as an initializer.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object BreakoutSessionEditNameAlertDialogStatusInit : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
