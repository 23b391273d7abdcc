/*
 * Builds a MeetingInfoViewModel for Koin from the IMeetingInfoViewModel resolved in the calling
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingInfoViewModel
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingInfoViewModelDefinition :
    Function2<Scope, ParametersHolder, MeetingInfoViewModel> {
    /**
     * The parameters are unused, and each call creates a new wrapper around the instance the scope
     * returns.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = MeetingInfoViewModel(scope.get<IMeetingInfoViewModel>())

}
