/*
 * Delegates creation of the quiet-hours view model to the CoreFramework found in the Koin scope,
 * passing none of the supplied parameters along.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QuietHoursViewModelFactory: (Scope, ParametersHolder) -> IQuietHoursViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfQuietHoursViewModel()
}
