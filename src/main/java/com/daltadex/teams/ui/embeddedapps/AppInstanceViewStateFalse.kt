/*
 * Returns a new Compose state holding false each time it is invoked.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AppInstanceViewStateFalse : () -> MutableState<Boolean?> {
    override fun invoke(): MutableState<Boolean?> {
        return mutableStateOf(false)
    }
}
