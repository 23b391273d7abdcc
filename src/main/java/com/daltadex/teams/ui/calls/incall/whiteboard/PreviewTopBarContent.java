/*
 * Composable slot that draws the fragment's preview top bar, handing it the close-preview callback
 * this object was built with.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

final class PreviewTopBarContent implements Function2<Composer, Integer, Unit> {
    private final MeetingWhiteboardsFragment fragment;
    /**
     * Forwarded unchanged to TopBarForPreview on every composition that is not skipped.
     */
    private final Function0<Unit> closePreview;

    PreviewTopBarContent(MeetingWhiteboardsFragment fragment, Function0<Unit> closePreview) {
        this.fragment = fragment;
        this.closePreview = closePreview;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        int dirty = i;
        // Skips only when i & 11 equals 2 and the composer is skipping. For example, i = 2
        // qualifies, while i = 10 gives 10 and recomposes.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1699561693, dirty, -1, "com.daltadex.teams.ui.calls.incall.whiteboard.MeetingWhiteboardsFragment.createPreviewScreen.<anonymous>.<anonymous> (MeetingWhiteboardsFragment.kt:219)");
            }
            // Passes 64 as the change flags, whatever i was.
            this.fragment.TopBarForPreview(this.closePreview, composer, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
