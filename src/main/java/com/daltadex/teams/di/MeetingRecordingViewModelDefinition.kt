/*
 * Gives Koin a single-recording view model that wraps the IMeetingRecordingViewModel resolved from
 * the requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingRecordingViewModel
import com.daltadex.teams.ui.recording.MeetingRecordingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingRecordingViewModelDefinition : Function2<Scope, ParametersHolder, MeetingRecordingViewModel> {
    /**
     * Each invocation builds a fresh instance, and Koin's get fails if the interface has no
     * binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeetingRecordingViewModel =
        MeetingRecordingViewModel(scope.get(IMeetingRecordingViewModel::class))
}
