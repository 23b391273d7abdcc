/*
 * Wraps the fragment as a composable lambda whose invocation renders its CreateDndMenu.
 */
package com.daltadex.teams.ui.presence

import androidx.compose.runtime.Composable

class ShowDndMenu(
    private val fragment: CustomAvailabilityFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        fragment.CreateDndMenu()
    }
}
