/*
 * Supplies Koin with the result of createScfMobileWebexAssistantViewModel on the scope's
 * CoreFramework; the passed parameters are ignored, and a missing CoreFramework makes get throw.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileWebexAssistantViewModelFactory: (Scope, ParametersHolder) -> IMobileWebexAssistantViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfMobileWebexAssistantViewModel()
}
