/*
 * Hands out OngoingCallStateUtils as an OngoingCallStateUtilsImpl built from the Context,
 * CoroutineScope and permissions helper registered in the Koin scope, so consumers see only the
 * interface.
 */
package com.daltadex.teams.di

import android.content.Context
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.ui.calls.utils.OngoingCallStateUtils
import com.daltadex.teams.ui.calls.utils.OngoingCallStateUtilsImpl
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OngoingCallStateUtilsFactory : (Scope, ParametersHolder) -> OngoingCallStateUtils {
		override fun invoke(scope: Scope, p: ParametersHolder): OngoingCallStateUtils {
				// Caller parameters are ignored, and each call builds a new instance.
				return OngoingCallStateUtilsImpl(
						appContext = scope.get<Context>(),
						appCoroutineScope = scope.get<CoroutineScope>(),
						permissionsHelperV2 = scope.get<PermissionsHelperV2>()
				)
		}
}
