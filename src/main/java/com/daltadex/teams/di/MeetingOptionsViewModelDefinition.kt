/*
 * Creates a MeetingOptionsViewModel around the scope's IMeetingOptionsViewModel, looked up with no
 * qualifier and no parameters; a binding registered only under a name would not satisfy this
 * lookup.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingOptionsViewModel
import com.daltadex.teams.ui.calls.incall.meetingoptions.MeetingOptionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingOptionsViewModelDefinition : Function2<Scope, ParametersHolder, MeetingOptionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeetingOptionsViewModel = MeetingOptionsViewModel(
        scope.get(IMeetingOptionsViewModel::class, null, null),
    )
}
