/*
 * Opens or closes a bottom sheet scaffold's sheet depending on a check state.
 */
package com.daltadex.teams.onboarding

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

@ExperimentalMaterialApi
internal suspend fun toggleAppConfigDialog(
        checkState: Boolean,
        bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    // A checked state with a collapsed sheet expands it. Every other case collapses it, including
    // checked while already expanded.
    if (checkState && bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
        bottomSheetScaffoldState.bottomSheetState.expand()
    } else {
        bottomSheetScaffoldState.bottomSheetState.collapse()
    }
}
