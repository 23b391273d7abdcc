package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModel
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Simultaneous Interpretation ViewModel
val SimultaneousInterpretationViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (SimultaneousInterpretationViewModel) = {
    SimultaneousInterpretationViewModel(
        get<ISimultaneousInterpretationViewModel>()
    )
}
