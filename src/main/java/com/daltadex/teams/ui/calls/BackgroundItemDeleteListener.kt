/*
 * Dialog callback that deletes a customized video background only when the chosen option equals
 * the delete string resource id; any other choice does nothing.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.VideoBackgroundItem
import com.daltadex.teams.R

internal class BackgroundItemDeleteListener(
    private val fragment: VideoBackgroundFragment,
    private val item: VideoBackgroundItem
): (Int, Int) -> Unit {
    override fun invoke(dialog: Int, which: Int) {
        if (which == R.string.delete) {
            fragment.videoBackgroundViewModel.deleteCustomizedBackground(item)
        }
    }
}
