/*
 * Checked-change callback that writes the new value into the audio MutableState it was given, so
 * composables reading that state recompose.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState

internal class DefaultStartAudioToggle(private val defaultStartAudio: MutableState<Boolean>): (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        defaultStartAudio.value = checked
    }
}
