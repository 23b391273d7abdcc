/*
 * Supplies Koin with IFilesViewModelV2. It resolves CoreFramework from the calling scope and
 * delegates to createScfFilesViewModelV2; params are unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilesViewModelV2Factory : (Scope, ParametersHolder) -> IFilesViewModelV2 {
    override fun invoke(scope: Scope, params: ParametersHolder): IFilesViewModelV2 {
        val coreFramework = scope.get<CoreFramework>()
        return createScfFilesViewModelV2(coreFramework)
    }
}
