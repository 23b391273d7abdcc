/*
 * Supplies Koin with the files view model. It resolves CoreFramework from the calling scope and
 * delegates to createScfFilesViewModel; params are unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilesViewModelFactory : (Scope, ParametersHolder) -> IFilesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IFilesViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfFilesViewModel(coreFramework)
    }
}
