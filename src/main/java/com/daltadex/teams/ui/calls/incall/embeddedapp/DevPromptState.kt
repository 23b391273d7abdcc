/*
 * Creates the initial selection state at PENDING, the value under which EmbeddedAppContent may
 * show the in-development prompt.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.daltadex.teams.ui.embeddedapps.SharingOption

internal object DevPromptState : () -> MutableState<SharingOption> {
    override fun invoke(): MutableState<SharingOption> = mutableStateOf(SharingOption.PENDING)
}
