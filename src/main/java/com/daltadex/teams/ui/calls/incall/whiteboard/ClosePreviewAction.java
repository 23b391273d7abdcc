/*
 * Closes the whiteboard preview by asking the fragment's picker view model to stop the preview. It
 * hands that call a callback that pops the navigation back stack.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ClosePreviewAction implements Function0<Unit> {
    private final MeetingWhiteboardsFragment fragment;
    private final NavHostController navController;

    ClosePreviewAction(MeetingWhiteboardsFragment fragment, NavHostController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * The back-stack pop is not done here; it happens only if stopPreview invokes the callback it
     * is given.
     */
    public final void execute() {
        WhiteboardPickerViewModel whiteboardPickerViewModel = this.fragment.getWhiteboardPickerViewModel();
        PopBackStackAction popBackStackAction = new PopBackStackAction(this.navController);
        whiteboardPickerViewModel.stopPreview(popBackStackAction);
    }
}
