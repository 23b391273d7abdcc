/*
 * Supplies the lazy-loading bricklets view model wherever a BrickletsViewModel is requested, built
 * from the shared bricklets view model and the settings view model in the Koin scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.teams.ui.messages.BrickletsLazyLoadingViewModel
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrickletsViewModelFactory : (Scope, ParametersHolder) -> BrickletsViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): BrickletsViewModel {
				return BrickletsLazyLoadingViewModel(
						scope.get<IBrickletsViewModel>(),
						scope.get<SettingsViewModel>(),
				)
		}
}
