package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBitmojiViewModel
import com.daltadex.teams.ui.bitmoji.BitmojiViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Bitmoji ViewModel
val BitmojiViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (BitmojiViewModel) = {
    BitmojiViewModel(
        get<IBitmojiViewModel>()
    )
}
