/*
 * Builds a CallPickupViewModel for Koin from the scope's ICallPickupViewModel; the lookup uses no
 * qualifier, so a definition registered under a name would not be found.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallPickupViewModel
import com.daltadex.teams.ui.calls.callpickup.CallPickupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallPickupViewModelDefinition : Function2<Scope, ParametersHolder, CallPickupViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallPickupViewModel = CallPickupViewModel(
        scope.get(ICallPickupViewModel::class, null, null),
    )
}
