/*
 * Creates a CallerIdViewModel around the ICallerIdViewModel resolved from the Koin scope with no
 * qualifier; the supplied parameters play no part in the result.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallerIdViewModel
import com.daltadex.teams.ui.settings.calls.CallerIdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallerIdViewModelDefinition : Function2<Scope, ParametersHolder, CallerIdViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallerIdViewModel = CallerIdViewModel(
        scope.get(ICallerIdViewModel::class, null, null),
    )
}
