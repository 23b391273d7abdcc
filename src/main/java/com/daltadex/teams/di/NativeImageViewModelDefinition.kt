/*
 * Returns a new NativeImageViewModel on every invocation; it needs nothing from the Koin scope,
 * and the parameters are ignored.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NativeImageViewModelDefinition : Function2<Scope, ParametersHolder, NativeImageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NativeImageViewModel = NativeImageViewModel()
}
