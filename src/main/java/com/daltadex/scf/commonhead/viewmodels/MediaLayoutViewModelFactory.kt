/*
 * Supplies Koin with the media-layout view model. It resolves CoreFramework from the calling scope
 * and passes it to createScfMediaLayoutViewModel, ignoring params.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaLayoutViewModelFactory : (Scope, ParametersHolder) -> IMediaLayoutViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IMediaLayoutViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfMediaLayoutViewModel(coreFramework)
    }
}
