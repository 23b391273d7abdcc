/*
 * Checked-change callback that writes the new value into the video MutableState it was given, so
 * composables reading that state recompose.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState

internal class DefaultStartVideoToggle(private val defaultStartVideo: MutableState<Boolean>): (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        defaultStartVideo.value = checked
    }
}
