/*
 * Builds an E911DisclaimerViewModel for Koin by wrapping the IE911DisclaimerViewModel resolved in
 * the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IE911DisclaimerViewModel
import com.daltadex.teams.ui.e911disclaimer.E911DisclaimerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object E911DisclaimerViewModelDefinition :
    Function2<Scope, ParametersHolder, E911DisclaimerViewModel> {
    /**
     * The parameters are ignored, and each call creates a new wrapper around whatever instance the
     * scope returns.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = E911DisclaimerViewModel(scope.get<IE911DisclaimerViewModel>())

}
