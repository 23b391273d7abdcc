/*
 * Wraps the scope's ITransferCallViewModel in a TransferCallViewModel for Koin.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ITransferCallViewModel
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferCallViewModelDefinition : (Scope, ParametersHolder) -> TransferCallViewModel {
    /**
     * One lookup per call; the parameters are ignored, and a missing definition makes Koin throw.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TransferCallViewModel = TransferCallViewModel(scope.get<ITransferCallViewModel>())
}
