/*
 * A shared semantics lambda that sets nothing on its receiver.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object NoOpSemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
