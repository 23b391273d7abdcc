/*
 * Koin factory for the about-dialog view model: it resolves CoreFramework from the scope and
 * returns its createScfAboutDialogViewModel result, ignoring the parameters.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AboutDialogViewModelFactory : (Scope, ParametersHolder) -> IAboutDialogViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfAboutDialogViewModel()
}
