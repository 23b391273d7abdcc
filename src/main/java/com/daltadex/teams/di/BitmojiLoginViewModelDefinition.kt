/*
 * Builds a BitmojiLoginViewModel for Koin, wrapping whatever IBitmojiLoginViewModel the calling
 * scope resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBitmojiLoginViewModel
import com.daltadex.teams.ui.bitmoji.BitmojiLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * get throws if the scope has no IBitmojiLoginViewModel binding.
 */
val BitmojiLoginViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (BitmojiLoginViewModel) = {
    BitmojiLoginViewModel(
        get<IBitmojiLoginViewModel>()
    )
}
