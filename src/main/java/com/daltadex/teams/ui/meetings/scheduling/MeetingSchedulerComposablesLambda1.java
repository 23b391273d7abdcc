/*
 * Row content lambda that emits nothing. The typed invoke only checks the change flags and skips
 * the group when the composer allows it. The boxed invoke unboxes the flag, delegates and returns
 * Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class MeetingSchedulerComposablesLambda1 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * The lambda captures no state, so one shared instance serves every caller.
     */
    public static final MeetingSchedulerComposablesLambda1 INSTANCE = new MeetingSchedulerComposablesLambda1();

    MeetingSchedulerComposablesLambda1() {
        // The arity passed to Lambda is 3, matching the three parameters of Function3.
        super(3);
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Empty row content; only skips when recomposition can be skipped
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxing here throws if a null Integer is passed.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
