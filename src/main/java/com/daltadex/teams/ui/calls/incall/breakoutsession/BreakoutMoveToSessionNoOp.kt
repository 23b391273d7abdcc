/*
 * Provides a () -> Unit object whose invoke does nothing.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

private object BreakoutMoveToSessionNoOp : () -> Unit {

    override fun invoke() {
    }
}
