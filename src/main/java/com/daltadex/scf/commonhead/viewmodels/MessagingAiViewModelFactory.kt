/*
 * Supplies Koin with IMessagingAiViewModel by passing the scope's CoreFramework to
 * createScfMessagingAiViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessagingAiViewModelFactory : (Scope, ParametersHolder) -> IMessagingAiViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): IMessagingAiViewModel {
        // The params holder is never read, so only the CoreFramework found in this scope shapes
        // the result.
        val coreFramework = scope.get<CoreFramework>()
        return createScfMessagingAiViewModel(coreFramework)
    }
}
