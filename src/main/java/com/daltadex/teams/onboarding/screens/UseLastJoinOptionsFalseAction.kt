/*
 * Click callback that sets the shared useLastJoinOptions state to false, regardless of its current
 * value.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState

internal class UseLastJoinOptionsFalseAction(private val useLastJoinOptions: MutableState<Boolean>): () -> Unit {

    override fun invoke() {
        useLastJoinOptions.value = false
    }
}
