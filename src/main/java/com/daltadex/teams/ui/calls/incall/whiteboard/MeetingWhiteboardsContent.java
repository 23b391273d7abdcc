/*
 * Composable body that draws the fragment's ContentView and lets Compose skip it when the caller
 * reports nothing changed.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

final class MeetingWhiteboardsContent implements Function2<Composer, Integer, Unit> {
    private final MeetingWhiteboardsFragment fragment;

    MeetingWhiteboardsContent(MeetingWhiteboardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        int dirty = i;
        // Skips only when i & 11 equals 2 and the composer is skipping. For example, i = 2 gives 2
        // and can skip, while i = 3 gives 3 and always recomposes.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1428568638, dirty, -1, "com.daltadex.teams.ui.calls.incall.whiteboard.MeetingWhiteboardsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MeetingWhiteboardsFragment.kt:104)");
            }
            // Passes 8 as the change flags, whatever the incoming i was.
            this.fragment.ContentView(composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
