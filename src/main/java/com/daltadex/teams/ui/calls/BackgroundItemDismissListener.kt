/*
 * When the dialog closes, the container's foreground highlight is cleared unless the item is
 * selected; a null item also keeps it.
 */
package com.daltadex.teams.ui.calls

import android.content.DialogInterface

internal class BackgroundItemDismissListener(
    private val holder: VideoBackgroundFragment.BackgroundItemViewHolder
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        if (holder.backgroundItem?.isSelected == false) {
            holder.container.foreground = null
        }
    }
}
