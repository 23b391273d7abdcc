/*
 * Builds a new PhotoEditorViewModel with no dependencies, so neither the Koin scope nor the passed
 * parameters are read.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.camera.PhotoEditorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoEditorViewModelDefinition : Function2<Scope, ParametersHolder, PhotoEditorViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotoEditorViewModel = PhotoEditorViewModel()
}
