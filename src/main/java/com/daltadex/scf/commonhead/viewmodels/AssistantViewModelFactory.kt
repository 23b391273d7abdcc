/*
 * Supplies Koin with the assistant view model. It looks up CoreFramework in the calling scope and
 * hands it to createScfAssistantViewModel, ignoring params.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssistantViewModelFactory : (Scope, ParametersHolder) -> IAssistantViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IAssistantViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfAssistantViewModel(coreFramework)
    }
}
