/*
 * Forwards a boolean to syncStageToAttendee together with the fragment's stage proportion, which
 * is read fresh on each call.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

internal class StageSyncToAttendeeAction(
    private val fragment: StageVideoLayoutFragment,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.videoLayoutViewModel.syncStageToAttendee(value, fragment.getStageProportion())
    }
}
