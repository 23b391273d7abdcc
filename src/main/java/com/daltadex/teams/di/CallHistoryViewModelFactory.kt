package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModel
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import com.daltadex.teams.util.CapabilitiesHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallHistoryViewModelFactory : (Scope, ParametersHolder) -> CallHistoryViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): CallHistoryViewModel {
				// The caller supplies contactTabInBottomNavigationBarMode as parameter 0, a Boolean;
				// if it is omitted, resolution fails rather than defaulting.
				return CallHistoryViewModel(
						scfCallHistoryViewModel = scope.get<ICallHistoryViewModel>(),
						capabilitiesHelper = scope.get<CapabilitiesHelper>(),
						contactTabInBottomNavigationBarMode = p.elementAt<Boolean>(0, Boolean::class),
				)
		}
}
