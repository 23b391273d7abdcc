/*
 * Supplies Koin with ISpaceTabActivitiesViewModel. It resolves CoreFramework from the calling
 * scope and passes it to createScfSpaceTabActivitiesViewModel, ignoring params.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpaceTabActivitiesViewModelFactory : (Scope, ParametersHolder) -> ISpaceTabActivitiesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ISpaceTabActivitiesViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfSpaceTabActivitiesViewModel(coreFramework)
    }
}
