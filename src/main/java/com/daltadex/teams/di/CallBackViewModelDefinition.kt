/*
 * Koin definition that builds a CallBackViewModel around the scope's unqualified
 * ICallBackViewModel; the ParametersHolder is ignored, so callers cannot pass constructor values
 * through it.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallBackViewModel
import com.daltadex.teams.ui.callback.CallBackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallBackViewModelDefinition : Function2<Scope, ParametersHolder, CallBackViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallBackViewModel = CallBackViewModel(
        scope.get(ICallBackViewModel::class, null, null),
    )
}
