/*
 * Composable slot that draws the fragment's whiteboard list with the given padding. It wires in
 * new preview-click and item-action handlers bound to the fragment and navigation controller.
 * Recomposition is skipped when the tracked inputs are unchanged and the composer allows it.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class WhiteboardListContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final MeetingWhiteboardsFragment fragment;
    private final NavHostController navController;

    WhiteboardListContent(MeetingWhiteboardsFragment fragment, NavHostController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public Unit invoke(PaddingValues paddingValues, Composer composer, Integer num) {
        invoke(paddingValues, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PaddingValues it, @Nullable Composer composer, int i) {
        int dirty;
        // Record whether the padding changed since the last composition.
        if ((i & 14) == 0) {
            dirty = i | (composer.changed(it) ? 4 : 2);
        } else {
            dirty = i;
        }
        // With i = 16 and unchanged padding, dirty becomes 18, which passes the mask and may skip.
        // Changed padding gives 20, which masks to 16 and recomposes.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2096390078, dirty, -1, "com.daltadex.teams.ui.calls.incall.whiteboard.MeetingWhiteboardsFragment.createListScreen.<anonymous>.<anonymous> (MeetingWhiteboardsFragment.kt:178)");
            }
            // Both handlers are built anew on each composition. The second argument is null, and
            // the padding bits are combined with 32768.
            this.fragment.WhiteboardsSurface(it, null, new WhiteboardItemPreviewClick(this.fragment, this.navController), new WhiteboardItemActionHandler(this.fragment, this.navController), composer, (dirty & 14) | 32768, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
