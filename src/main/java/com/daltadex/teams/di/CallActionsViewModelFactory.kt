/*
 * Builds a CallActionsViewModel from three scope dependencies: the shared call actions view model,
 * the network connection and the permissions helper.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallActionsViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallActionsViewModelFactory : (Scope, ParametersHolder) -> CallActionsViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): CallActionsViewModel {
				// All three come from the scope, and no caller parameters are read.
				return CallActionsViewModel(
						scope.get<ICallActionsViewModel>(),
						scope.get<NetworkConnection>(),
						scope.get<PermissionsHelperV2>()
				)
		}
}
