package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBitmojiPickerViewModel
import com.daltadex.teams.ui.bitmoji.StickerPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Sticker picker ViewModel wraps the IBitmojiPickerViewModel resolved from this scope.
 */
val StickerPickerViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (StickerPickerViewModel) = {
    StickerPickerViewModel(
        get<IBitmojiPickerViewModel>()
    )
}
