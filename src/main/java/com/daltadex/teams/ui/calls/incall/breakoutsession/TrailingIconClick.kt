/*
 * Trailing-icon click handler: it plays the toolkit's click sound for the given Context, then runs
 * the supplied callback, in the same order as the leading back button.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.Context
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils

internal class TrailingIconClick(
    private val context: Context,
    private val onTrailingIconClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        WebexToolkitUtils.addAudioOnClick(context)
        onTrailingIconClicked()
    }
}
