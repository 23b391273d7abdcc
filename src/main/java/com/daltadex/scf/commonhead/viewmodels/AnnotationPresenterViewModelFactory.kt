/*
 * Builds the annotation presenter view model by asking the scope's CoreFramework to create it, and
 * the Koin parameters passed in go unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnotationPresenterViewModelFactory: (Scope, ParametersHolder) -> IAnnotationPresenterViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfAnnotationPresenterViewModel()
}
