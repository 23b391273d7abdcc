/*
 * A factory that returns a new MutableState, initially true, on every call.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsDisplayedState : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
