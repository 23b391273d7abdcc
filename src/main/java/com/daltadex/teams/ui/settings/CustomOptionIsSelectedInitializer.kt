/*
 * Factory that creates a new Compose mutable state seeded with the given selection flag, suitable
 * as a remember initializer.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class CustomOptionIsSelectedInitializer(
    private val isSelected: Boolean
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(isSelected)
    }
}
