/*
 * A no-argument action singleton whose work method does nothing. invoke calls it and returns Unit,
 * so it can fill any slot that needs a callback.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MeetingSchedulerComposablesLambda2Action extends Lambda<Unit> implements Function0<Unit> {
    public static final MeetingSchedulerComposablesLambda2Action INSTANCE = new MeetingSchedulerComposablesLambda2Action();

    MeetingSchedulerComposablesLambda2Action() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
