/*
 * Composable slot that draws the fragment's WhiteboardPreviewSurface with the padding it receives,
 * and skips when its inputs are unchanged.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class PreviewSurfaceContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final MeetingWhiteboardsFragment fragment;

    PreviewSurfaceContent(MeetingWhiteboardsFragment fragment) {
        this.fragment = fragment;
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
        // Skipping needs dirty & 91 to equal 18. With i = 16 and unchanged padding, dirty becomes
        // 18 and can skip; changed padding gives 20, which masks to 16 and recomposes.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1664956872, dirty, -1, "com.daltadex.teams.ui.calls.incall.whiteboard.MeetingWhiteboardsFragment.createPreviewScreen.<anonymous>.<anonymous> (MeetingWhiteboardsFragment.kt:222)");
            }
            // Only the padding bits (dirty & 14) are forwarded, combined with 64. For example,
            // dirty = 18 sends 2 | 64 = 66.
            this.fragment.WhiteboardPreviewSurface(it, composer, (dirty & 14) | 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
