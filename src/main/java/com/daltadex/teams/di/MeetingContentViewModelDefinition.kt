/*
 * Builds the meeting content view model for Koin from two shared view models resolved from the
 * requesting scope: a space header view model and a space tab activities view model.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.teams.ui.meetingcontent.MeetingContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingContentViewModelDefinition : Function2<Scope, ParametersHolder, MeetingContentViewModel> {
    /**
     * The header is resolved before the tab activities, so a missing header binding fails first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeetingContentViewModel =
        MeetingContentViewModel(scope.get<ISpaceHeaderViewModel>(), scope.get<ISpaceTabActivitiesViewModel>())
}
