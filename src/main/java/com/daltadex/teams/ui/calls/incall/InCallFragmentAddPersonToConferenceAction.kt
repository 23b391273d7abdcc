/*
 * Starts adding dialNumber to the conference through callingViewModel and hands the result to
 * callManager.addCall. The audio flag is read from audioCall at invoke time, not at construction.
 */
package com.daltadex.teams.ui.calls.incall

import kotlin.jvm.internal.Ref

internal class InCallFragmentAddPersonToConferenceAction(
    private val fragment: InCallFragment,
    private val dialNumber: String,
    private val audioCall: Ref.BooleanRef
) : Function0<Unit> {
    override fun invoke() {
        fragment.callManager.addCall(fragment.callingViewModel.startAddPersonToConference(dialNumber, audioCall.element))
    }
}
