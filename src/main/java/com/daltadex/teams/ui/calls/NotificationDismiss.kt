/*
 * Sets isDisplayed to false, and Compose then recomposes every composable that reads it.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.MutableState

internal class NotificationDismiss(private val isDisplayed: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isDisplayed.value = false
    }
}
