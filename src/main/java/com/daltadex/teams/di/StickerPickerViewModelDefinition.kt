package com.daltadex.teams.di

import com.daltadex.teams.ui.bitmoji.StickerPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Sticker picker ViewModel; it holds the picker's own screen state and takes nothing from the scope.
 */
val StickerPickerViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (StickerPickerViewModel) = {
    StickerPickerViewModel()
}
