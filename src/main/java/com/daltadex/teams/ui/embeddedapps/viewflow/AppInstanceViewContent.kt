/*
 * Wraps the fragment's AppInstanceView composable as a composable function object, so it can be
 * passed wherever content is expected.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.compose.runtime.Composable

public class AppInstanceViewContent(
    private val owner: ViewEmbeddedAppFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        owner.AppInstanceView()
    }
}
