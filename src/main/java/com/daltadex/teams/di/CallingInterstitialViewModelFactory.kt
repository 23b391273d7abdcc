/*
 * Produces a CallingInterstitialViewModel around the shared interstitial page view model resolved
 * from the Koin scope, and ignores any parameters the caller passes.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallingInterstitialPageViewModel
import com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallingInterstitialViewModelFactory : (Scope, ParametersHolder) -> CallingInterstitialViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): CallingInterstitialViewModel {
				return CallingInterstitialViewModel(
						scope.get<ICallingInterstitialPageViewModel>()
				)
		}
}
