/*
 * Turns a composable lambda with a BoxWithConstraintsScope receiver into a function that takes
 * that scope as an argument and runs the lambda in it.
 */
package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

internal class PresenceStateContent(private val content: @Composable BoxWithConstraintsScope.() -> Unit) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        content.invoke(boxWithConstraintsScope)
    }
}
