/*
 * A singleton zero-argument callback whose invoke has no effect.
 */
package com.daltadex.teams.ui.camera

internal object RecordTimerHideOrUnhide2 : Function0<Unit> {
    override fun invoke() {}
}
