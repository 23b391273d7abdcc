/*
 * Returns a new Compose state holding true on each call.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AppInstanceViewStateTrue : () -> MutableState<Boolean?> {
    override fun invoke(): MutableState<Boolean?> {
        return mutableStateOf(true)
    }
}
