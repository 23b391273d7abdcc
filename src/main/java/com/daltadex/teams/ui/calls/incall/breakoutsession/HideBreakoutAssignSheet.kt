/*
 * Suspending helper that hides the assign state's modal bottom sheet.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

suspend fun hideBreakoutAssignSheet(breakoutAssignState: BreakoutAssignState) {
    breakoutAssignState.modalBottomSheetState.hide()
}
