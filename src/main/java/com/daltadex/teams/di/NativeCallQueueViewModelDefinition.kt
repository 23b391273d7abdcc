/*
 * Koin definition that resolves INativeCallQueueViewModel from the scope, unqualified, and wraps
 * it in a new NativeCallQueueViewModel; the supplied ParametersHolder plays no role in the result.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModel
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NativeCallQueueViewModelDefinition : Function2<Scope, ParametersHolder, NativeCallQueueViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NativeCallQueueViewModel = NativeCallQueueViewModel(
        scope.get(INativeCallQueueViewModel::class, null, null),
    )
}
