/*
 * A singleton zero-argument callback that does nothing when invoked.
 */
package com.daltadex.teams.ui.camera

internal object RecordTimerHideOrUnhide1 : Function0<Unit> {
    override fun invoke() {}
}
