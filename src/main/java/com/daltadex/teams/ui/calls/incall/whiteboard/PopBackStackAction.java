/*
 * Wraps a single back-stack pop on a navigation controller as a callback, such as the one
 * ClosePreviewAction hands to stopPreview.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class PopBackStackAction implements Function0<Unit> {
    private final NavHostController navController;

    PopBackStackAction(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The boolean result of popBackStack is dropped.
        this.navController.popBackStack();
    }
}
