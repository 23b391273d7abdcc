/*
 * Draws the update-file-share icon button, choosing its icon from the resync progress state.
 * Clicking it opens the confirmation dialog rather than resyncing directly. Reading the State
 * value during composition makes the button redraw whenever the progress status changes.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize

class UpdateFileShareButtonContent(
    private val fragment: ECMContentFragment,
    private val resyncPermissionProgress: State<ECMContentFragmentViewModel.ResyncPermissionProgressStatus>
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Only COMPLETED shows the check icon. Every other status, IN_PROGRESS included, keeps the
        // update icon.
        val icon = if (resyncPermissionProgress.value == ECMContentFragmentViewModel.ResyncPermissionProgressStatus.COMPLETED) {
            R.drawable.ic_check_24
        } else {
            R.drawable.ic_update_file_share_24
        }

        // A new action object is created on each recomposition. Its only effect is setting the
        // dialog flag, so no state is lost between compositions.
        val action = ShowUpdateFileShareDialogAction(fragment)
        val contentDescription = fragment.getString(R.string.update)

        WebexButton.GhostIconButton(
            onClick = action,
            contentDescription = contentDescription,
            icon = icon,
            size = WebexIconButtonSize.XX_LARGE
        )
    }
}
