/*
 * A sample composable lambda that renders Password with fixed text, a true flag and a no-op
 * callback, unless the change flags and composer allow skipping. The boxed invoke unboxes the flag
 * and delegates.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MeetingSchedulerPasswordSample extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final MeetingSchedulerPasswordSample INSTANCE = new MeetingSchedulerPasswordSample();

    MeetingSchedulerPasswordSample() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when inputs are unchanged and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The anonymous callback only returns Unit, so any action Password sends through it
            // has no effect.
            MeetingSchedulerComposablesKt.Password("12345", true, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return Unit.INSTANCE;
                }
            }, composer, 438);
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing throws on a null Integer before anything is rendered.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
