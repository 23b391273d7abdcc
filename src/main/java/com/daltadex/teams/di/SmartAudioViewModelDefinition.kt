/*
 * Builds a SmartAudioViewModel for Koin by wrapping the ISmartAudioViewModel resolved in the
 * calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ISmartAudioViewModel
import com.daltadex.teams.ui.calls.incall.SmartAudioViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartAudioViewModelDefinition :
    Function2<Scope, ParametersHolder, SmartAudioViewModel> {
    /**
     * The parameters are unused, and each invoke creates a new wrapper around the resolved
     * instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = SmartAudioViewModel(scope.get<ISmartAudioViewModel>())
}
