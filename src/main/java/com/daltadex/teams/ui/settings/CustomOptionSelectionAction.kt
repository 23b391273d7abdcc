/*
 * Stores a selection in the shared state first, then passes the stored value to selectionAction,
 * so the callback sees the state already updated.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

internal class CustomOptionSelectionAction(
    private val selectionAction: (isCustomOptionSelected: Boolean) -> Unit,
    private val isSelectedDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        isSelectedDelegate.value = isSelected
        selectionAction(isSelectedDelegate.value)
    }
}
