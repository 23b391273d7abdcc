/*
 * Koin definition function that builds an AboutViewModel, resolving its IAboutDialogViewModel from
 * the supplied scope and ignoring any passed parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAboutDialogViewModel
import com.daltadex.teams.ui.settings.AboutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AboutViewModelDefinition : (Scope, ParametersHolder) -> AboutViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AboutViewModel {
        // Koin throws here if the scope cannot resolve that type.
        return AboutViewModel(scope.get(IAboutDialogViewModel::class))
    }
}
