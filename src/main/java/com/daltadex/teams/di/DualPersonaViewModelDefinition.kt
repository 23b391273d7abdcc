/*
 * Supplies Koin with a DualPersonaViewModel whose sole dependency, IDualPersonaViewModel, comes
 * from the calling scope with no qualifier; Koin throws if that type has no unnamed definition.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDualPersonaViewModel
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DualPersonaViewModelDefinition : Function2<Scope, ParametersHolder, DualPersonaViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DualPersonaViewModel = DualPersonaViewModel(
        scope.get(IDualPersonaViewModel::class, null, null),
    )
}
