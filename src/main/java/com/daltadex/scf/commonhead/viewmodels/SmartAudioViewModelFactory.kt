/*
 * Supplies Koin with the smart-audio view model. It resolves CoreFramework from the calling scope
 * and delegates to createScfSmartAudioViewModel; params are unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartAudioViewModelFactory : (Scope, ParametersHolder) -> ISmartAudioViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ISmartAudioViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfSmartAudioViewModel(coreFramework)
    }
}
