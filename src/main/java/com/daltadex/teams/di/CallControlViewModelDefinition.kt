/*
 * Resolves IMobileCallControlViewModel from the Koin scope without qualifier or parameters and
 * hands it to a new CallControlViewModel; only a definition registered without a name matches this
 * lookup.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModel
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallControlViewModelDefinition : Function2<Scope, ParametersHolder, CallControlViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallControlViewModel = CallControlViewModel(
        scope.get(IMobileCallControlViewModel::class, null, null),
    )
}
