/*
 * Supplies Koin with IProtocolUrlProcessorViewModel by passing the scope's CoreFramework to
 * createScfProtocolUrlProcessorViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProtocolUrlProcessorViewModelFactory : (Scope, ParametersHolder) -> IProtocolUrlProcessorViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): IProtocolUrlProcessorViewModel {
        // If CoreFramework cannot be resolved from this scope, Koin throws here before any view
        // model is built.
        val coreFramework = scope.get<CoreFramework>()
        return createScfProtocolUrlProcessorViewModel(coreFramework)
    }
}
