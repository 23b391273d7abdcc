/*
 * Koin factory for the NPS dialog view model, built entirely by CoreFramework; this lambda adds no
 * setup of its own and reads no parameters.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NPSDialogViewModelFactory : (Scope, ParametersHolder) -> INPSDialogViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfNPSDialogViewModel()
}
