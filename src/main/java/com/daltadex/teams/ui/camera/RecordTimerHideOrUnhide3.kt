/*
 * A singleton zero-argument callback that performs no action.
 */
package com.daltadex.teams.ui.camera

internal object RecordTimerHideOrUnhide3 : Function0<Unit> {
    override fun invoke() {}
}
