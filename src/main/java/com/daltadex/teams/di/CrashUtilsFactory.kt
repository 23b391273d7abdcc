/*
 * Creates CrashUtils from the Android context Koin was started with and the DeferredActions
 * registered in the scope; androidContext throws if no context was set.
 */
package com.daltadex.teams.di

import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.util.CrashUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CrashUtilsFactory : (Scope, ParametersHolder) -> CrashUtils {
		override fun invoke(scope: Scope, p: ParametersHolder): CrashUtils {
				return CrashUtils(
						context = scope.androidContext(),
						deferredActions = scope.get<DeferredActions>()
				)
		}
}
