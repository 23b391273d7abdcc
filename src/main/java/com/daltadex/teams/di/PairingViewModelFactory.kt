/*
 * Creates a PairingViewModel from the device pairing view model, the CoreFramework and a
 * PairingManager, each resolved from the Koin scope passed to this definition.
 */
package com.daltadex.teams.di

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IDevicePairingViewModel
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.pairing.PairingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairingViewModelFactory : (Scope, ParametersHolder) -> PairingViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): PairingViewModel {
        // The three lookups run left to right before the constructor is called.
        return PairingViewModel(
            viewModel.get<IDevicePairingViewModel>(),
            viewModel.get<CoreFramework>(),
            viewModel.get<PairingManager>()
        )
    }
}
