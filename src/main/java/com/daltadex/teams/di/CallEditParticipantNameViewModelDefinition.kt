package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IEditParticipantNameViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.CallEditParticipantNameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 编辑通话中的名字 ViewModel
val CallEditParticipantNameViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (CallEditParticipantNameViewModel) = {
    CallEditParticipantNameViewModel(
        get<IEditParticipantNameViewModel>()
    )
}
