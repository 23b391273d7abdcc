/*
 * Gives Koin a recordings list view model that wraps the scope's IMeetingContentViewModel, not a
 * recording-specific interface.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingRecordingsViewModelDefinition :
    Function2<Scope, ParametersHolder, MeetingRecordingsViewModel> {
    /**
     * Each call constructs a new instance, and resolution throws if IMeetingContentViewModel is
     * not bound.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeetingRecordingsViewModel =
        MeetingRecordingsViewModel(scope.get(IMeetingContentViewModel::class))
}
