/*
 * Wraps the shared activities view model from the Koin scope in a new CallButtonsViewModel; the
 * parameter holder is not read.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallButtonsViewModelFactory : (Scope, ParametersHolder) -> CallButtonsViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): CallButtonsViewModel {
				return CallButtonsViewModel(scope.get<IActivitiesViewModel>())
		}
}
