/*
 * Koin definition whose scope.get() resolves the type inferred from createScfThreadListViewModel's
 * parameter and passes it in.
 */
package com.daltadex.scf.commonhead.viewmodels

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ThreadListViewModelFactory: Function2<Scope, ParametersHolder, IThreadListViewModel> = { scope, parameterHolder ->
    createScfThreadListViewModel(scope.get())
}
